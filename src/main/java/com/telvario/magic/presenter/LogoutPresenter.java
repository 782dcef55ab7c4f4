/*
 * Binds a LoadView to the base presenter without adding any requests or state of its own.
 */
package com.telvario.magic.presenter;

import app.base.view.LoadView;

public class LogoutPresenter extends BasePresenter<LoadView> {
    public LogoutPresenter() {
    }

}
