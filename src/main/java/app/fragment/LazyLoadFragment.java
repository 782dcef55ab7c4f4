/*
 * Base fragment for the app's screens. onCreateView inflates the subclass layout, binds
 * ButterKnife views and injects ARouter fields; onViewCreated then creates the loading dialog and
 * calls initData followed by initViewAndData. It also implements the LoadView callbacks: the
 * loading dialog, toasts, an empty-list placeholder and session-expiry handling. Its lazy image
 * scheme has each ImageView carry its source in the R.id.img_url tag, and a tree walk loads the
 * ones that are visible and clears the ones that have scrolled away. onPause, onResume,
 * setUserVisibleHint, checkVisible and refreshImages drive that walk.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.App;
import com.telvario.magic.tv.R;

import app.base.view.LoadView;
import app.dialog.LoadingDialogFactory;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.MainThreadHandler;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyLoadFragment extends Fragment implements LoadView {

    /**
     * Set in onCreateView and released in onDetach.
     */
    public Unbinder unbinder;

    /**
     * 根视图
     */
    public View rootView = null;
    /**
     * 显示空数据提示时使用的列表
     */
    public RecyclerView recyclerView = null;

    /**
     * 是否准备好了
     */
    public volatile boolean ready = false;
    /**
     * 显示区域
     */
    public Rect visibleRect = new Rect(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), App.screenHeight - DensityUtil.dpToPx(10), App.screenWidth - DensityUtil.dpToPx(10));
    /**
     * 已经加载的图片数量
     */
    public int loadCount = 0;

    /**
     * Looks up a view in the inflated layout and casts it to whatever type the caller assigns. It
     * returns null until onCreateView has set rootView.
     */
    public <VT> VT findView(int resid) {
        if (rootView == null) {
            return null;
        }
        return (VT) rootView.findViewById(resid);
    }

    /**
     * Sets the list that showEmptyView fills. Without it, showEmptyView falls back to the layout
     * view with id R.id.list.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    /**
     * Dismisses only when the dialog exists and is showing, so calling this before onViewCreated,
     * or twice, does nothing.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    /**
     * Reports an empty result as a toast of the reason; a null reason only hides the dialog.
     */
    @Override
    public void showEmpty(String reason) {
        hideLoadingDialog();
        if (reason != null) {
            ToastUtil.showToast(reason);
        }
    }

    /**
     * Swaps the list's adapter for a one-item horizontal adapter that shows the tip in
     * layout_empty_view. The default tip text is used when emptyTip is null or empty.
     */
    @Override
    public void showEmptyView(String emptyTip) {
        hideLoadingDialog();
        List<String> list = new ArrayList<>(1);
        if (TextUtils.isEmpty(emptyTip)) {
            emptyTip = "暂未搜索到数据";
        }
        list.add(emptyTip);
        com.zhy.adapter.recyclerview.CommonAdapter emptyAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<String>(getContext(), R.layout.layout_empty_view, list) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_nodata_tip, item);
            }
        };
        // Falls back to the layout's R.id.list view. If that view is absent or of another type,
        // the exception is swallowed and the call has no effect.
        if (recyclerView == null) {
            try {
                ((RecyclerView) findView(R.id.list)).setItemAnimator(null);
                ((RecyclerView) findView(R.id.list)).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                ((RecyclerView) findView(R.id.list)).setAdapter(emptyAdapter);
            } catch (Exception e) {
            }
        } else {
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(emptyAdapter);
        }
    }

    /**
     * Shows the message as a toast. If the message contains the session-expired text, the login
     * bean is cleared, and the host activity finishes unless it is the task root.
     */
    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        if (msg != null) {
            ToastUtil.showToast(msg);
            if (msg.indexOf("对不起,会话失效,请重新登录") >= 0) {
                App.getInstance().setLoginBean(null);
                if (!getActivity().isTaskRoot()) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void showSuccess(Object o) {

    }

    /**
     * Uses the same guard and steps as showLoadingDialog(): it acts only while the fragment is
     * user-visible and the dialog exists but is not yet showing.
     */
    public void showLoadingDialog(String msg) {
        if (getUserVisibleHint()) {
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    // Calling clearAnimation before startAnimation restarts the spinner from the
                    // beginning each time the dialog is shown.
                    ImageView img = (ImageView) loadingDialog.findViewById(R.id.img);
                    img.clearAnimation();
                    Animation loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_animation);
                    img.startAnimation(loadingAnimation);
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        if (getUserVisibleHint()) {
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    ImageView img = (ImageView) loadingDialog.findViewById(R.id.img);
                    img.clearAnimation();
                    Animation loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_animation);
                    img.startAnimation(loadingAnimation);
                    loadingDialog.show();
                }
            }
        }
    }

    public boolean isAutoLoad() {
        return true;
    }


    /**
     * Polls every 100 ms, at most maxTry more times, until the root view is on screen and ready is
     * true. Then it force-loads every tagged image, and 200 ms later walks the tree again, loading
     * only visible images and clearing the rest. Example: refreshImages calls checkVisible(16), so
     * polling stops after 16 retries, about 1.6 s after the first check.
     */
    public final void checkVisible(final int maxTry) {
        View rootViewInner = getView();
        if (rootViewInner != null) {
            // getLocalVisibleRect writes the view's visible area into visibleRect, so this shared
            // rect holds the last measured area rather than its initial bounds.
            boolean isVisible = rootViewInner.getLocalVisibleRect(visibleRect);
            if (!isVisible || !ready) {
                if (maxTry > 0) {
                    MainThreadHandler.getInstance().postDelayed(new Runnable() {
                        public void run() {
                            checkVisible(maxTry - 1);
                        }
                    }, 100);
                }
            } else {
                try {
                    // loadCount is reset before each walk, so it counts only the loads requested
                    // in that pass.
                    loadCount = 0;
                    loadImagesRecursive(rootViewInner, true);
                    // The second pass reads getView() again because the view can be gone after the
                    // delay. A null view makes the walk a no-op, since null matches neither
                    // instanceof check.
                    MainThreadHandler.getInstance().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                View newRootViewInner = getView();
                                loadCount = 0;
                                loadVisibleImagesSafe(newRootViewInner);
                            } catch (Exception e) {
                            }
                        }
                    }, 200);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A visible-only walk with exceptions swallowed. The lifecycle callbacks and the delayed
     * second pass of checkVisible use it.
     */
    public void loadVisibleImagesSafe(View view) {
        try {
            loadImagesRecursive(view, false);
        } catch (Exception e) {
        }
    }

    /**
     * Walks the view tree depth first. An ImageView with an R.id.img_url tag is loaded when it is
     * visible or when forceLoad is set. A String tag is a URL: it loads plainly when the
     * R.id.placeholder tag is default_head, with that placeholder when the tag is some other
     * value, and with a fallback when there is no placeholder tag. Any other tag is treated as an
     * Integer resource. Each loaded view is marked isshow=true.
     */
    public void loadImagesRecursive(View view, boolean forceLoad) {
        if (view instanceof ImageView) {
            boolean isVisible = view.getLocalVisibleRect(visibleRect);
            boolean thacked = false;
            if (isVisible || forceLoad) {
                Object tag = view.getTag(R.id.img_url);
                if (tag != null) {
                    if (tag instanceof String) {
                        Object placeholdTag = view.getTag(R.id.placeholder);
                        if (placeholdTag != null) {
                            // A non-Integer placeholder tag, or a url tag that is neither a String
                            // nor an Integer, throws ClassCastException here. Every caller shown
                            // wraps the walk in a try block.
                            Integer placeholderRes = (Integer) placeholdTag;
                            if (placeholderRes == R.mipmap.default_head) {
                                loadCount++;
                                ImageLoader.loadUrl(Glide.with(this), (ImageView) view, (String) view.getTag(R.id.img_url));
                            } else {
                                loadCount++;
                                ImageLoader.loadUrlWithPlaceholder(Glide.with(this), (ImageView) view, (String) view.getTag(R.id.img_url), (Integer) view.getTag(R.id.placeholder));
                            }
                        } else {
                            loadCount++;
                            ImageLoader.loadUrlWithFallback(Glide.with(this), (ImageView) view, (String) view.getTag(R.id.img_url));
                        }
                    } else {
                        loadCount++;
                        ImageLoader.loadResourceWithTag(Glide.with(this), (ImageView) view, (Integer) view.getTag(R.id.img_url));
                    }
                    view.setTag(R.id.isshow, true);
                    thacked = true;
                }
            }
            // A tagged view that was not loaded in this pass, and whose isshow is true or unset,
            // has its Glide request cleared and is marked isshow=false. A hidden image is
            // therefore cleared once, not on every pass.
            if (!thacked) {
                Boolean isShow = (Boolean) view.getTag(R.id.isshow);
                if (view.getTag(R.id.img_url) != null && (isShow == null || isShow)) {
                    Glide.with(this).clear(view);
                    view.setTag(R.id.isshow, false);
                }
            }
        }
        // Children are visited with the same forceLoad flag, so a forced pass reaches every
        // ImageView in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                loadImagesRecursive(childView, forceLoad);
            }
        }
    }

    /**
     * Created in onViewCreated. It is null before then, which the dialog methods check for.
     */
    public Dialog loadingDialog ;

    /**
     * @return 布局文件的id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initViewAndData(View view, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Keeps the inflated view in rootView so that findView works, then binds ButterKnife fields
     * and injects ARouter parameters before returning the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ARouter.getInstance().inject(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    /**
     * If the view is off screen at pause, Glide requests are paused and the visible-only walk
     * runs, which clears each tagged image that is no longer visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        if (view != null && !view.getLocalVisibleRect(visibleRect)) {
            try {
                Glide.with(this).pauseRequests();
                loadVisibleImagesSafe(getView());
            } catch (Exception e) {
            }
        }
    }

    /**
     * If the view is on screen at resume, visible images are requested again and Glide requests
     * are resumed. An off-screen view is left for checkVisible or refreshImages.
     */
    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null && view.getLocalVisibleRect(visibleRect)) {
            try {
                loadVisibleImagesSafe(view);
                Glide.with(this).resumeRequests();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The loading dialog is created before initData and initViewAndData run, so subclasses can
     * show it from either method.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = LoadingDialogFactory.create(getActivity());
        initData(savedInstanceState);
        initViewAndData(view, savedInstanceState);
    }

    /**
     * 强制刷新当前可见区域的图片
     */
    public void refreshImages() {
        // Resumes any pause made in onPause so that the loads that follow can run.
        try {
            Glide.with(this).resumeRequests();
        } catch (Exception e) {
        }
        // After 50 ms, starts the visibility poll with up to 16 retries, 100 ms apart.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            public void run() {
                checkVisible(16);
            }
        }, 50);
    }

    /**
     * 在当前Activity中跳转
     */
    public void openPage(Class toPage) {
        Intent intent = new Intent(getActivity(), toPage);
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Losing the user-visible hint runs the same onPause path, which pauses Glide when the view is
     * off screen. Becoming visible triggers nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            onPause();
        }
    }


    /**
     * 是否拦截页面的返回键
     */
    public boolean isBackIntercepted() {
        return false;
    }

    /**
     * Default key hooks return false, meaning the event is not handled here.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * No-op here; subclasses may override selectTab, onRefreshRequest and setToolbar.
     */
    public void selectTab(int tabIndex) {
    }

    public void onRefreshRequest() {
    }

    public void setToolbar(int geziRes, String nextFocusUpId) {
    }

    public void setToolbar(int geziRes, int nextFocusUpId) {
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean hasNavBar() {
        return true;
    }

}
