/*
 * Base screen for subclasses: onCreate creates the loading dialog, goes full screen, runs
 * beforeSetContent, inflates getLayoutId, binds views and route fields, then calls initViews. It
 * then registers with the default EventBus and, if the layout has a main_id view, paints a
 * background from the URL held in App.pendingMessage. Skin events later replace that URL, store it
 * in prefs and repaint. The LoadView callbacks show toasts and hide the dialog, and showEmpty
 * handles the session-expired message by clearing the login. process walks a view tree and loads
 * or clears tagged images by whether each one is on screen.
 */
package com.telvario.magic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.App;
import com.telvario.magic.tv.R;

import com.bumptech.glide.Glide;
import app.dialog.LoadingDialogFactory;
import app.base.view.LoadView;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import app.model.LoginExpiredEvent;
import app.model.UserSkinHolder;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements LoadView {
    public Unbinder unbinder;
    public Dialog loadingDialog2;
    /**
     * Passed to getLocalVisibleRect in process, which overwrites it with each child's visible
     * area, so these starting bounds are replaced on the first call.
     */
    public Rect visibleRect = new Rect(DensityUtil.dpToPx(10.0F), DensityUtil.dpToPx(10.0F), App.screenHeight - DensityUtil.dpToPx(20.0F), App.screenWidth - DensityUtil.dpToPx(20.0F));
    /**
     * Looked up only after initViews; null when the layout has no main_id view, and then both
     * background paths skip painting.
     */
    public View mainView;

    /**
     * 打开指定Activity
     */
    public void openActivity(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        startActivity(intent);
    }

    @Override
    public void hideLoadingDialog() {
        // The two checks let error paths call this whether or not the dialog is up.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout and initViews so that a subclass calling showLoadingDialog
        // from initViews finds a dialog.
        loadingDialog2 = LoadingDialogFactory.createLoadingDialog(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Subclass hook that runs after the window flags are set but before setContentView.
        beforeSetContent();
        setContentView(getLayoutId());
        // Must follow setContentView because ButterKnife finds views in the inflated layout; the
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Fills route-injected fields from the intent before initViews, so subclasses can read
        // them there.
        ARouter.getInstance().inject(this);
        initViews(savedInstanceState);

        mainView = findViewById(R.id.main_id);
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mainView != null) {
            // Only a non-empty stored URL triggers a remote background; otherwise the layout keeps
            // its own.
            if (!TextUtils.isEmpty(App.pendingMessage)) {
                ImageLoader.loadBackgroundWithFallback(Glide.with(this), mainView, App.screenHeight, App.screenWidth,
                        App.pendingMessage, R.mipmap.app_bg);
            }
        }
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    // 设置布局之前调用
    public void beforeSetContent() {
    }

    @Override
    public void onDestroy() {
        // Unbinds views and leaves EventBus before super.onDestroy, so no skin event reaches a
        // destroyed screen.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void setToolbar(int iconResId, String toolbarTitleStr) {

    }

    public void setToolbar(int iconResId, int toolbarTitleStr) {

    }

    public BaseActivity getThis() {
        return this;
    }
    @Override
    public void showSuccess(Object obj) {
        // String.valueOf turns a null obj into the text "null" rather than throwing.
        ToastUtil.showToast(String.valueOf(obj));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // A null message only hides the dialog.
        if (msg != null) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void showEmptyView(String msg) {

    }

    @Override
    public void showEmpty(String msg) {
        hideLoadingDialog();
        if (msg != null) {
            ToastUtil.showToast(msg);
            // A message containing the session-expired text clears the stored login and posts
            // LoginExpiredEvent. It then finishes this screen unless it is the task root, so the
            // last screen in the task stays open.
            if (msg.indexOf("对不起,会话失效,请重新登录") >= 0){
                App.getInstance().setLoginBean(null);
                EventBus.getDefault().post(new LoginExpiredEvent());
                if (!isTaskRoot()) {
                    finish();
                }
            }
        }
    }
    @Override
    public void showNetError() {
    }
    public void showLoadingDialog(String hint) {
        // The isShowing check stops a second call from restarting the spinner on a dialog already
        // on screen.
        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
            ImageView img = loadingDialog2.findViewById(R.id.img);
            // Clears any earlier animation on the img view before starting a fresh one.
            img.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
            img.startAnimation(anim);
            loadingDialog2.show();
        }
    }
    @Override
    public void showLoadingDialog() {
        // Same steps as the hint overload.
        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
            ImageView img = loadingDialog2.findViewById(R.id.img);
            img.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
            img.startAnimation(anim);
            loadingDialog2.show();
        }
    }

    /**
     * Delivered on the main thread because the handler repaints mainView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSkinHolder holder) {
        // Uses the first tvBackgroundIcon's iconDefault only when every link in the chain is
        // present and non-empty.
        if (holder.getSkinItem().iconMap != null && holder.getSkinItem().iconMap.tvBackgroundIcon != null
                && holder.getSkinItem().iconMap.tvBackgroundIcon.size() > 0 && !TextUtils.isEmpty(holder.getSkinItem().iconMap.tvBackgroundIcon.get(0).iconDefault)) {
            // Stored in App.pendingMessage so activities created later paint it in onCreate, and
            // saved under app_back_img_url.
            App.pendingMessage = holder.getSkinItem().iconMap.tvBackgroundIcon.get(0).iconDefault;
            PrefsUtil.putValue("app_back_img_url", App.pendingMessage);
            if (mainView != null) {
                ImageLoader.loadBackgroundWithFallback(Glide.with(this), mainView, App.screenHeight, App.screenWidth,
                        App.pendingMessage, R.mipmap.app_bg);
            }
        } else {
            // A fixed non-empty marker replaces the URL while the saved pref is emptied. Later
            // onCreate calls therefore still pass the non-empty check and hand this marker to
            // loadBackgroundWithFallback.
            App.pendingMessage = "local_2131427330";
            PrefsUtil.putValue("app_back_img_url", "");
            if (mainView != null) {
                ImageLoader.loadBackground(Glide.with(this), mainView, R.mipmap.app_bg);
            }
        }
    }

    /**
     * Recursive walk. A tagged ImageView that is at least partly visible gets its image loaded and
     * isshow set to true. One that is off screen and not yet marked false is cleared in Glide and
     * marked false, so repeated scrolls clear it only once until it shows again.
     */
    public void process(View child) {
        if (child instanceof ImageView) {
            Boolean isshow = (Boolean) child.getTag(R.id.isshow);
            // getLocalVisibleRect returns false when no part of the child is visible.
            if (child.getLocalVisibleRect(visibleRect)) {
                // 这个View显示在屏幕区域当中注意了
                Object img_url = child.getTag(R.id.img_url);
                if (img_url != null) {
                    // A String tag is a URL, loaded with the placeholder tag when one is set; any
                    // other tag is cast to Integer and loaded as a resource id.
                    if (img_url instanceof String) {
                        if (child.getTag(R.id.placeholder) != null) {
                            ImageLoader.loadUrlWithPlaceholder(Glide.with(this), ((ImageView) child), (String) child.getTag(R.id.img_url), (Integer) child.getTag(R.id.placeholder));
                        } else {
                            ImageLoader.loadUrlWithFallback(Glide.with(this), ((ImageView) child), (String) child.getTag(R.id.img_url));
                        }
                    } else {
                        ImageLoader.loadResourceWithTag(Glide.with(this), ((ImageView) child), (Integer) child.getTag(R.id.img_url));
                    }
                    child.setTag(R.id.isshow, true);
                }
            } else {
                // 这个View不显示在屏幕区域当中注意了
                Object img_url = child.getTag(R.id.img_url);
                // A null isshow means the view was never processed, so it is cleared on its first
                // off-screen pass.
                if ((img_url != null) && (isshow == null || isshow)) {
                    Glide.with(this).clear(child);
                    child.setTag(R.id.isshow, false);
                }
            }
        }

        // Children are visited after the view itself, so a whole subtree is handled in one call on
        // its root.
        if (child instanceof ViewGroup) {
            // 遍历子视图
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                process(((ViewGroup) child).getChildAt(i));
            }
        }
    }
}
