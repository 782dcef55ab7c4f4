package com.telvario.magic.presenter;

import app.base.view.LoadView;

/**
 * 定义Presenter层基本的功能，例如绑定View和解绑View
 */
public interface Presenter<V extends LoadView> {

    /**
     * view监听
     */
    void attachView(V view);

    /**
     * 解绑view
     */
    void detachView();
}
