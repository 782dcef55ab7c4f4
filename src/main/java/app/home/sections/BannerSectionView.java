/*
 * Shows a section's items as one horizontal row of image banners. setData builds a horizontal
 * LinearLayoutManager and a BannerAdapter over the section's blockItems, and passes the item count
 * as the column count. Each bound row sizes itself from App.screenHeight and that count, and shows
 * the item description. A row grows on focus when two columns are in use. A click opens a web
 * page, a sub-tab screen, the player or a QR-code dialog, chosen from the item's URLs and
 * skipType.
 */
package app.home.sections;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.api.VipTasks;
import app.callback.Dispatcher;
import app.dialog.CodeDialog;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;

import java.util.List;

import app.util.DensityUtil;

public class BannerSectionView extends RelativeLayout {
    public Context context;
    public LimitHVRecyclerView bannerList;

    public BannerSectionView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the returned view is this layout and the list is found
     * inside it.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_banner_section, this, true);
        bannerList = view.findViewById(R.id.rv_banner_list);
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) bannerList.getLayoutParams();
        bannerList.setLayoutParams(para);
    }

    /**
     * Needs a non-null bean with non-null blockItems, and each call replaces the layout manager
     * and adapter. The list size becomes the adapter's column count, so 3 items give columns 3 and
     * largeDesc true.
     */
    public void setData(HomeSectionBean homeSectionBean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerList.setLayoutManager(layoutManager);
        BannerAdapter bannerAdapter = new BannerAdapter(context, homeSectionBean.blockItems, homeSectionBean.blockItems.size());
        bannerList.setAdapter(bannerAdapter);
        bannerList.setCanOutHorizontal(false);
    }

    public class BannerAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SectionItemBean> {

        /**
         * Mutable and shared by every bound row: convert clamps it to 2, and focus listeners read
         * whatever value it holds when focus changes.
         */
        public int columns;
        /**
         * Fixed at construction from the raw count, before any clamping, so it still holds after
         * columns has been rewritten to 2.
         */
        private final boolean largeDesc;

        public BannerAdapter(Context context, List<SectionItemBean> datas, int columns) {
            super(context, R.layout.item_banners, datas);
            this.columns = columns;
            this.largeDesc = columns > 2;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final SectionItemBean bean, int position) {
            ImageView bannerPic = holder.getView(R.id.riv_banner_pic);
            // For example, if 5dp is 10px, 20dp is 40px and screenHeight is 1080, then with
            // columns 2 and no largeDesc the width is (1080 - 40 - 40) / 2 = 500. With largeDesc,
            // desHeight becomes 80px and the width falls to 480.
            int margin = DensityUtil.dpToPx(5);
            int desHeight=DensityUtil.dpToPx(20);

            // Any count above 2 is clamped to 2. largeDesc keeps the taller description for rows
            // bound later, when columns already reads 2.
            if(largeDesc){
                columns=2;
                desHeight=DensityUtil.dpToPx(40);
            }
            // A single item keeps columns at 1, so in the same example the width is 1080 - 20 - 40
            // = 1020.
            if(columns>1){
                columns=2;
            }
            int width = (App.screenHeight-margin*2 * columns - desHeight) / columns;
            int heightSpace= DensityUtil.dpToPx(20);
            // Height ignores desHeight and follows a 1080:1920 ratio. The division by columns is
            // integer division before the cast, so (1080 - 40 - 40) / 2 = 500, then 500 * 1080 /
            // 1920 = 281.25, truncated to 281.
            int height = (int) ((double)((App.screenHeight-columns*margin*2 - heightSpace) / columns)*(1080)*1.0/(1920));
            ImageLoader.loadUrlWithPlaceholderId(com.bumptech.glide.Glide.with(mContext), bannerPic, bean.imgUrl, R.mipmap.default_chang, width, height);
            // New params are set on every bind, so a recycled view never keeps an older size. The
            // 5dp margins on each side add 10px per banner to the row.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
            params.leftMargin = margin;
            params.rightMargin = margin;
            holder.getConvertView().setLayoutParams(params);

            final ImageView playIcon = holder.getView(R.id.iv_ic_play);
            // An empty itemDesc clears the text view.
            if (!TextUtils.isEmpty(bean.itemDesc)) {
                TextView tv = holder.getView(R.id.tv_section_item_dec);
                if (tv != null) {
                    tv.setText(bean.itemDesc);
                }
            } else {
                TextView tv = holder.getView(R.id.tv_section_item_dec);
                if (tv != null) {
                    tv.setText("");
                }
            }
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // With a one-column row nothing scales, the play icon is left alone and no
                    // scroll happens.
                    if(columns>1) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v, 1.0f, 1.09f);
                            if (playIcon != null) {
                                playIcon.setVisibility(VISIBLE);
                            }
                            // The cast means the item view must be attached directly to the
                            // RecyclerView when it gains focus.
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            ViewAnimUtil.scaleBounce(v, 1.09f, 1.0f);
                            if (playIcon != null) {
                                playIcon.setVisibility(GONE);
                            }
                        }
                    }
                }
            });

            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that FastClickUtil reports as too close together are dropped.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // Branches are tried in order and the first match wins: a web address in
                    // jumpUrl, then one in detailId, then the home sub-tab route, then the
                    // fallback cases.
                    if (bean.jumpUrl != null && bean.jumpUrl.startsWith("http")) {
                        WebViewActivity.startByUrl(mContext, bean.jumpUrl, bean.itemTitle, "");
                    } else if (bean.detailId != null && bean.detailId.startsWith("http")) {
                        WebViewActivity.startByUrl(mContext, bean.detailId, bean.itemTitle, "");
                    } else if (bean.detailId != null && bean.detailId.startsWith("sampleapp://") && bean.detailId.startsWith("sampleapp://sampleapp.example/app/homeSub")) {
                        // Passes the text after the last '='. If detailId has no '=', lastIndexOf
                        // gives -1 and the whole detailId is passed.
                        HomeCommonTabActivity.start(mContext, bean.detailId.substring(bean.detailId.lastIndexOf("=") + 1), bean.itemTitle);
                    } else {
                        // The dialog is built for every remaining case but only the QR branches
                        // show it, and its dispatcher does nothing.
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
                            // Uri.encode keeps the app-scheme value intact as a single query
                            // parameter value.
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=" + Uri.encode(bean.detailId));
                        } else if (bean.jumpUrl != null && bean.jumpUrl.startsWith("sampleapp:")) {
                            codeDialog.showQrCode(getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.sampleapp.example/app/download?router=" + Uri.encode(bean.jumpUrl));
                        } else if (VipTasks.keyOne.equals(bean.skipType)) {
                            // keyOne and keyFive both open the player with detailId. A skipType
                            // that matches none of these branches leaves the click without effect.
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
