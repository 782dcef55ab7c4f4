/*
 * Thin wrappers that set a view's click or focus listener. setClickListener and setOnClick are
 * identical, and each call replaces the listener the view had before.
 */
package app.util;

import android.view.View;

/**
 * 设置点击与焦点监听
 */
public class ViewListeners {

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setFocusListener(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }
}
