/*
 * Shares the platform class's simple name, so it extends `android.webkit.WebView` by its full name
 * and adds only the two usual constructors.
 */
package com.telvario.magic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网页视图
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
