/*
 * Builds the account page of a TV app: a header showing the user's name, avatar and VIP status,
 * two focusable header cards, and a six-column grid of twelve shortcut entries that open pages,
 * dialogs, skin selection or logout. The state lives in loginBean plus App's static flags.
 * EventBus login, expiry, loading and VIP events redraw the header, and the fragment posts
 * FlagHolder and TextHolder events for other subscribers. Three presenters reply through the
 * PageView callbacks refresh, loadMore and other. Those callbacks tell results apart by their type
 * or by their first element.
 */
package com.telvario.magic.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvario.magic.App;
import com.telvario.magic.activity.LoginActivity;
import com.telvario.magic.activity.MyAccountActivity;
import com.telvario.magic.activity.MyFollowActivity;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.activity.MyPlayListActivity;
import com.telvario.magic.activity.OpenVipActivity;
import com.telvario.magic.activity.ServiceActivity;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.MineCommonBean;
import com.telvario.magic.bean.UserRechargeBean;
import com.telvario.magic.bean.UserSkinBean;
import com.telvario.magic.bean.UserSkinItemBean;
import com.telvario.magic.presenter.LoginPresenter;
import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.ChangeBackgroundView;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.dialog.CodeDialog;
import app.dialog.UpdateDialog;
import app.dialog.WalletDialog;
import app.mall.dialog.BaseDialog;
import app.mall.dialog.ConfirmDialog;
import app.mall.pay.PayPresenter;
import app.tv.adapter.MineAdapter;
import app.fragment.LazyLoadFragment;
import app.base.view.PageView;
import app.callback.Dispatcher;
import app.model.ShowLoadingEvent;
import app.model.VipStatusEvent;
import app.model.FlagHolder;
import app.model.LoginExpiredEvent;
import app.model.LoginSuccessEvent;
import app.model.TextHolder;
import app.model.UserSkinHolder;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends LazyLoadFragment implements PageView {

    public MineAdapter commonAdapter;
    public MyInfoPresenter myInfoPresenter;
    public LoginPresenter loginPresenter;
    public PayPresenter skinPresenter;
    /**
     * Edge flag for the scroll listener: a FlagHolder is posted only when this value flips, so
     * continued scrolling within one region posts nothing more.
     */
    public boolean reach_top_mine = true;
    // Cleared once the page is scrolled down, set again when it is back at the top
    public boolean atTop = true;
    /**
     * Created at the end of initView and used by grid clicks, which can only arrive after initView
     * has returned.
     */
    public CodeDialog qrCodeDialog;
    public WalletDialog walletDialog;
    public ConfirmDialog logoutDialog;
    /**
     * Set when a skin is picked, so that the UserSkinHolder posted on the success reply in other()
     * carries it.
     */
    public UserSkinItemBean selectedSkin;
    /**
     * Non-null only while a skin dialog exists; onDialogDismiss clears it.
     */
    public BaseDialog skinDialog;

    @BindView(com.aliyun.player.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.rl_login)
    public RelativeLayout rlLogin;
    @BindView(R.id.rl_vip)
    public RelativeLayout rlVip;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.rv_common)
    public LimitHVRecyclerView rvCommon;
    /**
     * Its order fixes the positions handled in onItemClick, so adding or reordering entries needs
     * matching switch cases.
     */
    public List<MineCommonBean> commonItems;
    /**
     * Null means logged out; the header text, the grid and the card clicks all branch on it.
     */
    public LoginBean loginBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        // Runs first because it needs the bound views and creates the dialogs used by later
        // clicks.
        initView();
        loginBean = App.getInstance().getLoginBean();
        // EventBus throws if the same subscriber is registered twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.attachView(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        skinPresenter = new PayPresenter();
        skinPresenter.attachView(this);

        // With no login bean the header is not filled here; it is filled later by a login event or
        // a presenter callback.
        if (loginBean != null) {
            refreshUserInfo();
        }
    }

    /**
     * Redraws the header from loginBean and App.isFirstLaunch and posts a TextHolder with the
     * matching label. When the flag is set but PrefsUtil has no cached expiry, it asks
     * skinPresenter for the recharge list. The answer arrives in loadMore, which caches and shows
     * the expiry, so later calls read it from prefs instead.
     */
    public final void refreshUserInfo() {
        if (loginBean != null) {
            tvName.setText(loginBean.getUserName());
            ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), ivHead, loginBean.getUserIcon());
            if (App.isFirstLaunch) {
                tvOpenVip.setText("续费VIP会员");
                String expireTime = PrefsUtil.getExpireTime();
                if (!TextUtils.isEmpty(expireTime)) {
                    tvVipTime.setText("有效期: " + expireTime);
                } else {
                    skinPresenter.loadRechargeList();//获取vip到期
                }
                EventBus.getDefault().post(new TextHolder("续费VIP"));
            } else {
                tvVipTime.setText("您还不是会员");
                tvOpenVip.setText("开通VIP会员");
                EventBus.getDefault().post(new TextHolder("开通VIP"));
            }
        } else {
            tvName.setText("帐号登录");
            ivHead.setImageResource(R.mipmap.default_head);
            tvVipTime.setText("您还不是会员");
            tvOpenVip.setText("开通VIP会员");
            EventBus.getDefault().post(new TextHolder("开通VIP"));
        }
    }

    public final void initView() {
        // Uses two thresholds so that small movements between them change nothing. For example, if
        // dpToPx(10) gives 30 and dpToPx(2) gives 6, scrolling down to 40 posts FlagHolder(false)
        // once. Scrolling back to 5 posts FlagHolder(true) once, and positions from 6 to 30 post
        // nothing.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY > DensityUtil.dpToPx(10.0f)) {
                    // Only a downward movement past the lower threshold counts; moving upward
                    // while still below it changes no state.
                    if(scrollY > oldScrollY) {
                        if(reach_top_mine) {
                            reach_top_mine = false;
                            atTop = false;
                            EventBus.getDefault().post(new FlagHolder(false));
                        }
                    }
                } else if(scrollY < DensityUtil.dpToPx(2.0f)) {
                    // atTop is reset on every event near the top, even when no FlagHolder is
                    // posted.
                    atTop = true;
                    if(!reach_top_mine) {
                        reach_top_mine = true;
                        EventBus.getDefault().post(new FlagHolder(true));
                    }
                }
            }
        });
        // The listener field is initialised when the fragment is constructed, so it is already
        // non-null here.
        rlLogin.setOnFocusChangeListener(focusScaleListener);
        rlVip.setOnFocusChangeListener(focusScaleListener);

        commonItems = new ArrayList<>();
        commonItems.add(new MineCommonBean("我的关注", R.drawable.mine_follow));
        commonItems.add(new MineCommonBean("家长控制", R.drawable.mine_zxgx));
        commonItems.add(new MineCommonBean("安装手机应用", R.drawable.mine_azsjyy));
        commonItems.add(new MineCommonBean("隐私政策", R.drawable.mine_yssz));
        commonItems.add(new MineCommonBean("我的课程", R.drawable.mine_lxwm));
        commonItems.add(new MineCommonBean("我的参与", R.drawable.mine_gywm));
        commonItems.add(new MineCommonBean("我的钱包", R.drawable.mine_wallet));
        commonItems.add(new MineCommonBean("语音", R.drawable.mine_voice));
        commonItems.add(new MineCommonBean("蓝牙", R.drawable.mine_bluetooth));
        commonItems.add(new MineCommonBean("主题换肤", R.drawable.mine_skinpeeling));
        commonItems.add(new MineCommonBean("创作中心", R.drawable.mine_art_reation_center));
        commonItems.add(new MineCommonBean("退出登录", R.drawable.mine_logout));
        commonAdapter = new MineAdapter(getActivity(), R.layout.item_mine_common, commonItems);
        // Six columns lay the twelve entries out in two rows.
        rvCommon.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        rvCommon.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                switch (position) {
                    case 0:
                        // Checks the fragment's own loginBean and opens LoginActivity when it is
                        // absent.
                        if (loginBean == null) {
                            openPage(LoginActivity.class);
                            return;
                        }
                        MyFollowActivity.start(getActivity(), 0);
                        break;
                    case 1:
                        // Logged out here only shows a toast; nothing is opened.
                        if (LoginChecker.getInstance().isLoggedIn()) {
                            MyPlayListActivity.start(getActivity());
                        } else {
                            ToastUtil.showToast("您还未登录");
                        }
                        break;
                    case 2:
                        qrCodeDialog.showCode(getActivity().getWindow().getDecorView(),
                                "示例TV手机App", "扫描二维码，下载并安装",
                                R.mipmap.ic_qrcode_download);
                        break;
                    case 3:
                        ServiceActivity.start(getActivity(), 1);
                        break;
                    case 4:
                        // Continues only when checkLoginOrNavigate returns true.
                        if (LoginChecker.getInstance().checkLoginOrNavigate(getActivity())) {
                            MyInfosActivity.start(getActivity(), 3);
                        }
                        break;
                    case 5:
                        if (LoginChecker.getInstance().checkLoginOrNavigate(getActivity())) {
                            MyInfosActivity.start(getActivity(), 4);
                        }
                        break;
                    case 6:
                        if (LoginChecker.getInstance().checkLoginOrNavigate(getActivity())) {
                            walletDialog.show(getActivity().getWindow().getDecorView());
                        }
                        break;
                    case 7:
                        qrCodeDialog.showCode(getActivity().getWindow().getDecorView(),
                                "语音", "正在更新中，请谅解",
                                R.mipmap.ic_qrcode_download);
                        break;
                    case 8:
                        qrCodeDialog.showCode(getActivity().getWindow().getDecorView(),
                                "蓝牙", "正在更新中，请谅解",
                                R.mipmap.ic_qrcode_download);
                        break;
                    case 9:
                        if (LoginChecker.getInstance().checkLoginOrNavigate(getActivity())) {
                            // The skin list comes back in other() with op 1, which opens the skin
                            // dialog.
                            myInfoPresenter.getSkinList();
                        }
                        break;
                    case 10:
                        qrCodeDialog.showCode(getActivity().getWindow().getDecorView(),
                                "示例TV手机App", "扫描二维码，下载并安装",
                                R.mipmap.ic_qrcode_usercreatecenter);
                        break;
                    case 11:
                        if (LoginChecker.getInstance().isLoggedIn()) {
                            // Created once and reused for later logout clicks.
                            if (logoutDialog == null) {
                                logoutDialog = new ConfirmDialog(getContext()) {

                                    @Override
                                    public boolean onConfirmCheck(boolean isCheck) {
                                        // Only a checked confirmation starts logout. The loading
                                        // dialog shown here is hidden in other() when the "logout"
                                        // reply arrives.
                                        if (isCheck) {
                                            MineFragment.this.showLoadingDialog();
                                            loginPresenter.logout();
                                        }
                                        return true;
                                    }
                                };
                                logoutDialog.setContent("确认退出登录 ？");
                            }
                            logoutDialog.showNow();
                        } else {
                            ToastUtil.showToast("您还未登录");
                        }
                        break;
                }
            }
        });

        qrCodeDialog = new CodeDialog(getActivity(), new Dispatcher() {
            @Override
            public void dispatch(Object... msg) {

            }
        });
        new UpdateDialog((AppCompatActivity) getActivity(), new Dispatcher() {
            @Override
            public void dispatch(Object... msg) {

            }
        });
        walletDialog = new WalletDialog((AppCompatActivity) getActivity(), new Dispatcher() {
            @Override
            public void dispatch(Object... msg) {

            }
        });
    }


    /**
     * Replaces any open skin dialog with a new one holding a ChangeBackgroundView filled with
     * userSkinItems, with firstSkin as the initial choice. Picking a skin dismisses the dialog,
     * cancels the presenter's pending request, remembers the pick in selectedSkin and calls
     * useSkin with its ids. Success comes back as "useskinok" in other().
     */
    public final void showSkinDialog(List<UserSkinItemBean> userSkinItems, UserSkinItemBean firstSkin) {
        // Dismissing first keeps two skin dialogs from being stacked.
        if (skinDialog != null) skinDialog.dismiss();
        skinDialog = new BaseDialog(getActivity()) {
            @Override
            public View getContentView() {
                return new ChangeBackgroundView(MineFragment.this.getActivity());
            }

            @Override
            public void initViews(View root, DialogViewHelper viewHelper) {
                ChangeBackgroundView backgroundView = (ChangeBackgroundView) root;
                backgroundView.init(bean -> applySkin(bean));
                backgroundView.show(userSkinItems, firstSkin);
            }

            private boolean applySkin(UserSkinItemBean bean) {
                skinDialog.dismiss();
                myInfoPresenter.cancelOnGoingRequest();
                selectedSkin = bean;
                myInfoPresenter.useSkin(bean.skinId, bean.skinRecordId);
                return true;
            }

            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                // Clearing the field here lets the check at the top of showSkinDialog see that no
                // dialog is open.
                skinDialog = null;
            }
        };
        skinDialog.showDialog();
    }

    @Override
    public void onRefreshRequest() {

    }

    @Override
    public void refresh(Object result) {
        // Hides the loading dialog and redraws the header from the current loginBean.
        hideLoadingDialog();
        refreshUserInfo();
    }

    @Override
    public void loadMore(Object result) {
        // A UserRechargeBean carries the VIP expiry, which is cached in PrefsUtil so that later
        // header redraws skip the request. Any other result is cast to LoginBean, so a different
        // type throws ClassCastException. Storing the bean does not redraw the header; refresh or
        // an event does that.
        if (result instanceof UserRechargeBean) {
            UserRechargeBean vipOrderTypeBean = (UserRechargeBean) result;
            PrefsUtil.setExpireTime(vipOrderTypeBean.expireTime);
            tvVipTime.setText("有效期: " + vipOrderTypeBean.expireTime);
        } else {//刷新用户信息
            loginBean = (LoginBean) result;
        }
    }

    // Scrolls the page back to the top if it was scrolled down
    @Override
    public boolean isAutoLoad() {
        // Returns true only when it actually scrolled; it returns false when the page is already
        // at the top or the scroll view is not bound.
        if(!atTop) {
            if(scrollView != null) {
                scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                atTop = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void other(Object... msg) {
        // Loading is hidden for every outcome. The "logout" reply clears App's login bean, user
        // info and flags, then posts LoginExpiredEvent, which this fragment also receives to reset
        // its header.
        hideLoadingDialog();
        if("logout".equals(msg[0])) {
            ToastUtil.showToast("退出登录成功");
            App.getInstance().setLoginBean(null);
            App.isFirstLaunch = false;
            App.getInstance().userInfo = null;
            App.isDebugMode = false;
            App.isUpgradeRequired = false;
            EventBus.getDefault().post(new LoginExpiredEvent());
        } else {
            if(msg[0] instanceof String) {//使用皮肤成功
                if("useskinok".equals(msg[0]))
                    EventBus.getDefault().post(new UserSkinHolder(selectedSkin));
            } else {
                // A first element that is not a String is unboxed to int; types other than Integer
                // throw ClassCastException.
                int op = (int) msg[0];
                if (op == 1) {
                    UserSkinBean userSkinBean = (UserSkinBean) msg[1];
                    // The first entry of mySkinList becomes the dialog's initial choice.
                    showSkinDialog(userSkinBean.skinList, userSkinBean.mySkinList.get(0));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginHolder) {
        // The event's own contents are not used; the bean is read back from App.
        loginBean = App.getInstance().getLoginBean();
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginExpiredEvent loginHolder) {
        // Clearing the bean makes refreshUserInfo show the logged-out header.
        loginBean = null;
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowLoadingEvent event) {
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipStatusEvent event) {
        // Unlike refreshUserInfo, this only updates the labels when the flag is set, and it posts
        // no TextHolder.
        if (App.isFirstLaunch) {
            tvOpenVip.setText("续费VIP会员");
            String expireTime = PrefsUtil.getExpireTime();
            if (!TextUtils.isEmpty(expireTime)) {
                tvVipTime.setText("有效期: " + expireTime);
            } else {
                skinPresenter.loadRechargeList();//获取vip到期
            }
        }
    }

    @Override
    public void showNetError() {

    }

    @OnClick({R.id.rl_login, R.id.rl_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_login:
                if(loginBean == null) {
                    openPage(LoginActivity.class);
                } else {
                    MyAccountActivity.launch(getActivity(), 0);
                }
                break;
            case R.id.rl_vip:
                if (loginBean != null) {
                    openPage(OpenVipActivity.class);
                } else {
                    ToastUtil.showToast("您还未登录，请登录");
                    openPage(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops event handlers from touching views after destruction.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // No null checks: the presenters must have been created by initViewAndData.
        myInfoPresenter.detachView();
        skinPresenter.detachView();
        loginPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Shared by both header cards: it scales a card from 1.0 to 1.06 when it gains focus and back
     * to 1.0 when it loses focus.
     */
    public View.OnFocusChangeListener focusScaleListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                ViewAnimUtil.scaleBounce(v, 1.0f, 1.06f);
            } else {
                ViewAnimUtil.scaleBounce(v, 1.06f, 1.0f);
            }
        }
    };
}
