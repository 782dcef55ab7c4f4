/*
 * Shows a CustomWebView that loads the url passed to newInstance and lets the D-pad scroll it.
 * selectTab(-1) selects the container and tags the web view with "focus". onKeyDown reads that tag
 * to decide whether up and down scroll the page, and left clears the tag so later keys go to the
 * superclass again. isAtBottom stops downward scrolling near the end of the content.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomWebView;

import app.base.view.LoadView;
import app.fragment.LazyLoadFragment;

public class WebPageFragment extends LazyLoadFragment implements LoadView {

    @BindView(R.id.webview)
    public CustomWebView webView;
    @BindView(R.id.ll_webview)
    public LinearLayout ll_webview;

    public String url;

    /**
     * The url travels in the arguments bundle so it survives re-creation; initViewAndData reads it
     * back under the same key.
     */
    public static WebPageFragment newInstance(String url) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        // getArguments is null when the fragment was created without newInstance, so this line
        // expects the bundle to exist.
        url = getArguments().getString("url");
        initView();
    }

    public final void initView() {
        try {
            webView.loadUrl(url);
        } catch (Exception e) {

        }
    }

    @Override
    public void selectTab(int event_type) {
        if(event_type == -1) {
            ll_webview.requestFocus();
            ll_webview.setSelected(true);
            webView.setTag("focus");
        }
    }

    // While the page holds focus, D-pad up/down scrolls it by 100px and left releases focus
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN){
            if("focus".equals(webView.getTag())){
                if (!isAtBottom()) {
                    int offset = webView.getScrollY() + 100;
                    webView.scrollTo(0, offset);
                }
                // Down is consumed even at the bottom, so focus does not move out of the page
                // while it holds the tag.
                return true;
            }
        } else if(keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN){
            if("focus".equals(webView.getTag())){
                int offset = Math.max(0, webView.getScrollY() - 100);
                // From scrollY 60 the target of -40 is clamped to 0, so the page reaches the top.
                if(offset >= 0) {
                    webView.scrollTo(0, offset);
                }
                return true;
            }
        }else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Left is not consumed: after clearing the tag and selection, the event goes on to the
            // superclass, so focus can leave the page.
            if("focus".equals(webView.getTag())){
                webView.setTag(null);
                ll_webview.setSelected(false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public final boolean isAtBottom() {
        // Content height is scaled into pixels to compare with scrollY, and a 10 pixel margin
        // counts nearly reaching the end as the bottom. Example: content 2000 at scale 1.5 gives
        // 3000. With a view height of 1080 and scrollY 1900 the bottom edge is 2980, under 2990,
        // so it is not at the bottom; at scrollY 1910 it reaches 2990 and counts as the bottom.
        int webViewContentHeight = (int) Math.floor(webView.getContentHeight() * webView.getScale());
        int webViewCurrentHeight = webView.getMeasuredHeight();

        int webViewAtHeight = webView.getScrollY() + webViewCurrentHeight;
        if (webViewAtHeight < (webViewContentHeight - 10)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_page;
    }
}
