package app.api;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.App;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.AppConfig;
import app.util.Md5Util;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Skip types of recommended items, recommendation positions, request bodies and VIP tasks. */
public class VipTasks {

    /** Skip types (UniversalBean/section item skipType). */
    public static final String keyOne = "1";
    public static final String keyTwo = "2";
    public static final String keyThree = "3";
    public static final String keyFive = "5";
    public static final String keySix = "6";
    public static final String keySeven = "7";
    public static final String keyNine = "9";
    /** The video-dub and hot-activity pages of the phone app. */
    public static final String SKIP_TYPE_VIDEO_DUB = "8";
    public static final String SKIP_TYPE_HOT_ACTIVITY = "4";
    /** Recommendation position of the mall banner. */
    public static final String keyTen = "TV_MALL_PAGE";

    /** Recommendation position of the challenge list. */
    public static String getAccessKey() {
        return "TV_CHALLENGE_PAGE";
    }

    /** Where the player's STS credentials are refreshed. */
    public static String getRefreshTokenUrl() {
        return AppConfig.baseUrl + "urm/refAlyToken";
    }

    /** The sign header of a JSON body, as HttpClient signs every request. */
    public static String signJson(String json) {
        return Md5Util.md5(json + "SIGN_SECRET_PLACEHOLDER");
    }

    /** JSON of the map without its null and empty values. */
    public static String toNonEmptyJson(Map<String, ?> map) {
        Map<String, Object> kept = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null && !"".equals(entry.getValue())) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        return JSON.toJSONString(kept);
    }

    /** JSON of the map without its null values. */
    public static String toJsonSkipNull(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }

    /** Reports a finished VIP task of the given type. */
    public static Disposable submitTask(App app, String taskType) {
        Map<String, String> params = new HashMap<>();
        params.put("taskType", taskType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toNonEmptyJson(params));
        return RetrofitClient.getInstance().getApiService().submitVipTask(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        LogUtil.init("task " + taskType + " done");
                    }

                    @Override
                    public void onFail(HttpResponse response) {
                        LogUtil.init("task " + taskType + ": " + response.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
}
