/*
 * Runs two app-wide lookups for a PageView: a version check for the Android TV platform and a
 * common configuration read by key. Both serialize a one-entry map with Gson, send it through the
 * Retrofit API service, and pass the response body to the view's other() on success and failure
 * alike. The view must therefore cope with a null body and cannot tell the two outcomes apart by
 * callback. Errors only hide the loading dialog.
 */
package com.telvario.magic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvario.magic.bean.IconConfigBean;
import com.telvario.magic.bean.Platform;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class CommonPresenter extends BasePresenter<PageView> {

    /**
     * 版本检测
     */
    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        // The platform code is appended to an empty string so that the map holds a string value.
        params.put("platform", Platform.platformAndroidTv.getCode() + "");

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .queryVersion(requestBody)
                .compose(RxSchedulers.applySchedulers());
        // JSONObject here is fastjson's, as imported, not org.json's.
        BaseObserver observer = new BaseObserver<HttpResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(HttpResponse<JSONObject> response) {
                        getMvpView().other(response.getBody());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(HttpResponse<JSONObject> response) {
                        // A failed response is forwarded exactly like a success, body included.
                        getMvpView().other(response.getBody());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * 查询通用配置
     */
    public void findCommonConfig(String paramKey) {
        Map<String, String> params = new HashMap<>();
        params.put("paramKey", paramKey);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .findCommonConfig(requestBody)
                .compose(RxSchedulers.applySchedulers());
        // The body is always parsed as IconConfigBean, whatever paramKey is passed.
        BaseObserver observer = new BaseObserver<HttpResponse<IconConfigBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<IconConfigBean> response) {
                        getMvpView().other(response.getBody());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(HttpResponse<IconConfigBean> response) {
                        // As in checkVersion, a failure delivers the body to other() just as a
                        // success does.
                        getMvpView().other(response.getBody());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

}
