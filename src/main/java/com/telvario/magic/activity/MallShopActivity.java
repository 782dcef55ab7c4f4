/*
 * Shows a shop page: a header with logo, name, follower count and follow button, a row of
 * focusable nav items, and one fragment per tab in R.id.frame_content. initViews builds a
 * MallShopPresenter, requests the shop info and wires the views. The presenter answers through
 * refresh (shop info), other (follow result) and loadMore, and each of these hides the loading
 * dialog shown before the request. When focus moves onto a nav item, switchTab restyles the nav
 * bar, sets the title and swaps the visible fragment, tracking it in currentPos. initViews reads
 * chantId, so chantId must already hold the shop id by then.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.bean.MallShopFollowBean;
import com.telvario.magic.bean.MallStoreInfoBean;
import com.telvario.magic.mall.shop.MallShopActivityFragment;
import com.telvario.magic.mall.shop.MallShopGoodsFragment;
import com.telvario.magic.mall.shop.MallShopHomeFragment;
import com.telvario.magic.mall.shop.MallShopMwgFragment;
import com.telvario.magic.presenter.MallShopPresenter;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.mall.shop.MallShopFragment;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/shop")
public class MallShopActivity extends BaseActivity implements
        PageView {

    /**
     * Filled from the "chantId" Intent extra by the router's injector; both launch paths below
     * write that extra.
     */
    @Autowired(name = "chantId")
    public String chantId;
    @BindView(R.id.ll_head)
    public LinearLayout ll_head;
    @BindView(R.id.tv_follow_status)
    public TextView tv_follow_status;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_shop_size)
    public TextView tv_shop_size;
    @BindView(R.id.rl_follow)
    public RelativeLayout rl_follow;
    @BindView(R.id.ll_nav_bar)
    public LinearLayout ll_nav_bar;
    @BindView(R.id.ll_nav_1)
    public RelativeLayout ll_nav_1;
    @BindView(R.id.ll_min_nav_bar)
    public LinearLayout ll_min_nav_bar;
    @BindView(R.id.iv_logo_min)
    public ImageView iv_logo_min;
    @BindView(R.id.tv_shop_name_min)
    public TextView tv_shop_name_min;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Tab fragments, indexed the same way as ll_nav_bar's children; null until initFragments runs.
     */
    public List<MallShopFragment> fragments;
    /**
     * Index of the fragment currently shown. It starts at 0, so the first switchTab hides fragment
     * 0 before showing the chosen one.
     */
    public int currentPos;
    public MallStoreInfoBean.ShopInfoBean shopInfo;
    public MallShopPresenter presenter;

    /**
     * Used by the nav focus listener; it forwards to switchTab.
     */
    public static void selectTabOf(MallShopActivity activity, int position) {
        activity.switchTab(position);
    }

    private void onFollowClicked(View view) {
        // Following needs a logged-in user. The loading dialog shown here is hidden in other when
        // the presenter reports the follow result.
        if (LoginChecker.getInstance().checkLoginOrNavigate(this)) {
            showLoadingDialog();
            presenter.followChant(getChantId());
        }
    }

    /**
     * Starts the activity with an explicit Intent. The extra key must stay "chantId" to match the
     * injector.
     */
    public static void launch(Context context, String chantId) {
        Intent i = new Intent(context, MallShopActivity.class)
                .putExtra("chantId", chantId);
        context.startActivity(i);
    }

    public static void launchByChantId( String chantId) {
         launchWithPageType(chantId, 0);
    }

    /**
     * Navigates by the route path declared on this class and also sends pageType as an int extra;
     * launchByChantId passes 0.
     */
    public static void launchWithPageType( String chantId, int pageType) {
        ARouter.getInstance().build("/mall/shop")
                .withString("chantId", chantId)
                .withInt("pageType",  pageType)
                .navigation();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Log.i("hbm", "init: 查看参数是否收到"+chantId);
        // The presenter is attached before the request so that its reply can reach refresh;
        // onDestroy detaches it.
        presenter = new MallShopPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        presenter.getChantInfo(chantId);
        initView();
    }

    public int getNavItemId(int position) {
        // position must be a valid index into ll_nav_bar, since getChildAt returns null otherwise.
        return ll_nav_bar.getChildAt(position).getId();
    }

    public void requestNavFocus(int position) {
        ll_nav_bar.getChildAt(position).requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_shop;
    }

    public String getChantId() {
        return chantId;
    }

    /**
     * 初始化fragment
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MallShopHomeFragment());//首页
        fragments.add(new MallShopGoodsFragment());
        fragments.add(new MallShopActivityFragment());
        fragments.add(new MallShopMwgFragment());
    }

    public final void initNavListeners() {
        // One shared listener serves every nav item and reads the item's index from its tag, which
        // the loop below sets.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    // Gaining focus selects that tab fully. Losing focus only hides the item's
                    // indicator (child 0) and leaves its text colour as switchTab set it.
                    selectTabOf(MallShopActivity.this, (Integer)view.getTag());
                } else {
                    RelativeLayout rl = (RelativeLayout)ll_nav_bar.getChildAt((Integer)view.getTag());
                    rl.getChildAt(0).setVisibility(View.INVISIBLE);
                }
            }
        };
        // Each nav item must be a RelativeLayout whose child 0 is the indicator and child 1 a
        // TextView, as switchTab also assumes.
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            RelativeLayout rl = (RelativeLayout)ll_nav_bar.getChildAt(i);
            rl.setTag(i);
            rl.setOnFocusChangeListener(focusChangeListener);
        }
    }

    public final void initView() {
        ViewAnimUtil.addFocusScaleEffect(rl_follow);
        // Order matters: tags and listeners first, then fragments, then focus. If ll_nav_1 is one
        // of the nav items, focusing it fires the listener and reaches switchTab, which reads both
        // the tags and the fragments list.
        initNavListeners();
        initFragments();
        ll_nav_1.requestFocus();
        rl_follow.setOnClickListener(this::onFollowClicked);
    }

    @Override
    public void loadMore(Object result) {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the activity when the shown fragment reports a nav bar; otherwise the
        // press is swallowed. While fragments is still null, back is swallowed too.
        if (fragments != null && fragments.get(currentPos)
                .hasNavBar()){
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter attached in initViews before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void other(Object... params) {
        hideLoadingDialog();
        // params[0] must be a MallShopFollowBean; both the button label and the toast come from
        // it.
        MallShopFollowBean followBean = (MallShopFollowBean)params[0];
        setFollowStatus(followBean.isFollow());
        ToastUtil.showToast(followBean.getMsg());
    }

    public void setHeaderVisible(boolean isHeaderVisible) {
        // Exactly one of the full header and the compact bar is visible at a time.
        if (isHeaderVisible) {
            ll_head.setVisibility(View.VISIBLE);
            ll_min_nav_bar.setVisibility(View.GONE);
        } else {
            ll_head.setVisibility(View.GONE);
            ll_min_nav_bar.setVisibility(View.VISIBLE);
        }
    }

    public final void setFollowStatus(boolean status) {
        // The label switches between the followed text and the follow prompt.
        this.tv_follow_status.setText(status?"已关注":"+  关注");
    }

    public final void switchTab(int position) {
        // Out-of-range positions are ignored. With four nav items, position 4 or -1 returns with
        // nothing changed.
        if (position < 0 || position > ll_nav_bar.getChildCount() - 1) {
            return;
        }
        RelativeLayout tagRl = null;

        // Every item is reset to a hidden indicator and white text, and the matching item is
        // remembered for highlighting.
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            RelativeLayout rl = (RelativeLayout)ll_nav_bar.getChildAt(i);
            rl.getChildAt(0).setVisibility(View.INVISIBLE);
            ((TextView)rl.getChildAt(1))
                    .setTextColor(ContextCompat.getColor(this, R.color.white));
            if (i == position) {
                tagRl = rl;
            }
        }

        if (tagRl != null) {
            tagRl.getChildAt(0).setVisibility(View.VISIBLE);
            // The page title mirrors the selected item's text.
            this.tv_title.setText(((TextView)tagRl.getChildAt(1)).getText());
            ((TextView)tagRl.getChildAt(1))
                    .setTextColor(ContextCompat.getColor(this, R.color.common_sel_yellow));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: going from tab 0 to tab 2 hides fragment 0, adds fragment 2 to frame_content
        // the first time (or only shows it later), commits, then sets currentPos to 2. Fragments
        // stay added once added, so hiding keeps their state across tab switches.
        transaction.hide(fragments.get(currentPos));
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.frame_content, fragments.get(position))
                    .show(fragments.get(position));
        } else {
            transaction.show(fragments.get(position));
        }
        transaction.commit();
        currentPos = position;
    }

    @Override
    public void refresh(Object result) {
        hideLoadingDialog();
        // result must be a MallStoreInfoBean. The logo and the name fill both the full header and
        // the compact bar, so either one can be shown.
        shopInfo = ((MallStoreInfoBean)result).getShopInfo();
        ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), iv_logo, shopInfo.logoUrl);
        ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), iv_logo_min, shopInfo.logoUrl);
        tv_shop_size.setText(shopInfo.followCount+"关注");
        tv_shop_name.setText(shopInfo.shopName);
        tv_shop_name_min.setText(shopInfo.shopName);
        setFollowStatus(shopInfo.followed);
    }
}
