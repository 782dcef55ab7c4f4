/*
 * Subclasses the platform `WebView` with only its code and layout-XML constructors.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网页视图
 */
public class MainItemWebView extends android.webkit.WebView {

    public MainItemWebView(Context context) {
        super(context);
    }

    public MainItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
