/*
 * Stacks a MainItemWebView, an inflated error panel and an inflated loading panel in one
 * RelativeLayout, all filling the whole area. setLoading and setError switch the two panels over
 * the page. Only the loading state runs the endless spin on its icon. URLs go straight to the
 * inner web view, and retry taps are forwarded to the error panel's icon.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvario.magic.tv.R;

public class HomeWebPageView extends RelativeLayout {

    public MainItemWebView webView;
    public View errorView;
    public View loadingView;
    public Context context;
    public ImageView loadingIcon;
    public ImageView retryIcon;
    public RotateAnimation loadingAnimation;

    public HomeWebPageView(Context context) {
        super(context);
        // The context must be stored before initViews, because every init method builds or
        // inflates its views from this field.
        this.context = context;
        initViews();
    }

    public HomeWebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HomeWebPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * The call order sets the stacking: later children draw above earlier ones, so the loading
     * panel covers the error panel, which covers the web view.
     */
    public final void initViews() {
        initWebView();
        initErrorView();
        initLoadingView();
    }

    public final void initWebView() {
        webView = new MainItemWebView(context);
        addFullSizeView(webView);
    }

    public final void addFullSizeView(View view) {
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public MainItemWebView getWebView() {
        return webView;
    }

    public final void initErrorView() {
        // Inflating with a null parent drops the XML root's layout params, so addFullSizeView
        // supplies MATCH_PARENT for both dimensions.
        errorView = LayoutInflater.from(context).inflate(R.layout.layout_error_view, null, false);
        retryIcon = errorView.findViewById(R.id.iv_retry);
        addFullSizeView(errorView);
    }

    public final void initLoadingView() {
        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading_view, null, false);
        loadingIcon = loadingView.findViewById(R.id.iv_loading);

        // The pivot sits at half the icon's own width and height, so the icon spins in place
        // around its centre. One full turn takes 1000 ms, at constant speed through the linear
        // interpolator below.
        loadingAnimation = new RotateAnimation(0,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        loadingAnimation.setDuration(1000);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setRepeatMode(Animation.INFINITE);

        LinearInterpolator lir = new LinearInterpolator();
        loadingAnimation.setInterpolator(lir);

        addFullSizeView(loadingView);
    }

    public void setError(boolean isError) {
        if (isError) {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
        // This runs for both branches, so any call to setError also stops the spinner.
        loadingIcon.clearAnimation();
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            loadingIcon.startAnimation(loadingAnimation);
        } else {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            loadingIcon.clearAnimation();
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryIcon.setOnClickListener(listener);
    }
}
