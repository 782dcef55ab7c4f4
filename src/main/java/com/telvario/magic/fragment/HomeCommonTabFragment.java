/*
 * Renders one home tab as a vertical stack of section views and manages header visibility, the
 * back-to-top bar and image loading during scrolling. initViewAndData reads the arguments; when a
 * blockIndex is present, initData renders an unexpired cached CacheBean or else asks the presenter
 * for data. Fresh data arrives in other(), which caches it for ten minutes on a background thread
 * and then renders it. Each scroll offset passes through switchHandler and then scrollHandler,
 * which pause Glide while the offset keeps changing and resume it once it settles. FlagHolder
 * events posted on EventBus report whether the header should be shown.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvario.magic.App;
import com.telvario.magic.bean.CacheBean;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.HomeTabHelper;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.presenter.HomeCommonTabPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.BorderScrollView;

import app.api.CacheUtils;
import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.home.sections.BannerSectionView;
import app.home.sections.BannerSectionView2;
import app.home.sections.CommonSectionView;
import app.home.sections.CommonSectionsView;
import app.model.FlagHolder;
import app.util.DensityUtil;
import app.util.MainThreadHandler;
import app.util.ViewAnimUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeCommonTabFragment extends LazyLoadFragment implements PageView {
    public HomeCommonTabPresenter presenter;

    @BindView(com.aliyun.player.R.id.scrollView)
    public BorderScrollView scrollView;

    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.ll_back_to_top)
    public LinearLayout llBackTop;
    /**
     * Forms the cache key suffix; when it is empty, initData is never run.
     */
    public String blockIndex;

    /**
     * Holds the "idx" argument. Tab 0 publishes its banner section to App.homeSection, and -1
     * makes the first section take focus after rendering.
     */
    public int index;
    /**
     * The last header state posted, so a FlagHolder is sent only when that state changes.
     */
    public boolean headerVisible = true;

    /**
     * Scales the view from 1 to 1.1 when it gains focus and back to 1 when it loses focus; here it
     * is attached only to rl_top.
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(hasFocus){
                ViewAnimUtil.scaleBounce(view, 1f, 1.1f);
            }else{
                ViewAnimUtil.scaleBounce(view, 1.1f, 1f);
            }
        }
    };

    public static HomeCommonTabFragment newInstance(String blockIndex, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("blockIndex", blockIndex);
        bundle.putInt("idx", index);
        HomeCommonTabFragment fragment = new HomeCommonTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The last scrollY forwarded to scrollHandler, used to drop repeats of the same offset.
     */
    public int lastMessage = 0;
    /**
     * Counts consecutive checks that found the view still moving; Glide is paused only on the
     * first of them.
     */
    public int idleCount = 0;
    // 滚动停止后恢复图片加载，滚动过程中暂停
    public Handler scrollHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == scrollView.getScrollY()) {
                idleCount = 0;
                try {
                    loadVisibleImagesSafe(getView());
                    com.bumptech.glide.Glide.with(HomeCommonTabFragment.this).resumeRequests();
                }catch (Exception e){

                }
            }else{
                if(idleCount == 0) {
                    try {
                        com.bumptech.glide.Glide.with(HomeCommonTabFragment.this).pauseRequests();
                    }catch (Exception e){

                    }
                }
                idleCount++;
            }
        }
    };

    /**
     * Drops a scrollY equal to the last one forwarded and passes any new offset to scrollHandler
     * with a 200 ms delay.
     */
    public Handler switchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(lastMessage != msg.what) {
                lastMessage = msg.what;
                scrollHandler.sendEmptyMessageDelayed(lastMessage, 200);
            }
        }
    };

    public boolean scrolledToTop = false;

    @Override
    public void initViewAndData(View fragmentRootView, Bundle savedInstanceState) {
        blockIndex = getArguments().getString("blockIndex");
        index = getArguments().getInt("idx");
        presenter = new HomeCommonTabPresenter();
        presenter.attachView(this);
        presenter.parseBundle(getArguments());
        llBackTop.setVisibility(View.GONE);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                switchHandler.sendEmptyMessage(scrollY);
                // Past 10 dp, scrolling down hides the header once and clears scrolledToTop.
                // Within 10 dp, scrolling up shows the header again.
                if(scrollY>DensityUtil.dpToPx(10)){
                    if(scrollY>oldScrollY && headerVisible){
                        headerVisible = false;
                        scrolledToTop = false;
                        EventBus.getDefault().post(new FlagHolder(false));
                    }
                }else{
                    if(scrollY<oldScrollY && !headerVisible){
                        headerVisible = true;
                        EventBus.getDefault().post(new FlagHolder(true));
                    }
                }
            }
        });
        // The back-to-top bar appears when the scroll view reports its bottom border and is hidden
        // at its top.
        scrollView.setOnBorderListener(new BorderScrollView.OnBorderListener() {
            @Override
            public void onScrollToBottom() {
                llBackTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToTop() {
                llBackTop.setVisibility(View.GONE);
            }
        });
        rl_top.setOnFocusChangeListener(focusListener);
        if(!TextUtils.isEmpty(blockIndex)) {
            initData();
        }
    }

    public final void initData() {
        // Cached JSON is stored under "tab_" plus blockIndex. A parse failure leaves the bean
        // null, and the code then falls through to a network request.
        String saved = CacheUtils.getString(App.getInstance(), "tab_"+blockIndex);
        CacheBean homeJsonBean = null;
        if(saved != null) {
            Gson gson = new Gson();
            try {
                homeJsonBean = gson.fromJson(saved, new TypeToken<CacheBean>() {
                }.getType());
            } catch (Exception e) {

            }
            // The expiry is an absolute time in milliseconds, set by other() to the time of the
            // load plus ten minutes.
            if (homeJsonBean != null && System.currentTimeMillis() < homeJsonBean.getExpiretime()) {
                renderSections(homeJsonBean.getList());
                return;
            }
        }
        showLoadingDialog();
        presenter.getData();
    }

    public final void renderSections(List<HomeSectionBean> sections){
        // Old views are removed first, because every call renders the whole section list again.
        llContent.removeAllViews();
        // Rendering stops once 15 views exist. The check runs only after a common section, so
        // banner and tab-nav views count toward the limit but never end the loop themselves.
        int maxView = 15;
        int viewC = 0;
        boolean hasRightTop = false;
        int bnCount = 0;
        HomeSectionBean leftBean = null;
        for(int i=0, l=sections.size(); i<l; i++){
            HomeSectionBean bean = sections.get(i);
            if(bean.blockItems == null || bean.blockItems.isEmpty()){
                continue;
            }
            if(HomeTabHelper.getInstance().isBannerSection(bean)){
                // Only the first non-empty banner section is rendered; any later banner sections
                // are skipped.
                if(bnCount == 0) {
                    bnCount++;
                    BannerSectionView view = new BannerSectionView(getActivity());
                    view.setData(bean);
                    llContent.addView(view);
                    viewC++;
                    // A banner marks the top-right slot as taken, so later common sections are
                    // built with false. Without a banner, only the first common section gets true.
                    hasRightTop = true;
                    if(index == 0){
                        App.getInstance().homeSection = bean;
                    }
                }
            }else if(HomeTabHelper.getInstance().isTabNavSection(bean)){
                // Of the tab-nav sections, only typeId 1044 produces a view; the rest add nothing.
                if(bean.typeId == 1044) {
                    BannerSectionView2 view = new BannerSectionView2(getContext(), 4, false);
                    view.setData(bean);
                    llContent.addView(view);
                    viewC++;
                }else{
                    if(index == 0){

                    }
                }
            }else if(bean.typeId == 18){
                // A typeId 18 section is not rendered on its own. It is held and attached as the
                // left part of the next common section that survives filtering, and a later 18
                // replaces one still unused.
                leftBean = bean;
                continue;
            }else if(HomeTabHelper.getInstance().isCommonSection(bean)) {
                int ll = bean.blockItems.size();
                // 移除该跳转类型、mjtv 开头或没有任何内容的条目
                for(int j=0; j<ll; j++){
                    SectionItemBean item = bean.blockItems.get(j);
                    if(!"cf02abac28ce4ed8bcee39eed47fab18".equals(item.skipType) && (item.detailId == null || !item.detailId.startsWith("mjtv")) &&
                            (!TextUtils.isEmpty(item.imgUrl)||!TextUtils.isEmpty(item.imgUrl2)||!TextUtils.isEmpty(item.detailId)||
                            !TextUtils.isEmpty(item.jumpUrl))){
                        continue;
                    }
                    // Items are removed in place, so j and ll are both decremented to recheck the
                    // item that shifted into slot j. For example, removing index 2 of 6 items
                    // checks index 2 again with a bound of 5. This also changes bean.blockItems
                    // itself.
                    bean.blockItems.remove(j);
                    j--;
                    ll--;
                }
                // Sections left with fewer than 4 items are skipped, and any held left section
                // waits for the next one.
                if(bean.blockItems.size() < 4){
                    continue;
                }
                if(leftBean != null){
                    CommonSectionsView view = new CommonSectionsView(getContext(), 4);
                    view.setData(bean);
                    view.setLeftData(leftBean);
                    llContent.addView(view);
                    viewC++;
                    leftBean = null;
                }else {
                    if (!hasRightTop) {
                        hasRightTop = true;
                        CommonSectionView view = new CommonSectionView(getContext(), 4, true);
                        view.setData(bean);
                        llContent.addView(view);
                        viewC++;
                    } else {
                        CommonSectionView view = new CommonSectionView(getContext(), 4, false);
                        view.setData(bean);
                        llContent.addView(view);
                        viewC++;
                    }
                }
                if(viewC >= maxView){
                    break;
                }
            }
        }
        // After 200 ms the views are laid out: tab -1 focuses its first section, the inherited
        // ready flag is set and visible images are loaded.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(index == -1) {
                    try {
                        llContent.getChildAt(0).requestFocus();
                    }catch (Exception e){

                    }
                }
                ready = true;
                try {
                    loadVisibleImagesSafe(getView());
                }catch (Exception e){

                }
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab_common_section;
    }

    @Override
    public void loadMore(Object model) {

    }

    @Override
    public void onRefreshRequest() {
        super.onRefreshRequest();
    }

    @Override
    public boolean isBackIntercepted() {
        // The first back press scrolls to the top, focuses the first section and consumes the
        // event. Later presses pass through until scrolling down clears scrolledToTop again.
        if(!scrolledToTop && scrollView != null){
            scrollView.fullScroll(View.FOCUS_UP);
            scrolledToTop = true;
            try {
                llContent.getChildAt(0).requestFocus();
            }catch (Exception e){

            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        this.ready = true;
        // args[0] is the block index used in the cache key, and args[1] is the section list.
        List<HomeSectionBean> homeSections = (List<HomeSectionBean>) args[1];
        String cacheJson = null;
        try {
            CacheBean cache = new CacheBean();
            cache.setList(homeSections);
            // The cache expires ten minutes (600,000 ms) after it is written.
            cache.setExpiretime(System.currentTimeMillis() + (1000*60*10));
            Gson gson = new Gson();
            cacheJson = gson.toJson(cache);
        }catch (Exception e){

        }
        final String json = cacheJson;
        // Serialization happens on the calling thread, so the new thread only writes the finished
        // string. A failed serialization leaves json null and nothing is stored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(json == null){
                    return;
                }
                try {
                    CacheUtils.putValue(App.getInstance(), "tab_" + args[0], json);
                }catch (Exception e){

                }
            }
        }).start();
        // Rendering goes ahead whether or not caching succeeded.
        renderSections(homeSections);
    }

    @Override
    public void refresh(Object model) {
        hideLoadingDialog();
    }

    @OnClick({R.id.rl_top})
    public void onViewClicked(View view){
        // Clicking rl_top does the same as the first back press: scroll to the top, mark
        // scrolledToTop and focus the first section.
        switch (view.getId()) {
            case R.id.rl_top:
                scrollView.fullScroll(View.FOCUS_UP);
                scrolledToTop = true;
                try {
                    llContent.getChildAt(0).requestFocus();
                }catch (Exception e){

                }
        }
    }
}
