/*
 * Looks up WebPageFragment's web view and its container in the given root and stores them in the
 * fragment's fields; both lookups are required and fail if the id is absent. unbind nulls both
 * fields and can run only once, since a second call finds target null and throws.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomWebView;

public class WebPageFragment_ViewBinding implements Unbinder {
  public WebPageFragment target;

  @UiThread
  public WebPageFragment_ViewBinding(WebPageFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", CustomWebView.class);
    target.ll_webview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'll_webview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ll_webview = null;
  }
}
