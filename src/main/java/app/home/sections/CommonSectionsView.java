/*
 * Lays out a common tab with two lists: a two-span grid that setData fills with at most four
 * items, and a horizontal banner row that setLeftData fills. Each adapter sizes its cells from
 * App.screenHeight when binding. A focused cell scales up and shows its play icon. A click is
 * routed by the item's ids and URLs to the player, a web page, a user screen, a sub-tab screen or
 * a QR-code dialog. The grid's size math uses the spanCount given at construction, while its
 * layout manager always uses two spans.
 */
package app.home.sections;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitLTRBRecyclerView;

import app.VideoTypeResolver;
import app.api.RouterUtils;
import app.api.VipTasks;
import app.callback.Dispatcher;
import app.dialog.CodeDialog;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.SpacingItemDecoration;
import app.util.ViewAnimUtil;

import java.util.List;

import app.util.DensityUtil;

/**
 * common 标签内容布局
 */
public class CommonSectionsView extends ConstraintLayout {

    public final Context context;
    public final LayoutInflater inflater;
    public LimitLTRBRecyclerView bannerList;
    public LimitLTRBRecyclerView leftList;
    /**
     * Passed to GridSectionAdapter as its column count for cell sizing only; it does not change
     * the grid's span count.
     */
    public int spanCount;

    public CommonSectionsView(Context context,int spanCount) {
        super(context);
        this.context = context;
        this.spanCount = spanCount;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    /**
     * Inflated with attachToRoot true into this ConstraintLayout, and both lists are found in that
     * layout.
     */
    public final void initViews() {
        View rootView = inflater.inflate(R.layout.view_tab_common2_sections, this, true);
        bannerList = rootView.findViewById(R.id.rv_banner_list);
        leftList = rootView.findViewById(R.id.rv_banner_list1);
    }

    /**
     * blockItems must be non-null. subList returns a view over the first min(size, 4) items, so 6
     * items show 4 and 3 items show 3. Each call adds one more spacing decoration to the same
     * list.
     */
    public void setData(HomeSectionBean bean) {
        bannerList.setLayoutManager(new GridLayoutManager(context, 2));
        GridSectionAdapter gridSectionAdapter = new GridSectionAdapter(context, bean.blockItems.subList(0, bean.blockItems.size()<=4?bean.blockItems.size():4), spanCount);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(0, 6);
        itemDecoration.setSpanCount(2);
        bannerList.addItemDecoration(itemDecoration);
        bannerList.setAdapter(gridSectionAdapter);
    }

    /**
     * Shows every item of blockItems in one horizontal row, without setData's cap of four.
     */
    public void setLeftData(HomeSectionBean bean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        leftList.setLayoutManager(layoutManager);
        BannerListAdapter bannerListAdapter = new BannerListAdapter(context, bean.blockItems);
        leftList.setAdapter(bannerListAdapter);
    }

    public class GridSectionAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SectionItemBean> {

        /**
         * Set once from spanCount and not changed during binding.
         */
        public int columns;

        public GridSectionAdapter(Context context, List<SectionItemBean> datas, int columns) {
            super(context, R.layout.item_common2_sections, datas);
            this.columns = columns;
        }

        @Override
        public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final SectionItemBean bean, int position) {
            ImageView bannerPic = holder.getView(R.id.riv_banner_pic);
            int margin = DensityUtil.dpToPx(5);
            // For example, if 5dp is 10px, 20dp is 40px, screenHeight is 1080 and columns is 2,
            // the width is (1080 - 40 - 40) / 2 = 500 and the height is 500 * 72 / 128 = 281.
            int width = (App.screenHeight-margin*2 * columns - DensityUtil.dpToPx(20)) / columns;
            int height = width * 72 / 128;
            ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), bannerPic, bean.imgUrl, R.mipmap.default_chang, width, height);
            // The view gets width minus one margin, 490 in the example, plus 10px on each side, so
            // each cell spans 510px.
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width - margin, height);
            params.leftMargin = margin;
            params.rightMargin = margin;
            holder.getConvertView().setLayoutParams(params);

            holder.setText(R.id.tv_section_item_title, bean.itemTitle);
            final ImageView playIcon = holder.getView(R.id.iv_ic_play);
            TextView itemDes = holder.getView(R.id.tv_section_item_dec);
            // The description view shows itemTitle, and the title view is hidden just below, so
            // the title appears only once.
            holder.setText(R.id.tv_section_item_dec, bean.itemTitle);
            TextView vipTip = holder.getView(R.id.tv_vip_tip);
            // The badge background comes from videoType, and the badge is always made visible.
            vipTip.setBackgroundResource(VideoTypeResolver.getBackgroundResource(bean.videoType));
            vipTip.setVisibility(VISIBLE);
            holder.setVisible(R.id.tv_section_item_title,false);
            itemDes.setVisibility(VISIBLE);
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ViewAnimUtil.scaleBounce(v, 1.0f, 1.06f);
                        // Scrolls the focused cell toward the middle of its list, which needs the
                        // item's parent to be the RecyclerView.
                        RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        playIcon.setVisibility(VISIBLE);
                    } else {
                        ViewAnimUtil.scaleBounce(v, 1.06f, 1.0f);
                        playIcon.setVisibility(GONE);
                    }
                }
            });

            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // detailId takes priority over jumpUrl. A non-empty detailId is routed by its
                    // prefix, and jumpUrl opens a web page only when detailId is null or empty.
                    // When both are empty, nothing happens.
                    if (!TextUtils.isEmpty(bean.detailId)) {
                        if (bean.detailId.startsWith("wx")){
                            ShortVideoUserInfoActivity.start(getContext(), bean.detailId);
                        }else if (bean.detailId.startsWith("UPRO")){
                            // For an id starting with UPRO, the router gets jumpUrl, not detailId.
                            RouterUtils.navigateWithUrl(bean.jumpUrl);
                        }else{
                            PlayActivity.start(getContext(), bean.detailId);
                        }
                    } else if (!TextUtils.isEmpty(bean.jumpUrl)) {
                        WebViewActivity.startByUrl(getContext(),bean.jumpUrl,bean.itemTitle,"");
                    }
                }
            });
        }
    }
    /**
     * Always sizes cells for two columns whatever spanCount is. The image and play target come
     * from the first entry of actWorkRspDTOList rather than imgUrl.
     */
    public class BannerListAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SectionItemBean> {

        public BannerListAdapter(Context context, List<SectionItemBean> datas) {
            super(context, R.layout.item_banners, datas);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final SectionItemBean bean, int position) {
            ImageView bannerPic = holder.getView(R.id.riv_banner_pic);
            int margin = DensityUtil.dpToPx(5);
            int width = (App.screenHeight-margin*2 * 2 - DensityUtil.dpToPx(20)) / 2;
            // In the same example the width is 500 and the height is 500 * 1080 / 1920 = 281.25,
            // truncated to 281.
            int height = (int) ((double) (width * 1080) * 1.0 / (1920));
            // A null or empty actWorkRspDTOList throws here. The exception is caught and the
            // placeholder is shown for that item instead.
            try {
                ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), bannerPic, bean.actWorkRspDTOList.get(0).resourceUrl, R.mipmap.default_chang, width, height);
            }catch (Exception e){
                // Clears the img_url tag, then sets the placeholder directly.
                bannerPic.setTag(R.id.img_url, null);
                bannerPic.setImageResource(R.mipmap.default_chang);
            }
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
            params.leftMargin = margin;
            params.rightMargin = margin;
            holder.getConvertView().setLayoutParams(params);

            final ImageView playIcon = holder.getView(R.id.iv_ic_play);
            // An empty itemDesc clears the text.
            if (!TextUtils.isEmpty(bean.itemDesc)) {
                holder.setText(R.id.tv_section_item_dec, bean.itemDesc);
            } else {
                holder.setText(R.id.tv_section_item_dec, "");
            }
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Focus scaling here is smaller than in the grid, and there is no scroll
                        // to centre.
                        ViewAnimUtil.scaleBounce(v, 1.0f, 1.03f);
                        playIcon.setVisibility(VISIBLE);
                    } else {
                        ViewAnimUtil.scaleBounce(v, 1.03f, 1.0f);
                        playIcon.setVisibility(View.GONE);
                    }
                }
            });

            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // A non-empty actWorkRspDTOList decides the click alone. If its first workId
                    // is empty, nothing happens, and the URL checks below are not tried.
                    if(bean.actWorkRspDTOList!=null&&bean.actWorkRspDTOList.size()>0){
                        String workId = bean.actWorkRspDTOList.get(0).workId;
                        if(!TextUtils.isEmpty(workId)) {
                            PlayActivity.start(getContext(), workId);
                        }
                    }else if (bean.jumpUrl != null && bean.jumpUrl.startsWith("http")) {
                        // Reached only when actWorkRspDTOList is null or empty. From here the
                        // order is: a web address in jumpUrl, then one in detailId, then the home
                        // sub-tab route, then the skipType and app-scheme cases.
                        WebViewActivity.startByUrl(mContext,bean.jumpUrl,bean.itemTitle,"");
                    } else if (bean.detailId != null && bean.detailId.startsWith("http")) {
                        WebViewActivity.startByUrl(mContext,bean.detailId,bean.itemTitle,"");
                    } else if (bean.detailId != null && bean.detailId.startsWith("sampleapp://") && bean.detailId.startsWith("sampleapp://sampleapp.example/app/homeSub")) {
                        // If detailId has no '=', lastIndexOf gives -1 and the whole detailId is
                        // passed as the tab value.
                        HomeCommonTabActivity.start(mContext, bean.detailId.substring(bean.detailId.lastIndexOf("=") + 1),bean.itemTitle);
                    } else {
                        // Built for every fallback case, but only the QR branches show it. A
                        // skipType that matches no branch leaves the click without effect.
                        CodeDialog codeDialog = new CodeDialog(getContext(), new Dispatcher() {
                            @Override
                            public void dispatch(Object... data) {

                            }
                        });
                        if (VipTasks.SKIP_TYPE_VIDEO_DUB.equals(bean.skipType)) {
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=sampleapp://sampleapp.example/videoDub/home");
                        } else if (VipTasks.SKIP_TYPE_HOT_ACTIVITY.equals(bean.skipType)) {
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=sampleapp://sampleapp.example/hotact/actHome");
                        } else if (bean.detailId != null && bean.detailId.startsWith("sampleapp:")) {
                            // Uri.encode keeps the app-scheme value intact as one query parameter
                            // value.
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=" + Uri.encode(bean.detailId));
                        } else if (bean.jumpUrl != null && bean.jumpUrl.startsWith("sampleapp:")) {
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=" + Uri.encode(bean.jumpUrl));
                        } else if (VipTasks.keyOne.equals(bean.skipType)) {
                            PlayActivity.start(getContext(), bean.detailId);
                        } else if (VipTasks.keyFive.equals(bean.skipType)) {
                            PlayActivity.start(getContext(), bean.detailId);
                        } else if (VipTasks.keySix.equals(bean.skipType)) {
                            WebViewActivity.startById(getContext(), bean.detailId);
                        } else if (VipTasks.keyNine.equals(bean.skipType)) {
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=sampleapp://sampleapp.example/yuyi/lianmInfo");
                        }
                    }

                }
            });
        }
    }
}
