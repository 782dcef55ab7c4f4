/*
 * Base class for the MVP presenters. It holds the attached view and a lazily created
 * CompositeDisposable that collects each request's observer, so detaching the view or cancelling
 * clears every in-flight request at once.
 */
package com.telvario.magic.presenter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.view.LoadView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends LoadView> implements Presenter<T> {

    public T mMvpView;
    public RecyclerView listView;

    private CompositeDisposable compositeDisposable;



    @Override
    public void attachView(T view) {
        mMvpView = view;
    }

    public T getMvpView() {
        return mMvpView;
    }

    @Override
    public void detachView() {
        // clear disposes the tracked requests but keeps the container usable, so the presenter can
        // attach a view again and issue new requests.
        mMvpView = null;
        listView = null;
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public void checkViewAttached() {
        // Throws MvpViewNotAttachedException when called before attachView or after detachView.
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
        if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    public void addSubscribe(Disposable disposable) {
        // Created by the first request; before that, detachView and cancelOnGoingRequest have
        // nothing to clear.
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


}
