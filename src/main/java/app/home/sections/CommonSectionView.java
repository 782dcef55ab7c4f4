/*
 * Shows a titled home-page block as one horizontal row of 16:9 video cards, each with a picture,
 * two text lines and a video-type badge. The constructor stores its column argument as sectionType
 * and inflates the layout. setData then sets the header, either a logo image or the block name,
 * and attaches a horizontal LinearLayoutManager and a CommonSectionAdapter over the block's items.
 * Focusing a card scrolls it to the middle of the row, enlarges it and shows a play icon. Clicking
 * opens a user page, a routed link, the player or a web view, depending on detailId and jumpUrl.
 */
package app.home.sections;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;
import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.VideoTypeResolver;
import app.api.RouterUtils;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.util.DensityUtil;

/**
 * singleRowRecycler
 */
public class CommonSectionView extends ConstraintLayout{

    public final Context context;
    public int sectionType;
    public final LayoutInflater inflater;
    public LimitHVRecyclerView recycler;
    public TextView titleView;
    public ImageView titleImage;


    public CommonSectionView(Context context, int columns, boolean compact) {
        super(context);
        this.context = context;
        this.sectionType = columns;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    public final void initViews() {
        View view = inflater.inflate(R.layout.view_tab_common_sections, this, true);
        recycler = view.findViewById(R.id.rv_banner_list);
        titleView = view.findViewById(R.id.tv_section_item_title);
        titleImage = view.findViewById(R.id.iv_section_item_title);
    }

    public void setData(HomeSectionBean home) {
        if(sectionType>4){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
        }
        // The header shows a logo image only when logoImg is non-empty and starts with "http".
        // Otherwise it shows the block name with every "标题-" removed.
        if(!TextUtils.isEmpty(home.logoImg)){
            if(home.logoImg.startsWith("http")){
                titleView.setVisibility(View.GONE);
                titleImage.setVisibility(View.VISIBLE);
                ImageLoader.loadUrlWithPlaceholder(Glide.with(context), titleImage, home.logoImg,R.drawable.default_title);
            }else{
                titleImage.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(home.blockName.replace("标题-",""));
            }
        }else{
            titleImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(home.blockName.replace("标题-",""));
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        CommonSectionAdapter adapter = new CommonSectionAdapter(context,home.blockItems);
        recycler.setAdapter(adapter);
    }

    public class CommonSectionAdapter extends CommonAdapter<SectionItemBean>{

        public CommonSectionAdapter(Context context, List<SectionItemBean> datas) {
            super(context, R.layout.item_common_sections, datas);
        }


        @Override
        public void convert(final ViewHolder holder, final SectionItemBean bean, int pos) {
            final ImageView picView = holder.getView(R.id.riv_banner_pic);

            int margin = DensityUtil.dpToPx(5);
            // 4个item，每个左右间距5
            int space =  DensityUtil.dpToPx(20);
            int allWidth = App.screenHeight;
            // Four cards share the width taken from App.screenHeight, with 5dp on each side of
            // each card. At 1920 and 1px per dp: (1920 - 5*2*4 - 20) / 4 = 465 wide and 72 * 465 /
            // 128 = 261 high, a 16:9 frame.
            int maxItemWidth = (allWidth - margin * 2 * 4 - space)/ 4 ;
            int itemHeight = 72 * maxItemWidth / 128;

            TextView dec = holder.getView(R.id.tv_section_item_dec);
            dec.setVisibility(View.VISIBLE);
            // The image request uses the full card width and frame height as its size.
            ImageLoader.loadUrlWithPlaceholderId(Glide.with(mContext), picView, bean.imgUrl,R.mipmap.default_chang, maxItemWidth, itemHeight);
            // The card root gets RecyclerView.LayoutParams because it is a direct child of the
            // recycler. It is one margin narrower than the image request and 22dp taller than the
            // picture frame.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(maxItemWidth - margin, itemHeight
                    + DensityUtil.dpToPx(22));
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            holder.getConvertView().setLayoutParams(layoutParams);

            // The view with the title id shows itemDesc, and the description view shows itemTitle.
            holder.setText(R.id.tv_section_item_title, bean.itemDesc);
            final ImageView ic_play = holder.getView(R.id.iv_ic_play);
            holder.setText(R.id.tv_section_item_dec, bean.itemTitle);
            TextView vipTip = holder.getView(R.id.tv_vip_tip);
            // The badge is always shown; only its background changes with videoType.
            vipTip.setBackgroundResource(VideoTypeResolver.getBackgroundResource(bean.videoType));
            vipTip.setVisibility(View.VISIBLE);

            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        // The card's parent is the recycler it was bound in, so the cast holds.
                        // The row scrolls the card to its center, and then the card scales to 1.2x
                        // and the play icon appears.
                        RecyclerViewUtil.smoothScrollToCenter( (RecyclerView)holder.getConvertView().getParent(),v);
                        ViewAnimUtil.scaleBounce(v, 1f, 1.2f);
                        ic_play.setVisibility(View.VISIBLE);
                    }else{
                        ViewAnimUtil.scaleBounce(v, 1.2f, 1f);
                        ic_play.setVisibility(View.GONE);
                    }
                }
            });
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // detailId takes priority over jumpUrl. A "wx" prefix opens the user page with
                    // detailId, a "UPRO" prefix routes jumpUrl rather than detailId, and any other
                    // value is played as a video. With no detailId, a non-empty jumpUrl opens a
                    // web view; with neither, the click does nothing.
                    if(!TextUtils.isEmpty(bean.detailId)){
                        if (bean.detailId.startsWith("wx")) {
                            ShortVideoUserInfoActivity.start(CommonSectionView.this.getContext(), bean.detailId);
                        } else if(bean.detailId.startsWith("UPRO")){
                            RouterUtils.navigateWithUrl(bean.jumpUrl);
                        }else {
                            // 是一个视频id
                            PlayActivity.start(CommonSectionView.this.getContext(), bean.detailId);
                        }
                    }else {
                        if (!TextUtils.isEmpty(bean.jumpUrl)) {
                            // 一个跳转的链接
                            WebViewActivity.startByUrl(CommonSectionView.this.getContext(), bean.jumpUrl, bean.itemTitle, "");
                        }
                    }
                }
            });
        }

    }
}
