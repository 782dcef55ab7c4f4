package com.telvario.magic.net;

import app.api.LogUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one backend call: a successful envelope goes to onSuccess, a business failure to
 * onFail, and a transport or parse failure to onError.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T response) {
        if (response instanceof HttpResponse && !((HttpResponse<?>) response).isSuccess()) {
            onFail(response);
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.init("request failed: " + e);
        onError();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFail(T response);

    public abstract void onError();
}
