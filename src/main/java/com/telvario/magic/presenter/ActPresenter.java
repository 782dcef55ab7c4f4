/*
 * Loads activity details and link details for a PageView. Each method builds a JSON request body
 * from a string map and sends it through the Retrofit API service with
 * RxSchedulers.applySchedulers. The outcome goes to the attached view: the response body to
 * other() on success, the server message to showError on failure, and hideLoadingDialog on error.
 * Each observer is registered with addSubscribe, so detachView or cancelOnGoingRequest disposes
 * it.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.telvario.magic.bean.ActivityDetailBean;
import com.telvario.magic.bean.InfoBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class ActPresenter extends BasePresenter<PageView> {

    /**
     * 获取活动详情
     */
    public void getActDetail(String actId) {
        Map<String, String> params = new HashMap<>();
        params.put("actId", actId);

        // userId is added only when one is stored; otherwise the request goes out with actId
        // alone.
        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        // Raw Observable and BaseObserver types let the same observer be subscribed and also
        // passed to addSubscribe as a Disposable.
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getAct(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<ActivityDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ActivityDetailBean> response) {
                        // The body is passed on unchanged, so the view receives null when the
                        // server sends none.
                        getMvpView().other(response.getBody());
                    }

                    @Override
                    public void onError() {
                        // An error hides the loading dialog; a failed response shows the server's
                        // message. Success leaves the dialog to the view.
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(HttpResponse<ActivityDetailBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        // Registering the observer after subscribing lets detachView or cancelOnGoingRequest
        // dispose it, which stops callbacks into a released view.
        observable.subscribe(observer);

        addSubscribe(observer);
    }

    /**
     * 获取链接详情
     */
    public void getUrlDetail(String infId) {
        // Same flow as getActDetail but with no user id; the InfoBean body goes to other(), and an
        // error only hides the loading dialog.
        Map<String, String> params = new HashMap<>();
        params.put("infId", infId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getUrlDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<InfoBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(HttpResponse<InfoBean> response) {
                        getMvpView().other(response.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<InfoBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

}
