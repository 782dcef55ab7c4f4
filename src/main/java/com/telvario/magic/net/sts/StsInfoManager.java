/*
 * Holds one process-wide cached Aliyun STS credential bean and refreshes it over the network.
 * getStsToken blocks on an HTTP post when the cache is invalid. asynStsToken and the
 * refreshStsToken overloads fetch through the Retrofit API service with the shared RxSchedulers
 * transformer and answer through callbacks. A bean is valid when its key id, secret and security
 * token are non-empty and its expiration has not passed. Every path reads or writes the single
 * volatile field, so whatever any of them last stored is what the next validity check sees.
 */
package com.telvario.magic.net.sts;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.App;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.LogUtil;
import app.api.VipTasks;
import app.util.HttpClient;
import app.util.PrefsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class StsInfoManager {

    /**
     * Written from network callbacks and from callers' threads; volatile makes each write visible
     * to other threads.
     */
    private volatile AliyunSts.StsBean mStsTokenInfo;

    /**
     * Returns the single instance, which is created the first time Holder is initialized.
     */
    public static StsInfoManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * When the cached bean is still valid, answers at once on the calling thread; otherwise it
     * requests a new token and hands the response body to callback. The fetched bean is not
     * written to the cache here, so a later isCurrentStsValid still sees the old value. A null
     * callback does not stop the request from being sent.
     */
    public void asynStsToken(final Callback callback) {
        if (isCurrentStsValid()) {
            if (callback != null) {
                callback.onCallback(mStsTokenInfo);
            }
        } else {
            RetrofitClient.getInstance().getApiService().getStsToken()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<HttpResponse<AliyunSts.StsBean>>() {

                        @Override
                        public void onError() {
                            if (callback != null) {
                                callback.onCallback(null);
                            }
                        }

                        @Override
                        public void onSuccess(HttpResponse<AliyunSts.StsBean> response) {
                            AliyunSts.StsBean data = response.getBody();
                            // A null body is passed to the callback as null. Errors and failed
                            // responses also call back with null.
                            if (callback != null) {
                                callback.onCallback(data);
                            }
                        }

                        @Override
                        public void onFail(HttpResponse<AliyunSts.StsBean> response) {
                            if (callback != null) {
                                callback.onCallback(null);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches credentials synchronously and blocks the caller until HttpClient.postJson returns.
     * It posts the stored login token, or an empty string when none is stored, to
     * VipTasks.getRefreshTokenUrl. It then reads accessKeyId, accessKeySecret, securityToken and
     * expiration from the JSON "body" object, caches the built bean and returns it. An empty reply
     * returns null. A missing field or malformed JSON throws JSONException, which is logged and
     * also yields null.
     */
    public AliyunSts.StsBean checkStsToken() {
        try {
            String token;
            if (PrefsUtil.getToken() != null) {
                token = PrefsUtil.getToken();
            } else {
                token = "";
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("token", token);
            String result = HttpClient.postJson(App.getInstance(), VipTasks.getRefreshTokenUrl(), params);
            LogUtil.init(result);
            if (TextUtils.isEmpty(result)) {
                return null;
            } else {
                JSONObject body = new JSONObject(result).getJSONObject("body");
                if (body == null) {
                    return null;
                }
                String accessKeyId = body.getString("accessKeyId");
                String accessKeySecret = body.getString("accessKeySecret");
                String securityToken = body.getString("securityToken");
                String expiration = body.getString("expiration");
                AliyunSts.StsBean bean = new AliyunSts.StsBean();
                bean.setAccessKeyId(accessKeyId);
                bean.setAccessKeySecret(accessKeySecret);
                bean.setSecurityToken(securityToken);
                bean.setExpiration(expiration);
                // Only this branch updates the cache; every failure path before it leaves the
                // previous bean in place.
                mStsTokenInfo = bean;
                return bean;
            }
        } catch (Exception e) {
            Log.e("StsInfoManager", "e = " + e.getMessage());
        }

        return null;
    }

    /**
     * Refreshes through checkStsToken first when the cache is invalid. If that refresh fails, the
     * stale or null bean is returned as it is, so the result may be null or already expired.
     */
    public AliyunSts.StsBean getStsToken() {
        if (!isCurrentStsValid()) {
            checkStsToken();
        }
        return mStsTokenInfo;
    }

    /**
     * Checks that the three credential strings are non-empty and that the expiration, where one
     * is given as an ISO 8601 UTC time, has not passed.
     */
    public boolean isCurrentStsValid() {
        if (mStsTokenInfo == null) {
            return false;
        }
        String accessKeyId = mStsTokenInfo.getAccessKeyId();
        String accessKeySecret = mStsTokenInfo.getAccessKeySecret();
        String securityToken = mStsTokenInfo.getSecurityToken();
        return !TextUtils.isEmpty(accessKeyId)
                && !TextUtils.isEmpty(accessKeySecret)
                && !TextUtils.isEmpty(securityToken)
                && !hasExpired(mStsTokenInfo.getExpiration());
    }

    /**
     * An empty or unparseable expiration counts as not expired, so such a bean is valid on its
     * credentials alone. The text is read as UTC to the second. parse(String) stops where the
     * pattern ends, so a trailing "Z" or fractional seconds are ignored. A time equal to the
     * current millisecond already counts as expired.
     */
    private static boolean hasExpired(String expiration) {
        if (TextUtils.isEmpty(expiration)) {
            return false;
        }
        // A new formatter is built on each call because a SimpleDateFormat instance is not
        // thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(expiration).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Sts刷新sts token道源码里面
     */
    public void refreshStsToken() {
        // Fire-and-forget refresh. A successful response replaces the cache with its body, which
        // may be null. An unsuccessful one only makes sure the cache is non-null by storing a
        // fresh bean. Errors and onFail leave the cache unchanged and report nothing.
        RetrofitClient.getInstance().getApiService().getStsToken()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<AliyunSts.StsBean>>() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<AliyunSts.StsBean> response) {
                        if (response.isSuccess()) {
                            mStsTokenInfo = response.getBody();
                        } else {
                            if (null == mStsTokenInfo) {
                                mStsTokenInfo = new AliyunSts.StsBean();
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<AliyunSts.StsBean> response) {

                    }
                });
    }

    /**
     * Private, so the Holder instance is the only one.
     */
    private StsInfoManager() {
    }


    /**
     * 外面刷新结果到源码里面
     */
    public void refreshStsToken(AliyunSts.StsBean stsBean) {
        // Stores a bean fetched elsewhere; passing null clears the cache and makes
        // isCurrentStsValid return false.
        mStsTokenInfo = stsBean;
    }

    /**
     * Sts刷新sts token道源码里面
     * 外面处理刷新结果保存到源码里面。
     */

    public void refreshStsToken(final OnStsResultListener resultListener) {
        // Without a listener no request is made at all.
        if (null == resultListener) {
            return;
        }
        // Makes the same cache updates as the no-argument overload, plus exactly one listener call
        // per outcome. onSuccess receives the new body, which can be null. onFail covers an
        // unsuccessful response, an error or a failed response.
        RetrofitClient.getInstance().getApiService().getStsToken()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<AliyunSts.StsBean>>() {
                    @Override
                    public void onError() {
                        resultListener.onFail();
                    }

                    @Override
                    public void onSuccess(HttpResponse<AliyunSts.StsBean> response) {
                        if (response.isSuccess()) {
                            mStsTokenInfo = response.getBody();
                            resultListener.onSuccess(mStsTokenInfo);
                        } else {
                            if (null == mStsTokenInfo) {
                                mStsTokenInfo = new AliyunSts.StsBean();
                            }
                            resultListener.onFail();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<AliyunSts.StsBean> response) {
                        resultListener.onFail();
                    }
                });
    }

    /**
     * 单例
     */
    public static class Holder {
        /**
         * Created when Holder is first initialized, which the JVM does once and under its own
         * lock, so no further locking is needed.
         */
        private static final StsInfoManager INSTANCE = new StsInfoManager();

        private Holder() {
        }
    }

    /**
     * Receives asynStsToken's result: a valid cached bean, a freshly fetched body, or null.
     */
    public interface Callback {
        void onCallback(AliyunSts.StsBean stsBean);
    }

}
