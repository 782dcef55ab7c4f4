/*
 * Lazy-loading fragment base for a shop page scrolled in a NestedScrollView. Each scroll event
 * hides or shows the host activity's header and feeds a two-handler settle check. Glide requests
 * pause while scrolling continues, then resume, with visible images loaded, once the position
 * stays unchanged for 200 ms. A back-to-top button and hasNavBar both scroll to the top.
 * scrollView and backToTopView must be assigned before initViewAndData runs, or their listeners
 * are never set.
 */
package app.mall.shop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.activity.MallShopActivity;

import app.fragment.LazyLoadFragment;
import app.util.DensityUtil;
import app.util.ViewAnimUtil;
import com.bumptech.glide.Glide;

public class MallShopFragment extends LazyLoadFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 主页是否显示
     */
    public boolean headerVisible = true;

    /**
     * 是否在顶部
     */
    public boolean atTop = true;

    public NestedScrollView scrollView;

    public RelativeLayout backToTopView;

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY travels to the settle check as the message's what value.
                    settleHandler.sendEmptyMessage(scrollY);
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
                    // Past 10dp, the first downward step hides the header. Within 10dp of the top,
                    // an upward step shows it again.
                    int thld = DensityUtil.dpToPx(10.0F);
                    if (scrollY > thld) {
                        if (scrollY > oldScrollY && headerVisible) {
                            headerVisible = false;
                            atTop = false;
                            getShopActivity().setHeaderVisible(false);
                        }
                    } else {
                        atTop = true;
                        if (scrollY < oldScrollY && !headerVisible) {
                            headerVisible = true;
                            getShopActivity().setHeaderVisible(true);
                        }
                    }

                }
            });

        }

        if (backToTopView != null) {
            ViewAnimUtil.addFocusScaleEffect(backToTopView);
            backToTopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    scrollView.fullScroll(View.FOCUS_UP);
                    atTop = true;
                }
            });
        }

    }


    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){

    }


    /**
     * The last scroll position a settle check was scheduled for.
     */
    public int settledScrollY = 0;

    public int scrollChangeCount = 0;

    public Handler scrollCheckHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Still at the position scheduled 200 ms ago, so scrolling has stopped.
            if (msg.what == scrollView.getScrollY()) {
                scrollChangeCount = 0;
                try {
                    loadVisibleImagesSafe(getView());
                    Glide.with(MallShopFragment.this).resumeRequests();
                } catch (Exception e) {
                    // ignore
                }
            } else {
                // Within one run of unsettled checks, pauseRequests() is called only on the first one. The
                // count resets to 0 when a check finds the view settled.
                if(scrollChangeCount==0){
                    try {
                        Glide.with(MallShopFragment.this).pauseRequests();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                scrollChangeCount++;
            }
        }
    };

    public Handler settleHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Repeated events at the same position schedule only one check. For example, 300 then
            // 450 schedule two checks, and the check for 300 finds 450 and pauses Glide.
            if (settledScrollY != msg.what) {
                settledScrollY = msg.what;
                scrollCheckHandler.sendEmptyMessageDelayed(settledScrollY, 200);
            }
        }
    };


    @Override
    public boolean hasNavBar() {
        // When not at the top, this scrolls up and returns false. A second call then returns true
        // because atTop is now set.
        if (!atTop && scrollView != null) {
            scrollView.fullScroll(View.FOCUS_UP);
            atTop = true;
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops pending settle checks so none runs against a destroyed fragment.
        settleHandler.removeCallbacksAndMessages(null);
        scrollCheckHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public MallShopActivity getShopActivity(){
        // Throws ClassCastException if the fragment is hosted by another activity type.
        return (MallShopActivity)getActivity();
    }
}
