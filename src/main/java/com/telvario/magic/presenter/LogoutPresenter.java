package com.telvario.magic.presenter;

/**
 * Has no requests of its own; it only inherits BasePresenter with an untyped view.
 */
public class LogoutPresenter extends BasePresenter<Object> {
    public LogoutPresenter() {
    }

}
