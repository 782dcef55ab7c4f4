/*
 * Fetches what a PageView playback screen needs: STS credentials for the player, a resource's
 * video detail, a video's permission record and an ad detail. Each network method builds a small
 * String map, turns it into a UTF-8 JSON body, posts it to one endpoint of the shared Retrofit API
 * service, and subscribes a BaseObserver. That observer's callbacks report to the attached view
 * through refresh, other or hideLoadingDialog. The callbacks reach the view through getMvpView(),
 * so they rely on a view having been attached.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.bean.TvDetailBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.bean.VideoPermissionBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.net.sts.StsInfoManager;

import app.api.LogUtil;
import app.api.VipTasks;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class PlayPresenter extends BasePresenter<PageView> {

    /**
     * Action tag a caller can pass to getPlayToken; it comes back unchanged as the second argument
     * of other(), so the view can tell which token request is being answered.
     */
    public static final String ACTION_REFRESH = "refresh_token";

    /**
     * Requests STS credentials asynchronously and hands them to the view as other(stsBean,
     * action); the view tells this apart from other other() calls by a StsBean followed by the
     * action string.
     */
    public void getPlayToken(String action) {
        StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
            @Override
            public void onCallback(AliyunSts.StsBean stsBean) {
                getMvpView().other(stsBean, action);
            }
        });
    }

    /**
     * A null or empty resId sends no request and only puts the view into its empty state with a
     * "fetching video info" message; otherwise the body of a successful response goes to
     * refresh().
     */
    private void getVideoDetail(String resId) {
        if (TextUtils.isEmpty(resId)) {
            getMvpView().showEmpty("正在获取视频信息...");
        } else {

            HashMap<String, String> params = new HashMap<>();
            params.put("resId", resId);

            // The one-entry map, for example {resId: "r1"}, is serialised by
            // VipTasks.toNonEmptyJson and sent as an application/json body in UTF-8.
            String json = VipTasks.toNonEmptyJson(params);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Observable observable = RetrofitClient.getInstance().getApiService().queryResItemDetail(requestBody).compose(RxSchedulers.applySchedulers());


            BaseObserver<HttpResponse<VideoDetailBean>> observer = new BaseObserver<HttpResponse<VideoDetailBean>>() {
                @Override
                public void onSuccess(HttpResponse<VideoDetailBean> response) {
                    getMvpView().refresh(response.getBody());
                }

                // A request error only dismisses the loading dialog; no empty or error state is
                // shown.
                @Override
                public void onError() {
                    getMvpView().hideLoadingDialog();
                }

                @Override
                public void onFail(HttpResponse<VideoDetailBean> response) {

                }
            };

            observable.subscribe(observer);
            addSubscribe(observer);
        }
    }

    /**
     * The permission body is forwarded as other(body) only when it exists and its propertyType is
     * non-empty; a null body or empty propertyType ends the callback with no view call.
     */
    private void getVideoPermission(String businessId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("businessId", businessId);

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getVideoPermission(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<VideoPermissionBean>> observer = new BaseObserver<HttpResponse<VideoPermissionBean>>() {
            @Override
            public void onSuccess(HttpResponse<VideoPermissionBean> response) {
                if (response.getBody() == null) {
                    return;
                }
                if (TextUtils.isEmpty(response.getBody().getPropertyType())) {
                    return;
                }
                getMvpView().other(response.getBody());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<VideoPermissionBean> response) {

            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * The request for advId fixes clientType at "3"; a failed response is passed to LogUtil.init
     * as its toString() text, and an error dismisses the loading dialog.
     */
    private void getAdvDetail(String advId) {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "3");
        params.put("resId", advId);

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().queryVideoDetail(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<TvDetailBean>> observer = new BaseObserver<HttpResponse<TvDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<TvDetailBean> response) {
                TvDetailBean detail = response.getBody();
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<TvDetailBean> response) {
                LogUtil.init(response.toString());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
