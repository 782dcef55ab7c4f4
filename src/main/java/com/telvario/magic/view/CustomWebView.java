/*
 * Subclasses the platform `WebView` with only its code and layout-XML constructors.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网页视图
 */
public class CustomWebView extends android.webkit.WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
