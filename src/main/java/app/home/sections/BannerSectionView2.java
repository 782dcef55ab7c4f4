/*
 * Shows a home-page block as one horizontal row of image tiles, sized from App.screenHeight. The
 * constructor inflates the layout and finds the recycler. setData must be called next: it attaches
 * a horizontal LinearLayoutManager and a BannerSectionAdapter built from the block's items. The
 * compact flag becomes the adapter's fixedSize, which picks between square titled tiles in four
 * columns and wide untitled tiles in up to six. Each bound tile scales up while focused. On click
 * it opens a page or shows a QR-code dialog, depending on the item's URL fields and skip type.
 */
package app.home.sections;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.api.VipTasks;
import app.dialog.CodeDialog;
import app.callback.Dispatcher;
import app.util.ImageLoader;
import app.util.ViewAnimUtil;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public class BannerSectionView2 extends RelativeLayout{

    public boolean compact = false;
    public Context context;
    public LimitHVRecyclerView recycler;


    public BannerSectionView2(Context context, int columns, boolean compact) {
        super(context);
        this.context = context;
        this.compact = compact;
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View itemView = mInflater.inflate(R.layout.view_tab_banner_section, this, true);
        recycler = itemView.findViewById(R.id.rv_banner_list);
    }

    public void setData(HomeSectionBean home) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        // Copies the items into a new list and passes the item count as the column count. An empty
        // block means zero columns but also no convert calls, so the division by columns in
        // convert only runs with at least one column.
        List<SectionItemBean> datas = new ArrayList<>(home.blockItems.size());
        datas.addAll(home.blockItems);
        BannerSectionAdapter adapter = new BannerSectionAdapter(context, datas, home.blockItems.size(), compact);
        recycler.setAdapter(adapter);
        recycler.setCanOutHorizontal(false);
    }

    public class BannerSectionAdapter extends CommonAdapter<SectionItemBean> {
        /**
         * Set from the view's compact flag; true selects the four-column square tile layout in
         * convert.
         */
        public boolean fixedSize = true;
        public int columns;

        public BannerSectionAdapter(Context context, List<SectionItemBean> datas, int columns, boolean compact) {
            super(context, R.layout.item_navs, datas);
            this.columns=columns;
            this.fixedSize=compact;
        }

        @Override
        public void convert(final ViewHolder holder, final SectionItemBean bean, int pos) {
            final ImageView picView = holder.getView(R.id.riv_banner_pic);
            holder.setText(R.id.tv_title, bean.itemTitle);
            int margin = 0;
            int itemWidth = 0;
            int itemHeight = 0;
            // Four columns are forced whatever the item count. With App.screenHeight 1920 and 1px
            // per dp: (1920 - 15*2*4 - 20) / 4 = 445, then 445 * 12 / 21 = 254, so each tile is
            // 254 by 254.
            if(fixedSize){
                columns=4;
                margin = DensityUtil.dpToPx(15);
                // 4个item，每个左右间距15
                int space =  DensityUtil.dpToPx(20);
                int allWidth = App.screenHeight;
                int maxItemWidth = (allWidth - margin * 2 * columns - space)/ columns ;
                itemWidth = maxItemWidth * 12 / 21;
                itemHeight = itemWidth ;
                // The literal "mjtt" in imgUrl selects a bundled drawable instead of a network
                // load.
                if("mjtt".equals(bean.imgUrl)){
                    ImageLoader.loadResource(Glide.with(mContext), picView, R.drawable.maijitoutiao);
                }else {
                    ImageLoader.loadUrl(Glide.with(mContext), picView, bean.imgUrl);
                }
            }else{
                // Columns holds the item count from setData, capped at six. Three items at 1920
                // give (1920 - 15*2*3 - 20) / 3 = 603 wide and 603 * 12 / 30 = 241 high. The cap
                // is written back to the field, so later binds see the capped value.
                if(columns>6){
                    columns=6;
                }
                holder.setVisible(R.id.tv_title, false);
                margin = DensityUtil.dpToPx(15);
                int space =  DensityUtil.dpToPx(20);
                int allWidth = App.screenHeight;
                int maxItemWidth = (allWidth - margin * 2 * columns - space)/ columns ;
                //横版
                itemWidth = maxItemWidth;
                itemHeight = maxItemWidth *12 / 30;
                ImageLoader.loadUrlWithPlaceholder(Glide.with(mContext), picView, bean.imgUrl,R.mipmap.default_chang);
            }

            // Margins go on both sides, matching the two margins per column subtracted from the
            // width above.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            ImageView item_view = holder.getView(R.id.riv_banner_pic);
            item_view.setLayoutParams(layoutParams);

            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ViewAnimUtil.scaleBounce(v, 1f, 1.15f);
                    } else {
                        ViewAnimUtil.scaleBounce(v, 1.15f, 1f);
                    }
                }
            });
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that come too close together are dropped.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // Routes are tried in order and the first match returns. Web URLs in jumpUrl,
                    // then in detailId, open a web view. A homeSub deep link opens a tab with the
                    // text after its last "=", so "...homeSub?id=42" gives "42".
                    if(bean.jumpUrl!=null && bean.jumpUrl.startsWith("http")){
                        WebViewActivity.startByUrl(mContext, bean.jumpUrl, bean.itemTitle, "");
                        return;
                    }
                    if(bean.detailId!=null && bean.detailId.startsWith("http")){
                        WebViewActivity.startByUrl(mContext, bean.detailId, bean.itemTitle, "");
                        return;
                    }
                    if(bean.detailId!=null && bean.detailId.startsWith("mjtv://")){
                        if(bean.detailId.startsWith("mjtv://jykt.magic.com/app/homeSub")){
                            HomeCommonTabActivity.start(mContext, bean.detailId.substring(bean.detailId.lastIndexOf("=")+1), bean.itemTitle);
                            return;
                        }
                    }

                    // The dialog is built before the remaining checks. If none of them match, it
                    // is never shown and the click has no effect.
                    CodeDialog dialog = new CodeDialog(BannerSectionView2.this.getContext(), new Dispatcher(){
                        @Override
                        public void dispatch(Object... params) {
                        }
                    });


                    // Skip types are checked before the link fields, so a matching skip type shows
                    // its fixed QR link even when detailId or jumpUrl holds a mjtv: link.
                    if(VipTasks.SKIP_TYPE_VIDEO_DUB.equals(bean.skipType)){
                        dialog.showQrCode(BannerSectionView2.this.getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.tv-app-download.example/app/download?router=mjtv://jykt.magic.com/videoDub/home");
                        return;
                    }

                    if(VipTasks.SKIP_TYPE_HOT_ACTIVITY.equals(bean.skipType)){
                        dialog.showQrCode(BannerSectionView2.this.getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.tv-app-download.example/app/download?router=mjtv://jykt.magic.com/hotact/actHome");
                        return;
                    }

                    if(bean.detailId!=null && bean.detailId.startsWith("mjtv:")){
                        dialog.showQrCode(BannerSectionView2.this.getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.tv-app-download.example/app/download?router="+Uri.encode(bean.detailId));
                        return;
                    }
                    if(bean.jumpUrl!=null && bean.jumpUrl.startsWith("mjtv:")){
                        dialog.showQrCode(BannerSectionView2.this.getRootView(), "示例影视手机App", "扫描二维码，查看详情", "https://www.tv-app-download.example/app/download?router="+Uri.encode(bean.jumpUrl));
                        return;
                    }


                }
            });
        }
    }
}
