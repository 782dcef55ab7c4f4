package com.telvario.magic.presenter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.view.LoadView;

import e.a.p.a;
import e.a.p.b;

/**
 * Holds the attached view and the subscriptions registered through addSubscribe.
 */
public class BasePresenter<T extends LoadView> implements Presenter<T> {

    public T mMvpView;
    public RecyclerView listView;

    private a compositeDisposable;



    @Override
    public void attachView(T view) {
        mMvpView = view;
    }

    public T getMvpView() {
        return mMvpView;
    }

    @Override
    public void detachView() {
        // View references are cleared first. compositeDisposable exists only after the first
        // addSubscribe, hence the null check.
        mMvpView = null;
        listView = null;
        if (null != compositeDisposable) {
            compositeDisposable.d();
        }
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {

        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }

    }

    /**
     * 取消网络请求
     */
    public void cancelOnGoingRequest() {
        if (null != compositeDisposable && !compositeDisposable.f()) {
            compositeDisposable.d();
        }
    }

    /**
     * The container is created on first use, so presenters that never subscribe never allocate it.
     */
    public void addSubscribe(b disposable) {
        if (null == compositeDisposable) {
            compositeDisposable = new a();
        }
        compositeDisposable.c(disposable);
    }


}
