/*
 * Drives a video detail screen: each public request method turns its arguments into a JSON body,
 * posts it through the shared Retrofit API service with the RxSchedulers transformer, and passes
 * the answer to a TelecastDetailView through its setters or the generic refresh, other and
 * showEmpty calls. On success, getVideoDetail chains into queryResItems and getSeasonData.
 * getCopyRightInfo leads to prepareVideoPlay, calling getStsToken first when App.stsBean is unset.
 * The fields mCurAlyId and mCurSeason carry the current video and season between calls, so
 * getCopyRightInfo needs an earlier call to have stored the id.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.source.VidSts;
import com.telvario.magic.App;
import com.telvario.magic.bean.BalanceBean;
import com.telvario.magic.bean.ContinueBean;
import com.telvario.magic.bean.DanmuBean;
import com.telvario.magic.bean.EducationBean;
import com.telvario.magic.bean.EducationSelectWorkBean;
import com.telvario.magic.bean.GuessLikeBean;
import com.telvario.magic.bean.TvDetailBean;
import com.telvario.magic.bean.UserPlayListBean;
import com.telvario.magic.bean.VideoCommenBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.bean.VideoPermissionBean;
import com.telvario.magic.bean.VideoProgressBean;
import com.telvario.magic.bean.VipBean;
import com.telvario.magic.bean.VipRecommendBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.net.sts.StsInfoManager;

import app.api.CacheUtils;
import app.api.LogUtil;
import app.api.VipTasks;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the setters declared in TelecastDetailView, the presenter calls hideLoadingDialog,
 * refresh, other, showEmpty and showError on the view. None of these are declared in that
 * interface. Every BaseObserver in this class hides the loading dialog in onError.
 */
public class TelecastDetailPresenter extends BasePresenter<TelecastDetailPresenter.TelecastDetailView> {
    /**
     * Aliyun video id of the item now on screen. It is written by getVideoDetail,
     * getEduVideoDetail, getStsToken and prepareVideoPlay, and read by getCopyRightInfo, so it
     * stays null until one of the writers has run.
     */
    private String mCurAlyId;
    /**
     * Season number (markSort) of the list last requested. It is written by queryResItems,
     * getVideoDetail and setCurSeason, and starts at 0.
     */
    private int mCurSeason;
    /**
     * Tag sent to the view's other() after a token fetch that was started with a non-empty action,
     * so the view can tell that fetch apart from a plain one.
     */
    public static final String ACTION_REFRESH = "refresh_token";
    /**
     * Playback source built by the latest prepareVideoPlay call; each call replaces it with a
     * fresh VidSts.
     */
    private VidSts mVidSts;

    /**
     * Callbacks the presenter uses to push results to the screen; the two setToolbar overloads
     * differ only in whether the info is an int or a String.
     */
    public interface TelecastDetailView extends PageView {
        void setAlyId(String id);

        void setToolbar(int type, int info);

        void setToolbar(int type, String info);

        /**
         * Receives a VidSts carrying the video id, STS credentials and quality, only from
         * prepareVideoPlay and only once credentials exist.
         */
        void setVidSts(VidSts vidsts);

        void setWaterMarkUri(String uri);

        /**
         * Called when the viewing ticket or permission check reports that the user may play
         * everything.
         */
        void setPlayAll();

        void setSeasonData(List<SeasonBean> list);

        void setVideoList(List<VideoDetailBean> list);

        void setVideoProgress(ContinueBean continueBean);

        void setDanmuku(List<DanmuBean> list);

        void stopVideo();

        void showLoadingDialog(String tips);
    }

    /**
     * Saves a play position in two places. It is always written locally under "current_run_" plus
     * resId, login or not. Only when a token is stored is it also sent to the server, keyed by
     * videoId. getVideoProgress falls back to the local entry, so the cache is found there only
     * when the same id is passed as resId here.
     */
    public void addVideoProgress(String resId, long currentPosition, String videoId) {
        ContinueBean bean = new ContinueBean();
        // The narrowing cast keeps the low 32 bits of the long, so 95000 stays 95000, but anything
        // above Integer.MAX_VALUE wraps to a negative value. The server request below still gets
        // the full long as text.
        bean.current_position = (int) currentPosition;
        PrefsUtil.putValue("current_run_" + resId, CacheUtils.serialize(bean));
        String token = PrefsUtil.getToken();
        // Without a token the save ends after the local cache, so a guest sends no request.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Appending an empty string turns the long into its decimal text; for example, 95000
        // becomes "95000".
        params.put("playTime", currentPosition + "");
        params.put("videoId", videoId);

        String jsonStr = VipTasks.toNonEmptyJson(params);
        // OkHttp encodes the JSON string with the charset named in the media type, here UTF-8;
        // every request body in this class is built this way.
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        // This subscription, like the one in addPlayList, is not passed to addSubscribe. Success
        // and failure are ignored; only onError acts, by hiding the loading dialog.
        RetrofitClient.getInstance().getApiService().addVideoProgress(requestBody).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse bean) {

            }

            @Override
            public void onFail(HttpResponse bean) {

            }
        });
    }

    // 获取视频播放进度
    public void getVideoProgress(String videoId) {
        // A guest with a cached position for this id gets it straight from preferences, and no
        // request is sent. A guest without a cache falls through and asks the server anyway.
        String token = PrefsUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            // Reads the key written by addVideoProgress, whose suffix is the resId passed there.
            String playjson = PrefsUtil.getStringOrEmpty("current_run_" + videoId);
            if (!TextUtils.isEmpty(playjson)) {
                // CacheUtils.deserialize is cast to ContinueBean, which assumes the stored text
                // came from serializing one in addVideoProgress.
                ContinueBean continueBean = (ContinueBean) CacheUtils.deserialize(playjson);
                if (continueBean != null) {
                    getMvpView().setVideoProgress(continueBean);
                }
                return;
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("videoId", videoId);

        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getVideoProgress(requestBody)
                .compose(RxSchedulers.applySchedulers());
        // Each outcome ends with a position for the view when one can be found: the server's
        // playTime when a body arrives, and the local cache otherwise.
        BaseObserver observer = new BaseObserver<HttpResponse<VideoProgressBean>>() {
            @Override
            public void onError() {
                // After hiding the dialog, a network error still restores the locally cached
                // position if one exists.
                getMvpView().hideLoadingDialog();
                String playjson = PrefsUtil.getStringOrEmpty("current_run_" + videoId);
                if (!TextUtils.isEmpty(playjson)) {
                    ContinueBean continueBean = (ContinueBean) CacheUtils.deserialize(playjson);
                    if (continueBean != null) {
                        getMvpView().setVideoProgress(continueBean);
                    }
                    return;
                }
            }

            @Override
            public void onSuccess(HttpResponse<VideoProgressBean> bean) {
                // A body from the server wins over the local cache even when both exist. For
                // example, a server playTime of 120000 and a cached 95000 give the view 120000.
                VideoProgressBean body = bean.getBody();
                ContinueBean continueBean = null;
                if (body != null) {
                    continueBean = new ContinueBean();
                    // Only current_position is copied from the server answer; other ContinueBean
                    // fields keep their defaults.
                    continueBean.current_position = body.playTime;
                    getMvpView().setVideoProgress(continueBean);
                } else {
                    String playjson = PrefsUtil.getStringOrEmpty("current_run_" + videoId);
                    if (!TextUtils.isEmpty(playjson)) {
                        continueBean = (ContinueBean) CacheUtils.deserialize(playjson);
                        if (continueBean != null) {
                            getMvpView().setVideoProgress(continueBean);
                        }
                        return;
                    }
                }

            }

            @Override
            public void onFail(HttpResponse<VideoProgressBean> bean) {
                // A failed response is handled like a missing body: the cached position is used if
                // present, and otherwise nothing reaches the view.
                String playjson = PrefsUtil.getStringOrEmpty("current_run_" + videoId);
                if (!TextUtils.isEmpty(playjson)) {
                    ContinueBean continueBean = (ContinueBean) CacheUtils.deserialize(playjson);
                    if (continueBean != null) {
                        getMvpView().setVideoProgress(continueBean);
                    }
                    return;
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 检查观影券记录，有效时可播放全部
    public void getViewingTicketRecord(String businessId) {
        // Asks whether a viewing ticket exists for businessId. A true status unlocks all episodes
        // through setPlayAll; a false, missing or null status leaves the view unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("businessId", businessId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getViewingTicketRecord(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse bean) {
                // The body is untyped here, so it is cast to a map of Boolean. The null checks
                // cover both a missing body and a body without a "status" key.
                Map<String, Boolean> map = (Map<String, Boolean>) bean.getBody();
                if (map == null || map.get("status") == null) {
                    return;
                }
                // Unboxes the Boolean, and only true calls setPlayAll.
                if (map.get("status")) {
                    getMvpView().setPlayAll();
                }
            }

            @Override
            public void onFail(HttpResponse bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 检查是否是能播放的VIP权益用户
    public void getVideoPermission(String businessId) {
        // Checks the user's playback rights for businessId. When the property type matches one of
        // the two codes tested below and the status is 1, it sets a flag on App and unlocks all
        // episodes.
        HashMap<String, String> params = new HashMap<>();
        params.put("businessId", businessId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getVideoPermission(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoPermissionBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VideoPermissionBean> bean) {
                // A null body or an empty property type returns before other() is reached, so the
                // view hears nothing in those cases.
                if (bean.getBody() == null) return;
                if (TextUtils.isEmpty(bean.getBody().getPropertyType())) {
                    return;
                }
                // Both branches need a status of exactly 1; any other status leaves the App flags
                // as they were and skips setPlayAll.
                if (bean.getBody().getPropertyType().equals("GYQ")) {
                    if (bean.getBody().getStatus() == 1) {
                        // The flag lives on App rather than on this presenter, and nothing in this
                        // class clears it, so it outlasts this screen.
                        App.isUpgradeRequired = true;
                        getMvpView().setPlayAll();
                    }
                } else if (bean.getBody().getPropertyType().equals("GMSP")) {
                    if (bean.getBody().getStatus() == 1) {
                        App.isDebugMode = true;
                        getMvpView().setPlayAll();
                    } else {
                        boolean firstLaunch = App.isFirstLaunch;
                    }

                }
                // Every non-empty property type, matched or not, ends with the whole permission
                // body passed to other().
                getMvpView().other(bean.getBody());
            }

            @Override
            public void onFail(HttpResponse<VideoPermissionBean> bean) {

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取视频详情
    public void getVideoDetail(String resItemId) {
        // An empty id shows the empty state with a loading message and sends no request.
        if (TextUtils.isEmpty(resItemId)) {
            getMvpView().showEmpty("正在获取视频信息...");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("resId", resItemId);
        // This queryResItemDetail call sends clientType "7", while getAdvDetail sends "3" to a
        // different endpoint.
        params.put("clientType", "7");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().queryResItemDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoDetailBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VideoDetailBean> listHttpResponse) {
                VideoDetailBean bean = listHttpResponse.getBody();
                // The dialog is hidden before the data is checked, so it closes whether or not the
                // detail is usable.
                getMvpView().hideLoadingDialog();
                // A body without an Aliyun id is treated the same as no body: the view gets
                // "nodata", and neither the episode list nor the seasons are requested.
                if (bean == null || TextUtils.isEmpty(bean.getAlyId())) {
                    getMvpView().refresh("nodata");
                    return;
                }
                // The view is refreshed with the full detail before the id is stored and passed
                // on. This gives getCopyRightInfo and prepareVideoPlay an id to work with
                // afterwards.
                getMvpView().refresh(listHttpResponse.getBody());
                mCurAlyId = bean.getAlyId();
                getMvpView().setAlyId(mCurAlyId);
                // The episode list and the season tabs are loaded from the same detail as two
                // independent requests, so setVideoList and setSeasonData may arrive in either
                // order.
                queryResItems(bean.getMarkSort(), bean.getBundleId(), bean.getCateGory());
                mCurSeason = bean.getMarkSort();
                getSeasonData(bean.getBundleId());
            }

            @Override
            public void onFail(HttpResponse<VideoDetailBean> listHttpResponse) {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Fetches a detail record through queryVideoDetail with clientType "3". A non-null
     * TvDetailBean goes to other(), and a null body is dropped.
     */
    public void getAdvDetail(String resItemId) {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "3");
        params.put("resId", resItemId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().queryVideoDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<TvDetailBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<TvDetailBean> listHttpResponse) {
                TvDetailBean bean = listHttpResponse.getBody();
                if (bean != null) {
                    getMvpView().other(bean);
                }
            }

            @Override
            public void onFail(HttpResponse<TvDetailBean> listHttpResponse) {
                // A failed response is only passed, as a string, to LogUtil.init; the view is not
                // told.
                LogUtil.init(listHttpResponse.toString());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取系列视频列表
    public void queryResItems(int season, String bundleId, String category) {
        // The season is stored before the request, so getCurSeason reports the requested season
        // even if the request fails.
        mCurSeason = season;
        HashMap<String, String> params = new HashMap<>();
        params.put("markSort", String.valueOf(season));
        params.put("bundleId", bundleId);
        params.put("cateGory", category);
        // Requests descending order and up to 300 items in a single request; no pageNum is sent.
        params.put("isDownSort", "true");
        params.put("pageSize", "300");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().queryResItems(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoCommenBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VideoCommenBean> listHttpResponse) {
                // A null body leaves the current list in place. A non-null body passes resItems on
                // as it is, even if that list is null.
                if (listHttpResponse.getBody() == null) return;
                getMvpView().setVideoList(listHttpResponse.getBody().resItems);
            }

            @Override
            public void onFail(HttpResponse<VideoCommenBean> listHttpResponse) {
                // A failure shows the server's message as a toast.
                ToastUtil.showToast(listHttpResponse.getMsgInfo());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取普通视频课程的系列
    public void getSeasonData(String bundleId) {
        // Requests the season list for a bundle. Only a non-null list reaches setSeasonData, and
        // failures are silent.
        HashMap<String, String> params = new HashMap<>();
        params.put("bundleId", bundleId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().querySeasonList(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<List<SeasonBean>>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<List<SeasonBean>> listHttpResponse) {
                if (listHttpResponse.getBody() != null)
                    getMvpView().setSeasonData(listHttpResponse.getBody());
            }

            @Override
            public void onFail(HttpResponse<List<SeasonBean>> listHttpResponse) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取视频的弹幕列表
    public void getDanmuku(String videoId) {
        // The id goes to the server as resItemId. A non-null list comes back through
        // other("danmu", list) rather than setDanmuku.
        Map<String, String> params = new HashMap<>();
        params.put("resItemId", videoId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getBarrageList(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<List<DanmuBean>>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<List<DanmuBean>> listHttpResponse) {
                if (listHttpResponse.getBody() != null) {
                    getMvpView().other("danmu", listHttpResponse.getBody());
                }
            }

            @Override
            public void onFail(HttpResponse<List<DanmuBean>> listHttpResponse) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取视频授权信息
    public void getStsToken(String videoId, String action) {
        // The id is stored first, so getCurAlyId reflects it before the asynchronous token answer
        // arrives.
        mCurAlyId = videoId;
        StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
            @Override
            public void onCallback(AliyunSts.StsBean stsBean) {
                // The token and the wall-clock time in milliseconds are stored on App even when
                // stsBean is null.
                App.stsBean = stsBean;
                App.lastTimestamp = System.currentTimeMillis();
                // A non-empty action marks a renewal, so the view gets ACTION_REFRESH before
                // playback is prepared.
                if (!TextUtils.isEmpty(action)) {
                    getMvpView().other(ACTION_REFRESH);
                }
                // Only a non-null token leads to prepareVideoPlay; a null one leaves the player
                // untouched.
                if (stsBean != null) {
                    prepareVideoPlay(videoId);
                }
            }
        });
    }

    // 请求视频
    public void prepareVideoPlay(String alyId) {
        // Builds a new VidSts for alyId and hands it to the view only if App holds a token.
        // Without one, the new source holds just its video id and the view is not called.
        mCurAlyId = alyId;
        mVidSts = new VidSts();
        mVidSts.setVid(alyId);
        if (App.stsBean != null) {
            mVidSts.setAccessKeyId(App.stsBean.getAccessKeyId());
            mVidSts.setAccessKeySecret(App.stsBean.getAccessKeySecret());
            mVidSts.setSecurityToken(App.stsBean.getSecurityToken());
            // When App.isFirstLaunch is set the quality is "SD", otherwise "LD"; both calls pass
            // false as the second argument.
            if (App.isFirstLaunch) {
                mVidSts.setQuality("SD", false);
            } else {
                mVidSts.setQuality("LD", false);
            }
            mMvpView.setVidSts(mVidSts);
        }
    }

    //设置收藏
    public void collectOption(JSONObject json) {
        // The caller's fastjson object is sent as its JSON text. Success comes back through
        // other(body, 2), and failure through showError with the server message.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Observable observable = RetrofitClient.getInstance().getApiService().collectOption(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                // The tag 2 lets the view tell this answer apart from checkCollectStatus, which
                // uses 3.
                getMvpView().other(jsonObjectHttpResponse.getBody(), 2);
            }

            @Override
            public void onFail(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                getMvpView().showError(jsonObjectHttpResponse.getMsgInfo());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //获取收藏状态
    public void checkCollectStatus(JSONObject json) {
        // Same request shape as collectOption, sent to checkCollectStatus; the result reaches
        // other(body, 3).
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Observable observable = RetrofitClient.getInstance().getApiService().checkCollectStatus(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                getMvpView().other(jsonObjectHttpResponse.getBody(), 3);
            }

            @Override
            public void onFail(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                getMvpView().showError(jsonObjectHttpResponse.getMsgInfo());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void submitVipTask() {
        // Delegates to VipTasks.submitTask with the application instance and "7", and registers
        // the returned value with addSubscribe.
        addSubscribe(VipTasks.submitTask(App.getInstance(), "7"));
    }

    // 创建订单
    public void createOrder(String goodsId) {
        // Values are Objects so that orderGoods can hold a nested JSON array; this body is
        // serialized with toJsonSkipNull.
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", "ANDROID");
        params.put("smsCode", "234334");
        params.put("payFrom", "0");
        params.put("orderType", "COURSE");
        // goodsId is spliced into the text as it is. For example, "A1" gives
        // [{"goodsId":"A1","goodsNum":"1"}], a single item with quantity 1.
        String body = "[{\"goodsId\":\"" + goodsId + "\",\"goodsNum\":\"1\"}]";
        params.put("orderGoods", JSON.parseArray(body));
        String jsonStr = VipTasks.toJsonSkipNull(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().createOrder(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                JSONObject jsonObject = jsonObjectHttpResponse.getBody();
            }

            @Override
            public void onFail(HttpResponse<JSONObject> jsonObjectHttpResponse) {
                // A failed order shows the server message and sends "gotobuymjb" to other().
                ToastUtil.showToast(jsonObjectHttpResponse.getMsgInfo());
                getMvpView().other("gotobuymjb");
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取视频的版权信息
    public void getCopyRightInfo(String videoId) {
        // The region comes from App.currentTabId, sent as userRegionID next to the video id.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("userRegionID", App.currentTabId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getCopyRightInfo(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse bean) {
                // A body means the video has rights in the region. Playback then starts with
                // mCurAlyId, not the videoId argument. It starts directly when App already holds a
                // token, or after getStsToken fetches one.
                if (bean != null && bean.getBody() != null) {
                    if (App.stsBean != null) {
                        prepareVideoPlay(mCurAlyId);
                    } else {
                        // The empty action means this token fetch does not send ACTION_REFRESH to
                        // the view.
                        getStsToken(mCurAlyId, "");
                    }
                } else {
                    // An answer without a body: the video has no copyright in the user's region.
                    getMvpView().other("nocopyright");
                }
            }

            @Override
            public void onFail(HttpResponse bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //根据年份默认选中的作品
    private void getSelectedWorksList(String year, String bundleId, boolean down) {
        Map<String, String> params = new HashMap<>();
        params.put("bundleId", bundleId);
        params.put("cateGory", "OFFICIAL");
        params.put("isDownSort", "false");
        params.put("year", year);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().queryResItems(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoCommenBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VideoCommenBean> bean) {
                VideoCommenBean commenBean = bean.getBody();
                if (commenBean != null) {
                    List<VideoDetailBean> videoList = commenBean.resItems;
                    if (videoList != null) {
                        videoList.size();
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<VideoCommenBean> bean) {

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 精彩花絮
    // 暂时没用到
    private void getHightLightsList(String categoryName, String bundleId) {
        Map<String, String> params = new HashMap<>();
        params.put("bundleId", bundleId);
        params.put("cateGory", "EASTER_EGG");
        params.put("pageSize", "300");
        params.put("year", categoryName);
        params.put("pageNum", "1");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().queryResItems(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoCommenBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VideoCommenBean> bean) {
                VideoCommenBean videoCommenBean = bean.getBody();
                if (videoCommenBean != null) {
                    List<VideoDetailBean> children = videoCommenBean.resItems;
                    if (children != null) {
                        int size = children.size();
                    }
                }

            }

            @Override
            public void onFail(HttpResponse<VideoCommenBean> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //获取会员信息
    private void getVipInfo() {
        Observable observable = RetrofitClient.getInstance().getApiService().getUserVipInfo()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VipBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<VipBean> bean) {
                VipBean vipBean = bean.getBody();

            }

            @Override
            public void onFail(HttpResponse<VipBean> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //获取余额
    private void getBalance() {
        Observable observable = RetrofitClient.getInstance().getApiService().getBalance()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<BalanceBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<BalanceBean> bean) {
                getMvpView().other(bean.getBody());
            }

            @Override
            public void onFail(HttpResponse<BalanceBean> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //获取猜你喜欢
    private void loadGuessLikeData(String resId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("resId", resId);
        params.put("regionId", PrefsUtil.getStringOrEmpty("copyright_location") + "");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService().recommenditem(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<GuessLikeBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<GuessLikeBean> bean) {
                GuessLikeBean guessLikeBean = bean.getBody();
                if (guessLikeBean != null) {
                    List<GuessLikeBean.ChildrenBean> children = guessLikeBean.getChildren();
                    if (children != null) {
                        int size = children.size();
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<GuessLikeBean> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //获取VIP推荐
    private void getVipRecommendList(String bundleId) {
        Map<String, String> params = new HashMap<>();
        params.put("bundleId", bundleId);

        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getVipRecommendList(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<List<VipRecommendBean>>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<List<VipRecommendBean>> bean) {
                List<VipRecommendBean> vipRecommendList = bean.getBody();
                if (vipRecommendList != null) {
                    int size = vipRecommendList.size();
                }
            }

            @Override
            public void onFail(HttpResponse<List<VipRecommendBean>> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //下单
    private void orderVideo() {
        Map<String, String> params = new HashMap<>();
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().orderVideo(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse bean) {
            }

            @Override
            public void onFail(HttpResponse bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取教育视频的详情
    public void getEduVideoDetail(String knowledgeId, String resId) {
        // knowledgeId takes priority, and resId is sent only when knowledgeId is empty, so never
        // both.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(knowledgeId)) {
            params.put("knowledgeId", knowledgeId);
        } else {
            params.put("resId", resId);
        }
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService().getKnowledgeDetails(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<EducationBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<EducationBean> bean) {
                EducationBean educationBean = bean.getBody();
                // No body is no data, as in getVideoDetail: the view gets "nodata".
                if (educationBean == null) {
                    getMvpView().refresh("nodata");
                    return;
                }
                // Unlike getVideoDetail, the Aliyun id is stored without a check, so it may become
                // null or empty here.
                mCurAlyId = educationBean.getAlyId();
                getMvpView().refresh(bean.getBody());
            }

            @Override
            public void onFail(HttpResponse<EducationBean> bean) {
                // Only the response code "MER10011" falls back to getVideoDetail with resId; other
                // failures are silent. If resId is empty, getVideoDetail shows its empty state.
                if ("MER10011".equals(bean.getMsgCd())) {
                    getVideoDetail(resId);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 获取播放清单中视频
    public void getPlayListVideoDetail(String alyId) {
        // Checks that alyId is in the user's play list. An error, a failure, a missing body or a
        // different videoId stops the video. A matching body lets playback go on without any view
        // call.
        Map<String, String> params = new HashMap<>();
        params.put("videoId", alyId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getPlayListVideoDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<UserPlayListBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
                getMvpView().stopVideo();
            }

            @Override
            public void onSuccess(HttpResponse<UserPlayListBean> bean) {
                UserPlayListBean body = bean.getBody();
                // equals is called on alyId, so the argument must not be null; a null videoId in
                // the body simply fails the match.
                if (body == null || !alyId.equals(body.getVideoId())) {
                    getMvpView().stopVideo();
                    // On a mismatch the video is stopped, cancelOnGoingRequest runs, and then the
                    // empty state shows the not-in-play-list message.
                    cancelOnGoingRequest();
                    getMvpView().showEmpty("抱歉，该视频不在您的播放清单中，不能播放");
                }
            }

            @Override
            public void onFail(HttpResponse<UserPlayListBean> bean) {
                getMvpView().stopVideo();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    // 发送创建添加到播放清单请求
    public void addPlayList(String videoId) {
        // Guests return at once. Signed-in users add the video with a play time of "0", then see a
        // success toast or the server's message on failure.
        String token = PrefsUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("playTime", "0");
        params.put("videoId", videoId);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        RetrofitClient.getInstance().getApiService().addPlayList(requestBody).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse bean) {
                ToastUtil.showToast("添加成功");
            }

            @Override
            public void onFail(HttpResponse bean) {
                ToastUtil.showToast(bean.getMsgInfo());
            }
        });
    }

    /**
     * Returns the last id stored by getVideoDetail, getEduVideoDetail, getStsToken or
     * prepareVideoPlay, or null before any of them has run.
     */
    public String getCurAlyId() {
        return mCurAlyId;
    }

    public int getCurSeason() {
        return mCurSeason;
    }

    /**
     * Records a season choice without sending a request; the next queryResItems or getVideoDetail
     * success overwrites it.
     */
    public void setCurSeason(int curSeason) {
        mCurSeason = curSeason;
    }

    /**
     * Public overload without a year. It asks getKnowledgeCategoryList for a bundle's works,
     * sending pageNum and pageSize as "0" and the sort direction as the text of down (true gives
     * "true"). A non-null body goes to other(), and failures are silent.
     */
    public void getSelectedWorksList(String bundleId, boolean down) {
        Map<String, String> params = new HashMap<>();
        params.put("bundleId", bundleId);
        params.put("pageNum", "0");
        params.put("pageSize", "0");
        params.put("isDownSort", String.valueOf(down));
        String jsonStr = VipTasks.toNonEmptyJson(params);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getKnowledgeCategoryList(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<EducationSelectWorkBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<EducationSelectWorkBean> bean) {
                EducationSelectWorkBean educationSelectWorkBean = bean.getBody();
                if (educationSelectWorkBean != null) {
                    getMvpView().other(educationSelectWorkBean);
                }
            }

            @Override
            public void onFail(HttpResponse<EducationSelectWorkBean> bean) {
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
