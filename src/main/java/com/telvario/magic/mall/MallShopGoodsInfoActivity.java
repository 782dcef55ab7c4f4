/*
 * Shows one mall goods item on a D-pad driven screen. initViews creates a hidden video player and
 * asks MallShopPresenter for the goods details and the collect status, and the presenter answers
 * through refresh and other. refresh stores the goods bean, then runs initButtons, initBanner and
 * fillGoodsInfo. The key handlers read the banner adapter and the goods bean when a key arrives,
 * so those must be set by then. The banner is a vertical list of VideoItem rows stepped by
 * DPAD_DOWN and DPAD_UP, with currentIndex tracking the shown position, and stepping past the last
 * row reveals detail images parsed from the goods HTML. The single render view is moved into
 * whichever banner row is playing, and the lifecycle callbacks pause, resume and release it.
 */
package com.telvario.magic.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.activity.MainActivity;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.bean.CommentListBean;
import com.telvario.magic.bean.mall.MallGoodsInfoBean;
import com.telvario.magic.presenter.MallShopPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.base.view.PageView;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.ToastUtil;
import app.util.ViewListeners;
import app.mall.drawable.GradientUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/goodsDetail")
public class MallShopGoodsInfoActivity extends BaseActivity implements PageView {
    /**
     * Filled by the generated injector from the "goodsId" Intent extra; start puts the same key,
     * and the presenter requests and the comment page use it.
     */
    @Autowired(name = "goodsId")
    public String goodsId;

    /**
     * One player view shared by all video rows: initViews adds it to fl_full, and the banner
     * adapter moves it into the playing row's video_content. It stays null if its constructor
     * throws, which is why callers of getRenderView check for null.
     */
    public AliyunRenderView renderView;
    @BindView(R.id.rl_right_btns)
    public RelativeLayout rl_right_btns;
    @BindView(R.id.list_items)
    public LimitHVRecyclerView list_items;

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_money_1)
    public TextView tv_money_1;
    @BindView(R.id.tv_ys_num)
    public TextView tv_ys_num;
    @BindView(R.id.tv_fh_dz)
    public TextView tv_fh_dz;
    @BindView(R.id.tv_ysx)
    public TextView tv_ysx;

    @BindView(R.id.tv_btn_kfdh_hint)
    public TextView tv_btn_kfdh_hint;
    @BindView(R.id.tv_btn_shfw_hint)
    public TextView tv_btn_shfw_hint;
    @BindView(R.id.tv_btn_yhj_hint)
    public TextView tv_btn_yhj_hint;
    @BindView(R.id.tv_btn_pl_hint)
    public TextView tv_btn_pl_hint;
    @BindView(R.id.tv_btn_sc_hint)
    public TextView tv_btn_sc_hint;

    @BindView(R.id.tv_banner_index)
    public TextView tv_banner_index;

    @BindView(R.id.ll_img_group)
    public LinearLayout ll_img_group;
    @BindView(R.id.ll_to_home)
    public LinearLayout ll_to_home;
    @BindView(R.id.ll_btn_group)
    public LinearLayout ll_btn_group;
    @BindView(R.id.ll_more)
    public LinearLayout ll_more;
    @BindView(R.id.sv_goods_detail)
    public ScrollView sv_goods_detail;
    @BindView(R.id.tv_add_card)
    public TextView tv_add_qdp;
    @BindView(R.id.tv_qdp)
    public TextView tv_qdp;

    /**
     * Hosts the player when initViews first adds it; the banner adapter later detaches it from
     * here.
     */
    @BindView(R.id.fl_full)
    public FrameLayout relativeLayout;

    @BindView(R.id.view_show)
    public View view_show;

    /**
     * Created by initBanner and null until the first refresh, which isShownVideoPlaying checks.
     */
    public CommonAdapter<VideoItem> bannerAdapter;
    public MallShopPresenter presenter;
    /**
     * Stays null until other receives code 1; onHintFocusChanged treats null as not yet fetched
     * and requests comments instead of toggling the hint.
     */
    public Integer commentCount;
    public MallGoodsInfoBean goodsInfo;
    /**
     * Set by other for codes 2 and 3 and read by the collect action to choose enable 0 or 1.
     */
    public boolean collected;

    /**
     * Every view given this listener in initButtons gets its tag set first, since
     * onRightButtonClick calls getTag().toString().
     */
    public View.OnClickListener clickListener = this::onRightButtonClick;

    /**
     * Static accessors let the adapter and key-listener inner classes reach these fields; each
     * returns null until initViews or initBanner has set it.
     */
    public static AliyunRenderView getRenderView(MallShopGoodsInfoActivity activity) {
        return activity.renderView;
    }

    /**
     * The raw CommonAdapter type is why callers cast getDatas() entries to VideoItem.
     */
    public static CommonAdapter getBannerAdapter(MallShopGoodsInfoActivity activity) {
        return activity.bannerAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods_info;
    }

    private void closePage(View buttonView) {
        finish();
    }

    /**
     * Reached only through the listener for the RelativeLayout buttons on the right. The focused
     * view sits two levels below the outer RelativeLayout whose child 1 is its hint. While
     * commentCount is null, any focus change on the comment button, gained or lost, shows the
     * loading dialog and requests page 1 with 1000 rows instead of toggling. The code 1 branch of
     * other then makes that hint visible.
     */
    private void onHintFocusChanged(View toParent, boolean hasFocus) {
        View view = ((RelativeLayout) toParent.getParent().getParent()).getChildAt(1);
        if (view.getId() == R.id.tv_btn_pl_hint && commentCount == null) {
            showLoadingDialog();
            presenter.findPageGoodsParentEstimate(goodsId, 1, 1000, 0);
            return;
        }
        view.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    /**
     * First restores every RelativeLayout in the button group to child 0 shown and child 1 gone,
     * so at most one hint stays visible. A focused RelativeLayout then shows its child 1 on an
     * orange rounded background, with the radius array chosen by whether that child is
     * tv_add_card. A plain view is painted orange when focused and yellow when not.
     */
    private void onBuyButtonFocus(View buttonView, boolean hasFocus) {
        // 处理背景填充以及提示控件 显示
        for (int i = 0; i < ll_btn_group.getChildCount(); i++) {
            View child = ll_btn_group.getChildAt(i);
            if (child instanceof RelativeLayout) {
                RelativeLayout layout = (RelativeLayout) child;
                layout.getChildAt(0).setVisibility(View.VISIBLE);
                layout.getChildAt(1).setVisibility(View.GONE);
            }
        }
        if (hasFocus) {
            if (buttonView instanceof RelativeLayout) {
                View hintView = ((RelativeLayout) buttonView).getChildAt(1);
                hintView.setVisibility(View.VISIBLE);
                float[] radius =
                        (hintView.getId() == R.id.tv_add_card) ? new float[]{4, 0, 0, 4} : new float[]{
                                0, 4, 4, 0};
                hintView.setBackground(GradientUtils.createSolidDrawable(Color.parseColor("#FF5500")
                        , radius));
            } else {
                buttonView.setBackgroundColor(Color.parseColor("#FF5500"));
            }
        } else {
            if (buttonView instanceof RelativeLayout) {
                ((RelativeLayout) buttonView).getChildAt(0).setVisibility(View.VISIBLE);
            } else {
                buttonView.setBackgroundColor(Color.parseColor("#FDD000"));
            }
        }
    }

    /**
     * Tags come from initButtons; a tag that matches no case in handleAction, such as the empty
     * ones, does nothing.
     */
    private void onRightButtonClick(View buttonView) {
        String tag = buttonView.getTag().toString();
        handleAction(tag);
    }


    /**
     * Launches this screen with the goods id under the extra key the injector reads.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, MallShopGoodsInfoActivity.class).putExtra("goodsId",
                goodsId);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Log.i("hbm", "init: 查看商品详情 " + goodsId);

        // Player setup failures are swallowed so the goods details still load; renderView may then
        // be null or not attached.
        try {
            renderView = new AliyunRenderView(this);
            renderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
            renderView.setKeepScreenOn(true);
            renderView.setLoop(false);

            // Console logging of the player library is turned off on API 21 and up unless the
            // primary ABI is x86.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!"x86".equals(Build.SUPPORTED_ABIS[0])) {
                    //关闭日志输出
                    Logger.getInstance(this.getBaseContext()).enableConsoleLog(false);
                }
            }

            renderView.setAutoPlay(true);
            // The view is made invisible after it is added and becomes visible only once the first
            // frame renders.
            renderView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    getRenderView(MallShopGoodsInfoActivity.this).setVisibility(View.VISIBLE);
                }
            });

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.addView(renderView, params);
            renderView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }

        // Both requests answer asynchronously: refresh receives the goods bean and other the coded
        // results, and each hides the loading dialog.
        presenter = new MallShopPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        presenter.getGoodsDetails(goodsId);
        presenter.checkCollectStatus(new JSONObject().fluentPut("associatedId", goodsId));
    }

    /**
     * Runs the action named by a button tag. Cart, comment, collect, add-to-cart and buy-now pass
     * the login check first, which navigates to login instead when it fails; home, coupons and
     * shop do not. The coupon, collect, add-to-cart, shop and buy-now cases read goodsInfo, so
     * they depend on refresh having run.
     */
    public final void handleAction(String action) {
        switch (action) {
            case "首页":
                MainActivity.restartMainActivity(getThis());
                break;
            case "购物车":
                if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                    MallCarActivity.launch();
                }
                break;
            case "优惠券":
                MallShopActivity.launchWithPageType(goodsInfo.chantId, 2);
                break;
            case "评论":
                if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                    MallShopGoodsCommentActivity.launch(goodsId);
                }
                break;
            case "收藏":
                if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                    showLoadingDialog();
                    // Toggles the state: it sends enable 0 when already collected and 1 otherwise,
                    // and the code 3 branch of other reads enable back from the result.
                    presenter.collectOption(new JSONObject().fluentPut("associatedId", goodsInfo.mallGoodsId)
                            .fluentPut("resUrl", goodsInfo.mallGoodsShareImg)
                            .fluentPut("colType", "6")
                            .fluentPut("enable", (collected ? 0 : 1))
                            .fluentPut("title", goodsInfo.mallGoodsName)
                            .fluentPut("descript", goodsInfo.mallGoodsDes)
                    );
                }
                break;
            case "添加购物车":
                if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
                    // The boolean is the only difference between the add-to-cart and buy-now
                    // launches.
                    MallAddCarActivity.open(goodsInfo.mallGoodsId, false, null);
                }
                break;
            case "去店铺":
                MallShopActivity.launchByChantId(goodsInfo.chantId);
                break;
            case "立即购买":
                if (LoginChecker.getInstance().checkLoginOrNavigate(getThis())) {
                    MallAddCarActivity.open(goodsInfo.mallGoodsId, true, null);
                }
                break;
        }
    }

    /**
     * A missing height or width becomes 0. A value that is not a plain integer also becomes 0.
     */
    public final List<ImageInfo> parseImages(String detailsHtml) {
        // Null or empty HTML yields an empty list. Otherwise each img element, in document order,
        // gives its raw src plus its height and width; for example height="300" width="600" gives
        // height 300 and width 600.
        List<ImageInfo> imageList = new ArrayList<>();
        if (TextUtils.isEmpty(detailsHtml)) {
            return imageList;
        }
        Document doc = Jsoup.parse(detailsHtml);
        Elements images = doc.select("img");
        for (Element img : images) {
            String abs = img.attr("src");
            String hs = img.attr("height");
            String ws = img.attr("width");
            int h = TextUtils.isEmpty(hs) ? 0 : parseSize(hs);
            int w = TextUtils.isEmpty(ws) ? 0 : parseSize(ws);
            imageList.add(new ImageInfo(abs, h, w));
        }
        return imageList;
    }

    /**
     * Trims before parsing, so " 300 " gives 300, while "300px" or "50%" fail and give 0.
     */
    private static int parseSize(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Detail image size as declared in the HTML, where 0 means missing or unparsable.
     */
    public static class ImageInfo {
        public String src;
        public int height;
        public int width;

        /**
         * The arguments run height before width.
         */
        public ImageInfo(String src, int height, int width) {
            this.src = src;
            this.height = height;
            this.width = width;
        }
    }


    /**
     * Builds the banner rows from goodsInfo. When videoInfo exists, the first row is a video whose
     * cover is the first quality image, or an empty URL if there is none. One image row per
     * quality entry follows. For example, a video plus images a and b give three rows: video with
     * cover a, then a, then b. It then sets the indicator to 1/size.
     */
    public final void initBanner() {
        final List<VideoItem> dataList = new ArrayList<>();
        if (goodsInfo.videoInfo != null) {
            String url = goodsInfo.getQualityRspDTO().isEmpty() ? "" : goodsInfo.getQualityRspDTO().get(0).url;
            VideoItem videoItem = new VideoItem(url);
            videoItem.setPlayUrl(goodsInfo.videoInfo.playUrl);
            dataList.add(videoItem);
        }

        for (MallGoodsInfoBean.QualityRspDTOBean qualityRsp : goodsInfo.getQualityRspDTO()) {
            String url = qualityRsp.url;
            dataList.add(new VideoItem(url));
        }

        bannerAdapter = new CommonAdapter<VideoItem>(getThis(), R.layout.item_mall_goods_info_banner,
                dataList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder helper, VideoItem item, int position) {
                Log.i("hbm", "列表被刷新了");
                View tvIcPlay = helper.getView(R.id.iv_ic_play);
                ImageView ivBg = (ImageView) helper.getView(R.id.iv_bg);
                FrameLayout videoContent = (FrameLayout) helper.getView(R.id.video_content);
                tvIcPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallShopGoodsInfoActivity.this),
                        ivBg, item.imageUrl, R.mipmap.default_chang);

                if (item.isVideo()) {
                    if (item.playing != null && item.playing) {
                        tvIcPlay.setVisibility(View.GONE);
                        if (getRenderView(MallShopGoodsInfoActivity.this) != null) {
                            ViewGroup.LayoutParams layoutParams =
                                    getRenderView(MallShopGoodsInfoActivity.this).getLayoutParams();
                            layoutParams.width = videoContent.getLayoutParams().width;
                            layoutParams.height = videoContent.getLayoutParams().height;
                            getRenderView(MallShopGoodsInfoActivity.this).setLayoutParams(layoutParams);
                            getRenderView(MallShopGoodsInfoActivity.this).setVisibility(View.VISIBLE);
                            // The view must have no parent before addView, or addView throws, so
                            // it is detached from its old parent first.
                            if (getRenderView(MallShopGoodsInfoActivity.this).getParent() !=null){
                                ((ViewGroup)getRenderView(MallShopGoodsInfoActivity.this).getParent()).removeView(getRenderView(MallShopGoodsInfoActivity.this));
                            }
                            try {
                                videoContent.addView(getRenderView(MallShopGoodsInfoActivity.this),
                                        0);
                            } catch (Exception e) {
                            }
                        }
                    }

                    updatePlayback(item);
                }
            }

            // playing has three states: null means the row was never selected and nothing happens,
            // and false pauses the shared player. True loads playUrl into the player and starts
            // it, or shows a toast when the URL is empty. Player exceptions are printed and
            // ignored.
            public final void updatePlayback(VideoItem item) {
                if (!item.isVideo()) {
                    return;
                }
                if (item.playing == null){
                    return;
                }

                try {
                    if (!item.playing) {
                        Log.i("hbm", "播放暂停了");
                        getRenderView(MallShopGoodsInfoActivity.this).pause();
                        return;
                    } else {
                        if (TextUtils.isEmpty(item.playUrl)) {
                            ToastUtil.showToast("视频地址 “空”");
                            return;
                        }
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(item.playUrl);
                        getRenderView(MallShopGoodsInfoActivity.this).setDataSource(urlSource);
                        getRenderView(MallShopGoodsInfoActivity.this).start();

                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                Log.i("hbm", "开始播放视屏" + item.playUrl + item.playing);
            }
        };
        // The key handler moves this list with scrollToPosition, keeping it in step with
        // currentIndex.
        list_items.setLayoutManager(new LinearLayoutManager(getThis(),
                LinearLayoutManager.VERTICAL, false));
        list_items.setAdapter(bannerAdapter);

        tv_banner_index.setText("1/" + dataList.size());
    }

    /**
     * Inner class, so each row holds the activity; playing stays null until the key handler
     * selects the row.
     */
    public class VideoItem {
        public String imageUrl;
        public String playUrl;
        public Boolean playing = null;

        public VideoItem(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Whether an item counts as a video depends only on playUrl.
         */
        public boolean isVideo() {
            return !TextUtils.isEmpty(playUrl);
        }

        public VideoItem setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }

    }

    /**
     * Wires three groups of views, then adds the detail images and gives initial focus to the
     * second bottom button. It reads goodsInfo, so it must run after refresh sets it.
     */
    public final void initButtons() {
        View.OnFocusChangeListener hintChangeListener = (v, hasFocus) -> {
            // 现实或隐藏 下方 图标介绍
            LinearLayout templateLinear = (LinearLayout) v.getParent();
            TextView hintTv = (TextView) templateLinear.getChildAt(0);
            hintTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        };

        // 处理返回按钮点击直接关闭
        findViewById(R.id.ll_to_home).setOnClickListener(this::closePage);

        // 处理右侧包含按钮事件
        final String[] iconActions = new String[]{"首页", "", "购物车", "", "优惠券", "评论",
                "收藏"};
        // Index of the first RelativeLayout child; the first loop assumes at least 4 children.
        final int[] offset = new int[]{4};

        for (int i = 0; i < offset[0]; i++) {
            LinearLayout templateLinear = (LinearLayout) rl_right_btns.getChildAt(i);
            View targetButton = templateLinear.getChildAt(1);
            targetButton.setTag(iconActions[i]);
            ViewListeners.setClickListener(targetButton, clickListener);
            targetButton.setOnFocusChangeListener(hintChangeListener);
        }

        // Replaces the hint listener for the RelativeLayout group only; the first group keeps the
        // lambda above, which toggles the LinearLayout's child 0.
        hintChangeListener = (v, hasFocus) -> onHintFocusChanged(v, hasFocus);

        for (int i = offset[0]; i < rl_right_btns.getChildCount(); i++) {
            RelativeLayout templateRelative = (RelativeLayout) rl_right_btns.getChildAt(i);
            // Each child wraps an inner RelativeLayout whose child 1 is the focusable button;
            // onHintFocusChanged walks back up these two levels.
            templateRelative = (RelativeLayout) templateRelative.getChildAt(0);
            View targetView = templateRelative.getChildAt(1);
            targetView.setTag(iconActions[i]);
            ViewListeners.setFocusListener(targetView, hintChangeListener);
            targetView.setOnClickListener(clickListener);
        }

        View.OnFocusChangeListener finalHintChangeListener = (btnView, hasFocus) ->
                onBuyButtonFocus(btnView, hasFocus);

        // Matched by position to the children of ll_btn_group, so it may hold at most 3; child 1
        // gets the buy-now tag.
        final String[] andMore = new String[]{"添加购物车", "立即购买", "去店铺"};
        for (int i = 0; i < ll_btn_group.getChildCount(); i++) {
            View view = ll_btn_group.getChildAt(i);
            view.setTag(andMore[i]);

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ("添加购物车".equals(v.getTag())) {
                        // The left press is swallowed on the add-to-cart button so focus cannot
                        // move left from it.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                return true;
                            }
                        }
                    }

                    // DPAD_DOWN steps the banner, with currentIndex as the 1-based position of the
                    // shown row and 0 before the first press. When row 0 is a video, the first
                    // press only starts it and keeps 1/size. Otherwise that press goes straight on
                    // to row 1. Example with 3 rows and a video first: press 1 plays row 0, press
                    // 2 shows 2/3, press 3 shows 3/3, and press 4 reveals the detail images and
                    // scrolls them 100 pixels per press.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (currentIndex == 0) {
                                currentIndex = 1;

                                VideoItem items = (VideoItem) getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().get(0);
                                if (items.isVideo()) {
                                    items.playing = true;
                                    try {
                                        getBannerAdapter(MallShopGoodsInfoActivity.this).notifyItemChanged(0, items);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return true;
                                }
                            }

                            if (currentIndex + 1 <= getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().size()) {
                                tv_banner_index.setText((currentIndex + 1) + "/" + getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().size());
                                list_items.getLayoutManager().scrollToPosition(currentIndex);

                                // Moving onto an image row pauses the shared player; the earlier
                                // row's playing flag is left as it was.
                                VideoItem items = (VideoItem) getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().get(currentIndex);
                                if (items.isVideo()) {
                                    items.playing = true;
                                    try {
                                        getBannerAdapter(MallShopGoodsInfoActivity.this).notifyItemChanged(currentIndex, items);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (getRenderView(MallShopGoodsInfoActivity.this) != null) {
                                        getRenderView(MallShopGoodsInfoActivity.this).pause();
                                    }
                                }

                                currentIndex += 1;

                            } else {// 已到最后一项 滚动到介绍界面
                                ll_more.setVisibility(View.GONE);
                                ll_img_group.setVisibility(View.VISIBLE);
                                sv_goods_detail.scrollTo(0, sv_goods_detail.getScrollY() + 100);
                            }


                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // DPAD_UP first scrolls the details back 100 pixels at a time, clamped
                            // at 0, so 250 goes to 150, then 50, then 0. Only from scroll 0 does
                            // it hide the images and step the banner back.
                            if (sv_goods_detail.getScrollY() > 0) {
                                int ty = sv_goods_detail.getScrollY() - 100;
                                if (ty < 0) {
                                    ty = 0;
                                }
                                sv_goods_detail.scrollTo(0, ty);
                            } else {
                                // 再向上 返回到视屏播放界面
                                ll_more.setVisibility(View.VISIBLE);
                                ll_img_group.setVisibility(View.INVISIBLE);

                                // Steps back only from position 2 or more, showing row
                                // currentIndex - 2, the row before the shown one. For example,
                                // currentIndex 3 of 3 shows row 1 as 2/3 and leaves currentIndex
                                // at 2. At position 1 only the visibility swap happens.
                                if (currentIndex - 1 >= 1) {
                                    list_items.getLayoutManager().scrollToPosition(currentIndex - 2);
                                    VideoItem items = (VideoItem) getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().get(currentIndex - 2);
                                    if (items.isVideo()) {
                                        items.playing = true;
                                        try {
                                            getBannerAdapter(MallShopGoodsInfoActivity.this).notifyItemChanged(currentIndex - 2, items);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if (getRenderView(MallShopGoodsInfoActivity.this) != null) {
                                            getRenderView(MallShopGoodsInfoActivity.this).pause();
                                        }
                                    }
                                    tv_banner_index.setText((currentIndex - 1) + "/" + getBannerAdapter(MallShopGoodsInfoActivity.this).getDatas().size());
                                    currentIndex -= 1;
                                }
                            }
                            return true;
                        }
                    }
                    // Both D-pad branches consume only ACTION_DOWN; the matching ACTION_UP and all
                    // other keys fall through to false.
                    return false;
                }
            });

            ViewListeners.setClickListener(view, clickListener);
            view.setOnFocusChangeListener(finalHintChangeListener);
        }

        // 加载图片
        List<ImageInfo> imgList = parseImages(goodsInfo.mallGoodsDetails);
        for (ImageInfo imgUrl : imgList) {
            ImageView imageView = new ImageView(getThis());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundResource(R.drawable.mall_item_transparent_selector_min);

            ll_img_group.addView(imageView);

            // The view is added before its params are read because addView supplies the
            // LinearLayout.LayoutParams being cast; the width is the group's measured width at
            // this moment.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = (int) (ll_img_group.getMeasuredWidth() * 1.0);
            try {
                // Scales the image to the group's width. For example, width 1080 with an image of
                // h 300 and w 600 gives 540. A declared height without a width takes the 100
                // fallback, and 0/0 gives NaN, cast to 0.
                params.height = (imgUrl.width > 0 || imgUrl.height == 0)
                        ? (int) (params.width * ((imgUrl.height * 1.0) / imgUrl.width)) : 100;
            } catch (Exception ignore) {
                params.height = 100;
            }
            imageView.setLayoutParams(params);

            // Images with no declared height (0) take the other loader call.
            if (imgUrl.height > 0) {
                ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(getThis()),
                        imageView, imgUrl.src);
            } else {
                ImageLoader.loadUrlFallbackSwapped(com.bumptech.glide.Glide.with(this), imgUrl.src, imageView);
            }
        }

        // Initial focus goes to the second bottom button, tagged buy-now above.
        ll_btn_group.getChildAt(1).requestFocus();
    }

    @Override
    public void loadMore(Object dataList) {
        hideLoadingDialog();
    }

    /**
     * 1-based position of the shown banner row, 0 before the first DPAD_DOWN; isShownVideoPlaying
     * reads row currentIndex - 1.
     */
    public int currentIndex = 0;

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        goodsInfo = (MallGoodsInfoBean) data;
        initButtons();
        initBanner();
        fillGoodsInfo();

    }

    public final void fillGoodsInfo() {
        tv_name.setText(goodsInfo.getTitle());

        tv_money.getPaint().setAntiAlias(true);//抗锯齿
        tv_money.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through original price is blank when it is 0 or equals the current price: 99
        // against 99 shows nothing, while 129 against 99 shows 129 after a label.
        tv_money.setText(goodsInfo.oriPrice == 0 || goodsInfo.oriPrice == goodsInfo.perPrice ? "" : "原价：" + goodsInfo.oriPrice);

        tv_money_1.setText(String.valueOf(goodsInfo.perPrice));

        tv_ys_num.setText("已售：" + goodsInfo.mallGoodsShowAmount + "件");
        // A fixed address string replaces an empty send address.
        tv_fh_dz.setText(TextUtils.isEmpty(goodsInfo.sendAddress) ? "湖南长沙" : goodsInfo.sendAddress);

        tv_btn_kfdh_hint.setText("客服电话:" + goodsInfo.serviceNumber);
        tv_btn_shfw_hint.setText(goodsInfo.afterSaleDes);
        tv_btn_yhj_hint.setText(Html.fromHtml("<font color=\"#FF5500\">" + goodsInfo.getCouponsNum() + "</font> 优惠券可领"));

        // The item counts as sold out when the status is "SOLDOUT" or the balance string is
        // exactly "0". The sold-out marker then replaces the buy buttons, which as GONE views can
        // no longer take focus.
        if (goodsInfo.mallGoodsStatus.equals("SOLDOUT") || goodsInfo.mallGoodsBalance.equals("0")) {
            tv_ysx.setVisibility(View.VISIBLE);
            ll_btn_group.setVisibility(View.GONE);
        } else {
            ll_btn_group.setVisibility(View.VISIBLE);
            tv_ysx.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter, then stops and releases the player.
        presenter.detachView();
        if (renderView != null) {
            renderView.stop();
            renderView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the player only when the shown row is a video marked playing, while onPause
        // pauses it unconditionally.
        if (renderView != null && isShownVideoPlaying()) {
            renderView.start();
        }
    }

    private boolean isShownVideoPlaying() {
        // A null adapter or an out-of-range position, including 0 before any press, counts as not
        // playing; currentIndex 2 checks row 1.
        if (bannerAdapter == null || currentIndex < 1 || currentIndex > bannerAdapter.getDatas().size()) {
            return false;
        }
        VideoItem item = bannerAdapter.getDatas().get(currentIndex - 1);
        return item.isVideo() && Boolean.TRUE.equals(item.playing);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (renderView != null) {
            renderView.pause();
        }
    }

    /* presenter 获取收藏和评论结果的回调 */
    @Override
    public void other(Object... objects) {
        hideLoadingDialog();
        // objects[0] is the payload and objects[1] an Integer code: 1 carries a CommentListBean, 2
        // a JSONObject with "collect" and 3 a JSONObject with "enable". Other codes only hide the
        // dialog.
        Object data = objects[0];
        int code = (int) objects[1];

        if (code == 1) { // 评论
            CommentListBean commentData = (CommentListBean) data;
            commentCount = commentData.totalCount;
            tv_btn_pl_hint.setVisibility(View.VISIBLE);
            tv_btn_pl_hint.setText(Html.fromHtml("累计评论 <font color=\"#FF5500\">" + commentCount
                    + "</font>"));
        } else if (code == 2 || code == 3) { // 收藏和取消收藏
            JSONObject temp = (JSONObject) data;
            if (code == 2) {
                // Code 2 takes collected from the boolean "collect" field, while code 3 derives it
                // from enable == 1 and also shows a toast.
                collected = temp.getBooleanValue("collect");
                tv_btn_sc_hint.setText(collected ? "取消收藏" : "收藏商品");
            } else {
                int enable = temp.getIntValue("enable");
                collected = enable == 1;
                tv_btn_sc_hint.setText(collected ? "取消收藏" : "收藏商品");
                ToastUtil.showToast(enable == 1 ? "已收藏" : "已取消收藏");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
