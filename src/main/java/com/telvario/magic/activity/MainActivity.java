/*
 * Runs a TV home screen where a horizontal tab strip (list) drives a pager of LazyLoadFragment
 * pages, under a header with login, clock, network icon and a row of account shortcuts. Tabs come
 * from a cached JSON list or, if the cache is empty, from MainPresenter, and each applied list
 * ends with a locally added mine tab. Selecting a tab updates currentIndex at once, but the pager
 * moves only after two Handlers debounce the choice. Key, back and D-pad events go first to the
 * current fragment, then fall through to rules that steer focus between strip, pager, menu and
 * login area. EventBus events and the UserInfoBean callback update the header and the VIP button
 * title, and back presses end in an exit dialog or a press-twice-to-exit rule.
 */
package com.telvario.magic.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvario.magic.App;
import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.UserInfoBean;
import com.telvario.magic.mall.MallCarActivity;
import com.telvario.magic.net.bean.OtherTvBean;
import com.telvario.magic.presenter.LoginPresenter;
import com.telvario.magic.presenter.MainPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomViewPager;
import com.telvario.magic.view.IconTextHView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.tv.adapter.HomeFragmentPagerAdapter;
import app.tv.adapter.HomeIndexAdapter;
import app.api.CacheUtils;
import app.callback.Dispatcher;
import app.fragment.LazyLoadFragment;
import app.model.EmptyHolderTwo;
import app.model.FlagHolder;
import app.model.LoginExpiredEvent;
import app.model.LoginSuccessEvent;
import app.model.TextHolder;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.MainThreadHandler;
import app.util.NetworkUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;
import app.base.view.PageView;
import app.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements PageView {
    @BindView(R.id.vp_main)
    public CustomViewPager viewPager;
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.tv_l_name)
    public TextView tvName;
    @BindView(R.id.iv_net)
    public ImageView ivNet;
    @BindView(R.id.tc_time)
    public TextClock tcTime;
    @BindView(R.id.itv_search)
    public IconTextHView itvSearch;
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.ll_menu)
    public LinearLayout llMenu;
    @BindView(R.id.itv_collect)
    public IconTextHView itvCollect;
    @BindView(R.id.itv_history)
    public IconTextHView itvHistory;
    @BindView(R.id.itv_open_vip)
    public IconTextHView itvOpenVip;
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;
    @BindView(R.id.itv_bought)
    public IconTextHView itvBought;
    @BindView(R.id.itv_myorder)
    public IconTextHView itv_myorder;
    /**
     * Null when no one is logged in; set from App at start and on LoginSuccessEvent, cleared on
     * LoginExpiredEvent.
     */
    public LoginBean loginBean;
    /**
     * Tab entries shown by both indexAdapter and pagerAdapter; the same list object goes to both,
     * so it is cleared and refilled in place and never replaced.
     */
    public List<HomeIndexBean> indexList = new ArrayList<HomeIndexBean>();
    public HomeIndexAdapter indexAdapter;
    /**
     * Index of the selected tab; it changes as soon as selectIndex runs, before the pager follows,
     * and the delayed handlers read it to decide whether a queued switch is still wanted.
     */
    public volatile int currentIndex = 0;
    public MainPresenter mainPresenter;
    public LoginPresenter loginPresenter;
    /**
     * Names of placeholder tabs shown before data arrives; the array is empty, so loadDefaultIndex
     * leaves indexList empty.
     */
    public String[] defaultBlocks = {};
    /**
     * Time in ms of the last back press that showed the exit toast, checked against the 1500 ms
     * double-press window.
     */
    public long lastBackTime;
    /**
     * Built on the first call to showExitTip that finds data items, then reused on later back
     * presses.
     */
    public CommonDialog exitDialog;
    /**
     * One slot per tab, index-aligned with indexList; slots start null and the list is shared with
     * pagerAdapter, so readers guard against null entries or catch the failure.
     */
    public List<LazyLoadFragment> pageFragments = new ArrayList<LazyLoadFragment>();
    public HomeFragmentPagerAdapter pagerAdapter;
    /**
     * Last index handed to switchHandler by indexHandler; a repeated request for the same index is
     * dropped.
     */
    public int pendingIndex = 0;
    /**
     * Counts switch messages dropped because the user had already moved on; reset to zero on each
     * real switch and otherwise read only through the static accessors.
     */
    public int tickCount = 0;
    /**
     * 换台延迟Handler
     */
    public Handler switchHandler = new Handler() {
        // Fires 100 ms after indexHandler queues an index and switches only if that index is still
        // currentIndex. Example: moving quickly from tab 0 to 1 to 2 queues 1 and 2; message 1
        // arrives while currentIndex is 2 and only increments tickCount, then message 2 moves the
        // pager to page 2.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == currentIndex) {
                tickCount = 0;
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(currentIndex);
                        try {
                            LazyLoadFragment lazyLoadFragment = pageFragments.get(currentIndex);
                            // When the slot is still null the image refresh is retried once after
                            // 100 ms; failures such as an index past the end of the list are
                            // swallowed by the catch blocks.
                            if (lazyLoadFragment != null) {
                                lazyLoadFragment.refreshImages();
                            } else {
                                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            pageFragments.get(currentIndex).refreshImages();
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 100);

                            }
                        } catch (Exception e) {

                        }
                    }
                });

            } else {
                tickCount++;
            }
        }
    };

    /**
     * 换台等待Handler
     */
    public Handler indexHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Receives currentIndex from selectIndex and forwards it to switchHandler with a 100
            // ms delay, unless it equals pendingIndex, so repeated requests for one tab queue a
            // single switch.
            if (pendingIndex != msg.what) {
                pendingIndex = msg.what;
                switchHandler.sendEmptyMessageDelayed(pendingIndex, 100);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order matters: setupHeader creates indexAdapter, which loadDefaultIndex and applyIndexList
     * notify, and both presenters must be attached before loadHomeIndex, which may call
     * mainPresenter and, when logged in, loginPresenter.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        loginBean = App.getInstance().getLoginBean();
        App.screenWidth = ScreenUtil.getScreenHeight(this);
        App.screenHeight = ScreenUtil.getScreenWidth(this);
        setupHeader();
        pagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), indexList, pageFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        loadDefaultIndex();
        mainPresenter = new MainPresenter();
        mainPresenter.attachView(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        loadHomeIndex();
        // Left and Up are consumed on the login area, so focus cannot leave it in those two
        // directions.
        llLogin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Search always opens; the other shortcuts first pass LoginChecker.checkLoginOrNavigate and do
     * nothing here when it returns false. MyInfosActivity receives 0, 1 or 2 for collect, history
     * and orders.
     */
    @OnClick({R.id.ll_login, R.id.itv_bought, R.id.itv_collect, R.id.itv_history, R.id.itv_open_vip, R.id.itv_search, R.id.itv_myorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_search:
                openActivity(SearchActivity.class);
                break;
            case R.id.ll_login:
                if (!LoginChecker.getInstance().isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    // A logged-in press jumps to the last tab, the mine tab appended by
                    // applyIndexList; its item view exists only after the scroll is laid out,
                    // hence the 100 ms delay before focusing, and a still-missing view is ignored.
                    list.getLayoutManager().scrollToPosition(indexList.size() - 1);
                    list.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View itemView = list.getLayoutManager().findViewByPosition(indexList.size() - 1);
                            if (itemView != null)
                                itemView.requestFocus();
                        }
                    }, 100);
                }
                break;
            case R.id.itv_collect:
                if (LoginChecker.getInstance().checkLoginOrNavigate(MainActivity.this)) {
                    MyInfosActivity.start(this, 0);
                }
                break;
            case R.id.itv_history:
                if (LoginChecker.getInstance().checkLoginOrNavigate(MainActivity.this)) {
                    MyInfosActivity.start(this, 1);

                }
                break;
            case R.id.itv_myorder:
                if (LoginChecker.getInstance().checkLoginOrNavigate(MainActivity.this)) {
                    MyInfosActivity.start(this, 2);

                }
                break;

            case R.id.itv_open_vip:
                if (LoginChecker.getInstance().checkLoginOrNavigate(MainActivity.this)) {
                    openActivity(OpenVipActivity.class);
                }
                break;
            case R.id.itv_bought:
                if (LoginChecker.getInstance().checkLoginOrNavigate(MainActivity.this)) {
                    MallCarActivity.launch();
                }
                break;
        }
    }

    /**
     * The current fragment sees every key first. If it declines and the key is an auto-repeat
     * (repeat count above 0), the repeat is swallowed unless the fragment's isBackIntercepted
     * returns true; with no slot for currentIndex or a null slot, the activity handles the key
     * normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (pageFragments.size() > currentIndex) {
            LazyLoadFragment lazyLoadFragment = pageFragments.get(currentIndex);
            if (lazyLoadFragment != null) {
                boolean handled = lazyLoadFragment.handleKeyEvent(event);
                if (handled) {
                    return true;
                } else if (event.getRepeatCount() > 0) {
                    if (!lazyLoadFragment.isBackIntercepted()) {
                        return true;
                    } else {
                        return super.dispatchKeyEvent(event);
                    }
                } else {
                    return super.dispatchKeyEvent(event);
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * PageView callback carrying the tab list; indexList is cleared first because applyIndexList
     * only appends, and the cast expects obj to be a List of HomeIndexBean.
     */
    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        indexList.clear();
        List<HomeIndexBean> blockIndexBeans = (List<HomeIndexBean>) obj;
        applyIndexList(blockIndexBeans);
    }

    /**
     * A non-empty cached list is applied directly and skips the network; a missing or empty cache
     * asks mainPresenter for the list, using the same id that appears in the cache key.
     */
    public final void loadHomeIndex() {
        String cacheData = CacheUtils.getString(this, "index_list_1300230");
        List<HomeIndexBean> localList = new Gson().fromJson(cacheData, new TypeToken<List<HomeIndexBean>>() {
        }.getType());
        if (localList != null && localList.size() > 0) {
            applyIndexList(localList);
        } else {
            mainPresenter.getIndexList("1300230");
        }
    }

    /**
     * Appends the given entries, skipping any with typeId 53, then adds the local mine tab last,
     * so the final index belongs to it. It rebuilds pageFragments with one null slot per tab to
     * keep indices aligned, notifies both adapters and selects tab 0. Example: five server
     * entries, one with typeId 53, give four tabs plus mine, so five null slots.
     */
    public final void applyIndexList(List<HomeIndexBean> blockIndexBeans) {
        for (HomeIndexBean homeIndexBean : blockIndexBeans) {
            if (homeIndexBean.blockIndex.startsWith("TV_SHORT_VIDEO_")) {
            } else if (homeIndexBean.blockIndex.startsWith("TV_MALL_")) {
            }
            if (homeIndexBean.typeId != 53)
                indexList.add(homeIndexBean);
        }

        HomeIndexBean mineIndex = new HomeIndexBean();
        mineIndex.blockName = "我的";
        mineIndex.blockIndex = "LOCAL_MINE";
        indexList.add(mineIndex);
        indexAdapter.notifyDataSetChanged();
        pageFragments.clear();
        for (int i = 0; i < indexList.size(); i++) {
            pageFragments.add(null);
        }
        pagerAdapter.notifyDataSetChanged();
        selectIndex(0);
        // User info is requested only when logged in; loadMore handles a UserInfoBean result and
        // may change the VIP title.
        if (LoginChecker.getInstance().isLoggedIn()) {
            loginPresenter.getUserInfo();
        }
        // After 100 ms, focus the current tab's view; if it is not on screen, fall back to
        // selecting tab 0.
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View itemView = list.getLayoutManager().findViewByPosition(currentIndex);
                if (itemView != null) {
                    if (!itemView.hasFocus()) {
                        itemView.requestFocus();
                    }
                } else {
                    selectIndex(0);
                }
            }
        }, 100);

    }

    /**
     * Besides the header it creates indexAdapter and configures the tab strip, so it must run
     * before anything notifies indexAdapter. Network type 1 gets the home_yx icon, every other
     * value the Wi-Fi drawable.
     */
    public final void setupHeader() {
        tcTime.setFormat24Hour("HH:mm");
        if (NetworkUtil.getNetworkType() == 1) {
            ivNet.setImageResource(R.mipmap.home_yx);
        } else {
            ivNet.setImageResource(R.drawable.wifi);
        }
        ivImg.setAlpha(0.2f);
        // Without a login the name, avatar and VIP title keep their layout defaults.
        if (loginBean != null) {
            tvName.setText(loginBean.getBabyName());
            ImageLoader.loadUrl(Glide.with(this), ivHead, loginBean.getUserIcon());
            ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itvOpenVip.setTitle("开通会员");
        }
        indexAdapter = new HomeIndexAdapter(this, R.layout.item_main_indicator, indexList);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(indexAdapter);
        ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter reports an Integer position to select that tab, or the string back to act
        // like a back press; other payloads are ignored.
        indexAdapter.setOnDoSthListener(new Dispatcher() {
            @Override
            public void dispatch(Object... objects) {
                if (objects[0] instanceof Integer) {
                    final int selectedIndex = (int) objects[0];
                    selectIndex(selectedIndex);
                } else if (objects[0] instanceof String) {
                    if ("back".equals(objects[0])) {
                        onBackPressed();
                    }
                }
            }
        });

        llLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvName.setTextColor(getResources().getColor(R.color.common_sel_yellow));
                } else {
                    tvName.setTextColor(Color.WHITE);
                }
            }
        });

        // One listener shared by all six icon-text buttons: focus turns the label yellow and
        // losing focus turns it white.
        View.OnFocusChangeListener itvBoughtOnFocusChange = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((IconTextHView) v).getTextView().setTextColor(ContextCompat.getColor(MainActivity.this, R.color.common_sel_yellow));
                } else {
                    ((IconTextHView) v).getTextView().setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));
                }
            }
        };
        ViewListeners.setFocusListener(itvBought, itvBoughtOnFocusChange);
        ViewListeners.setFocusListener(itvCollect, itvBoughtOnFocusChange);
        ViewListeners.setFocusListener(itvHistory, itvBoughtOnFocusChange);
        ViewListeners.setFocusListener(itv_myorder, itvBoughtOnFocusChange);
        ViewListeners.setFocusListener(itvOpenVip, itvBoughtOnFocusChange);
        ViewListeners.setFocusListener(itvSearch, itvBoughtOnFocusChange);


    }

    /**
     * Fills indexList with name-only placeholders from defaultBlocks; with the empty array this
     * only clears the list and refreshes the strip, and it needs indexAdapter from setupHeader.
     */
    public final void loadDefaultIndex() {
        indexList.clear();
        for (String name : defaultBlocks) {
            HomeIndexBean homeIndexBean = new HomeIndexBean();
            homeIndexBean.blockName = name;
            indexList.add(homeIndexBean);
        }
        indexAdapter.notifyDataSetChanged();
    }

    /**
     * FlagHolder shows or hides the tab strip by isChecked and the menu row by isVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagHolder holder) {
        list.setVisibility(holder.isChecked() ? View.VISIBLE : View.GONE);
        llMenu.setVisibility(holder.isVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the new login from App and expects it to be non-null once a LoginSuccessEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        loginBean = App.getInstance().getLoginBean();
        tvName.setText(loginBean.getBabyName());
        ImageLoader.loadUrl(Glide.with(this), ivHead, loginBean.getUserIcon());
        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Resets the header to the logged-out prompt and default avatar, with CENTER_INSIDE for the
     * local icon, and the VIP button to its open title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginExpiredEvent event) {
        loginBean = null;
        tvName.setText("登录");
        itvOpenVip.setTitle("开通会员");
        ivHead.setImageResource(R.mipmap.home_dl);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Only a UserInfoBean with isVip above 0 changes the title, to the renew wording; other
     * objects and non-VIP users leave it as it is.
     */
    @Override
    public void loadMore(Object obj) {
        if (obj instanceof UserInfoBean) {
            UserInfoBean bean = (UserInfoBean) obj;
            if (bean != null && bean.getIsVip() > 0) {
                itvOpenVip.setTitle("续订会员");
            }
        }
    }

    /**
     * With focus in the pager and a fragment in the current slot, the fragment's isAutoLoad
     * decides: false shows the exit prompt, true does nothing. With a null slot, focus returns to
     * the current tab, or to login when the tab view is off screen and the current tab is the last
     * one. With focus anywhere else, back goes straight to the exit prompt.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.hasFocus()) {
            if (indexList.size() > currentIndex) {
                LazyLoadFragment lazyLoadFragment = pageFragments.get(currentIndex);
                if (lazyLoadFragment != null) {
                    if (!lazyLoadFragment.isAutoLoad()) {
                        onExitRequested();
                    }
                    return;
                }
            }
            View view = list.getLayoutManager().findViewByPosition(currentIndex);
            if (view != null) {
                view.requestFocus();
            } else {
                if (currentIndex == indexList.size() - 1) {
                    focusLogin();
                }
            }
        } else {
            onExitRequested();
        }
    }


    public void onExitRequested() {
        showExitTip();
    }

    public void focusLogin() {
        llLogin.requestFocus();
    }

    @Override
    public void onDestroy() {
        loginPresenter.detachView();
        mainPresenter.detachView();
        super.onDestroy();
    }

    /**
     * When the pager has focus, the current fragment may consume the key first. Otherwise Down
     * from the menu lands on the current tab, or selects tab 0 if its view is off screen; Up from
     * the strip goes to the login area; Left on the first tab and Right on the last are consumed
     * so focus stays in the strip.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (viewPager.hasFocus()) {
            if (pageFragments.size() > currentIndex) {
                LazyLoadFragment lazyLoadFragment = pageFragments.get(currentIndex);
                if (lazyLoadFragment != null) {
                    boolean intercepted = lazyLoadFragment.onKeyDown(keyCode, event);
                    if (intercepted) {
                        return true;
                    }
                }
            }
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN://下键
                if (llMenu.hasFocus()) {
                    final View v;
                    v = list.getLayoutManager().findViewByPosition(currentIndex);
                    if (v != null) {
                        v.requestFocus();
                    } else {
                        selectIndex(0);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (list.hasFocus()) {
                    llLogin.requestFocus();
                    return true;
                } else if (viewPager.hasFocus()) {
                    // Up inside the pager that would land on rl_container is redirected to the
                    // current tab, or to login if that tab's view is off screen.
                    View nextF = viewPager.findFocus().focusSearch(View.FOCUS_UP);
                    if (nextF != null && nextF.getId() == R.id.rl_container) {
                        View itemView = list.getLayoutManager().findViewByPosition(currentIndex);
                        if (itemView != null) {
                            itemView.requestFocus();
                        } else {
                            llLogin.requestFocus();
                        }
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT://左键
                if (list.hasFocus() && currentIndex == 0) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT://右键
                if (list.hasFocus() && currentIndex == indexList.size() - 1) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Choosing the tab already selected only asks its fragment to refresh. A new choice updates
     * the strip highlight and currentIndex at once, then hands the index to indexHandler for the
     * debounced pager move. Example: from tab 2, selectIndex(3) highlights 3 immediately and the
     * pager reaches page 3 about 100 ms later if no other tab is chosen in between.
     */
    public void selectIndex(int selectedIndex) {
        if (currentIndex == selectedIndex) {
            LazyLoadFragment lazyLoadFragment = pageFragments.get(selectedIndex);
            if (lazyLoadFragment != null) {
                lazyLoadFragment.onRefreshRequest();
            }
            return;
        }
        indexAdapter.setSelectedPosition(selectedIndex);
        indexAdapter.notifyItemRangeChanged(0, indexList.size());
        currentIndex = selectedIndex;
        indexHandler.sendEmptyMessage(currentIndex);
    }

    /**
     * With at least one item in App's dataService, shows a dialog built around the first item:
     * detail dismisses and plays it, watch more only dismisses, exit ends the process. Without
     * items, a first press shows a toast and a second within 1500 ms ends the process; presses
     * 1000 ms apart exit, presses 2000 ms apart just show the toast again.
     */
    public final void showExitTip() {
        if (App.getInstance().dataService != null && App.getInstance().dataService != null
                && App.getInstance().dataService.getResItemList().size() > 0) {
            final OtherTvBean otherTv = (OtherTvBean) App.getInstance().dataService.getResItemList().get(0);
            // The dialog, its click listeners and the image load are set up once; later calls only
            // show the cached dialog, which keeps the item captured on the first build.
            if (exitDialog == null) {
                double widthRes = App.screenWidth * 0.6f;
                double heightRes = App.screenHeight;
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setLayout(R.layout.dialog_telecast_exit_tip);
                // width ratio derived from the screen size, height ratio fixed at 0.6
                builder.setSize((float) (widthRes * 0.82258 / 0.5625 / 0.607142 / heightRes), 0.6f);
                builder.setViewOnClickListener(R.id.tv_btn_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                        PlayActivity.start(MainActivity.this, otherTv.getId());
                    }
                });
                builder.setViewOnClickListener(R.id.tv_btn_watch_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });
                builder.setViewOnClickListener(R.id.tv_btn_exit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.exit(0);
                    }
                });
                exitDialog = builder.build();
                // Focused buttons scale from 1.0 to 1.1 and switch background; losing focus scales
                // them back and restores the other background.
                View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v, 1.0f, 1.1f);
                            v.setBackgroundResource(R.drawable.shape_play_error_retry_btn_bg);
                        } else {
                            ViewAnimUtil.scaleBounce(v, 1.1f, 1.0f);
                            v.setBackgroundResource(R.drawable.shape_play_exit_tip_bg1);
                        }
                    }
                };
                exitDialog.findView(R.id.tv_btn_exit).setOnFocusChangeListener(onFocusChangeListener);
                ImageLoader.loadUrlFallbackSwapped(Glide.with(this), otherTv.getAlyUrl(), (ImageView) exitDialog.findView(R.id.iv_exit_tip));

                exitDialog.findView(R.id.tv_btn_detail).setOnFocusChangeListener(onFocusChangeListener);
                exitDialog.findView(R.id.tv_btn_watch_more).setOnFocusChangeListener(onFocusChangeListener);
            }
            exitDialog.show();


            // After 200 ms, focus moves to watch more and Down from it is routed to exit.
            exitDialog.findView(R.id.tv_btn_watch_more).postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitDialog.findView(R.id.tv_btn_watch_more).requestFocus();
                    exitDialog.findView(R.id.tv_btn_watch_more).setNextFocusDownId(R.id.tv_btn_exit);

                }
            }, 200);
        } else {
            if (System.currentTimeMillis() - lastBackTime > 1500) {
                ToastUtil.showToast("再按一次退出");
                lastBackTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
        }
    }

    /**
     * Static accessors expose fields to other classes; postIncrementTickCount returns the value
     * from before the increment, and the setters return the value written.
     */
    public static int getCurrentIndex(MainActivity activity) {
        return activity.currentIndex;
    }

    public static int getTickCount(MainActivity activity) {
        return activity.tickCount;
    }

    public static int setTickCount(MainActivity activity, int tickCount) {
        activity.tickCount = tickCount;
        return tickCount;
    }

    public static int postIncrementTickCount(MainActivity activity) {
        return activity.tickCount++;
    }


    public static List getPageFragments(MainActivity activity) {
        return activity.pageFragments;
    }

    public static int getPendingIndex(MainActivity activity) {
        return activity.pendingIndex;
    }

    public static int setPendingIndex(MainActivity activity, int pendingIndex) {
        activity.pendingIndex = pendingIndex;
        return pendingIndex;
    }

    public static Handler getSwitchHandler(MainActivity activity) {
        return activity.switchHandler;
    }

    /**
     * Starts a fresh MainActivity and finishes the calling activity.
     */
    public static void restartMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static List getIndexList(MainActivity activity) {
        return activity.indexList;
    }

    public static CommonDialog getExitDialog(MainActivity activity) {
        return activity.exitDialog;
    }

    @Override
    public void other(Object... obj) {

    }

    /**
     * EmptyHolderTwo picks the renew or open VIP title from App.isFirstLaunch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolderTwo holder) {
        if (App.isFirstLaunch) {
            itvOpenVip.setTitle("续费会员");
        } else {
            itvOpenVip.setTitle("开通会员");
        }
    }
    /**
     * TextHolder sets the VIP button title to whatever text it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextHolder holder) {
        itvOpenVip.setTitle(holder.getText());
    }
}
