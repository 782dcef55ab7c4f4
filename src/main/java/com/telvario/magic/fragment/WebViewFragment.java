/*
 * Shows a title and a CustomWebView loading a url, both read from the arguments bundle under "url"
 * and "title" when the lazy load runs, so whoever creates it must supply that bundle.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomWebView;

import app.base.view.LoadView;
import app.fragment.LazyLoadFragment;

public class WebViewFragment extends LazyLoadFragment implements LoadView {

    @BindView(R.id.webview)
    public CustomWebView webView;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public String url, title;

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        // An empty or absent title leaves the text tv_title already has from the layout.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        initView();
    }

    public final void initView() {
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }
}
