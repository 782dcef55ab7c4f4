/*
 * Builds JSON request bodies from string maps, sends them through the shared Retrofit service and
 * routes each reply to the attached PageView. The requests cover paged goods-browse, play-list and
 * play-history lists, adding to and removing from the play list, and video or knowledge detail
 * lookups. Every request follows the same sequence: compose with RxSchedulers, subscribe a
 * BaseObserver, then pass that observer to addSubscribe. The paged methods return this so calls
 * can be chained. getPlayListVideoIds writes the play-list ids into the app-wide App paramMap
 * rather than the view, and getEduVideoDetail falls back to getVideoDetail on one specific failure
 * code.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.telvario.magic.App;
import com.telvario.magic.bean.EducationBean;
import com.telvario.magic.bean.UserMallGoodsListBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.bean.VideoHistoryBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轨迹
 */
public class HistoryPresenter extends BaseListPresenter<PageView> {

    public HistoryPresenter getPlayListVideoIds() {
        Observable observable = RetrofitClient.getInstance().getApiService().getPlayListVideoIds().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<List<String>>> baseObserver = new BaseObserver<HttpResponse<List<String>>>() {
            @Override
            public void onSuccess(HttpResponse<List<String>> response) {
                List<String> list = response.getBody();
                // An existing map on App is cleared in place rather than replaced, so any other
                // holder of the same reference sees the new contents; only a null map is swapped
                // for a fresh HashMap.
                if (App.getInstance().paramMap != null) {
                    App.getInstance().paramMap.clear();
                } else {
                    App.getInstance().paramMap = new HashMap<>();
                }
                // A null body still leaves the map cleared, so ids from an earlier reply never
                // survive a successful one.
                if (list != null) {
                    list.forEach((videoId) -> {
                        // Ids are stored as keys with null values, so the map works as a set of
                        // ids and duplicate ids in the reply collapse to one entry; nothing is
                        // sent to the view on success.
                        App.getInstance().paramMap.put(videoId, null);
                    });
                }
            }

            @Override
            public void onFail(HttpResponse<List<String>> response) {
                // Failures only hide the loading dialog and leave paramMap untouched, so it keeps
                // whatever the last successful reply put there.
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };

        // Subscribing starts the request, and addSubscribe then receives the same observer; every
        // request method here repeats this order.
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public void delPlayList(String vid) {
        // Without a saved token the method returns before building a request, and the user gets no
        // view callback and no toast.
        if (TextUtils.isEmpty(PrefsUtil.getToken()))
            return;
        Map<String,String> param = new HashMap<>();
        // playTime is always the string 0 next to the video id; addPlayList builds the identical
        // body for its own endpoint.
        param.put("playTime","0");
        param.put("videoId",vid);
        String paramJson = VipTasks.toNonEmptyJson(param);
        RequestBody bodyParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJson);
        Observable observable = RetrofitClient.getInstance().getApiService().delPlayList(bodyParam).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> baseObserver = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The view gets the tag remove plus the id so it can act on that entry, and the
                // toast follows the view callback.
                getMvpView().other("remove", vid);
                ToastUtil.showToast("移除成功");
            }

            @Override
            public void onFail(HttpResponse response) {
                // A server-side failure shows the server message as a toast, while a transport
                // error only hides the loading dialog.
                ToastUtil.showToast(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    public void addPlayList(String vid) {
        // Same token guard as delPlayList: no token means no request and no feedback.
        if (TextUtils.isEmpty(PrefsUtil.getToken()))
            return;
        Map<String,String> param = new HashMap<>();
        param.put("playTime","0");
        param.put("videoId",vid);
        String paramJson = VipTasks.toNonEmptyJson(param);
        RequestBody bodyParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJson);
        Observable observable = RetrofitClient.getInstance().getApiService().addPlayList(bodyParam).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> baseObserver = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                // Success is reported with the tag addok and the id, the counterpart of the remove
                // tag in delPlayList.
                getMvpView().other("addok", vid);
                ToastUtil.showToast("添加成功");
            }

            @Override
            public void onFail(HttpResponse response) {
                ToastUtil.showToast(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    public HistoryPresenter getBrowseGoodsList(int pageNum,int pageSize) {
        Map<String, String> params = new HashMap<>();
        // recommendStatus is always 1, and page numbers go over the wire as strings, so pageNum 2
        // and pageSize 20 become "2" and "20".
        params.put("recommendStatus","1");
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getBrowseGoodsList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserMallGoodsListBean>> baseObserver = new BaseObserver<HttpResponse<UserMallGoodsListBean>>() {

            @Override
            public void onSuccess(HttpResponse<UserMallGoodsListBean> response) {
                // Any page after the first hands the body to loadMore unchecked, even when it is
                // null or its list is empty; only pageNum of 1 or less goes through the empty
                // check. For example, pageNum 1 with an empty list shows the empty view, while
                // pageNum 3 with an empty list calls loadMore.
                if (pageNum > 1) {
                    getMvpView().loadMore(response.getBody());
                } else {
                    if (response.getBody() != null && response.getBody().getList() != null && !response.getBody().getList().isEmpty()) {
                        getMvpView().refresh(response.getBody());
                    } else {
                        getMvpView().showEmptyView("暂无商品浏览记录");
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<UserMallGoodsListBean> response) {
                // onFail reports the server message through showError, while onError only hides
                // the loading dialog and calls nothing else on the view.
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public HistoryPresenter playList(int pageNum,int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .playList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<VideoHistoryBean>> baseObserver = new BaseObserver<HttpResponse<VideoHistoryBean>>() {

            @Override
            public void onSuccess(HttpResponse<VideoHistoryBean> response) {
                // Same paging rule as getBrowseGoodsList, but emptiness is judged on the videos
                // field and the placeholder text is for the play list.
                if (pageNum > 1) {
                    getMvpView().loadMore(response.getBody());
                } else {
                    if (response.getBody() != null && response.getBody().videos != null && !response.getBody().videos.isEmpty()) {
                        getMvpView().refresh(response.getBody());
                    } else {
                        getMvpView().showEmptyView("暂无播放清单");
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<VideoHistoryBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public HistoryPresenter playHistory(int pageNum,int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .playHistory(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<VideoHistoryBean>> baseObserver = new BaseObserver<HttpResponse<VideoHistoryBean>>() {

            @Override
            public void onSuccess(HttpResponse<VideoHistoryBean> response) {
                // Identical to playList apart from the endpoint and the empty-state text for
                // playback records.
                if (pageNum > 1) {
                    getMvpView().loadMore(response.getBody());
                } else {
                    if (response.getBody() != null && response.getBody().videos != null && !response.getBody().videos.isEmpty()) {
                        getMvpView().refresh(response.getBody());
                    } else {
                        getMvpView().showEmptyView("暂无视频播放记录");
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<VideoHistoryBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }


    public void getVideoDetail(String videoId) {
        // An empty id sends no request; the view shows its empty state with a fetching-video-info
        // message instead.
        if (TextUtils.isEmpty(videoId)) {
            getMvpView().showEmpty("正在获取视频信息...");
            return;
        }
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("resId", videoId);
        // clientType is the fixed string 7, the same value HomeCommonTabPresenter sends.
        keyMap.put("clientType","7");

        String paramJson = VipTasks.toNonEmptyJson(keyMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJson);
        Observable observable = RetrofitClient.getInstance().getApiService().queryResItemDetail(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<VideoDetailBean>> baseObserver = new BaseObserver<HttpResponse<VideoDetailBean>>() {

            @Override
            public void onSuccess(HttpResponse<VideoDetailBean> response) {
                VideoDetailBean baseBean = response.getBody();
                // The body goes to refresh without a null check.
                getMvpView().refresh(response.getBody());
            }

            // A failure response produces no view callback and no toast.
            @Override
            public void onFail(HttpResponse<VideoDetailBean> response) {
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }


    /**
     * knowledgeId takes precedence: resId is sent only when knowledgeId is empty, and never together
     * with it.
     */
    public void getEduVideoDetail(String knowledgeId, String resId) {
        HashMap<String, String> keyMap = new HashMap<>();
        if (!TextUtils.isEmpty(knowledgeId)) {
            keyMap.put("knowledgeId", knowledgeId);
        } else {
            // resId is put into the map even when it too is empty.
            keyMap.put("resId", resId);
        }
        String paramJson = VipTasks.toNonEmptyJson(keyMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJson);
        Observable observable = RetrofitClient.getInstance().getApiService().getKnowledgeDetails(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<EducationBean>> baseObserver = new BaseObserver<HttpResponse<EducationBean>>() {

            @Override
            public void onSuccess(HttpResponse<EducationBean> response) {
                EducationBean baseBean = response.getBody();
                // The EducationBean body goes to the same refresh callback that getVideoDetail
                // uses for a VideoDetailBean, so the view receives either type through refresh.
                getMvpView().refresh(response.getBody());
            }

            @Override
            public void onFail(HttpResponse<EducationBean> response) {
                // Only the failure code MER10011 triggers a second request through getVideoDetail
                // with resId; if resId is empty, that call sends nothing and shows its placeholder
                // instead. Any other failure code gives no feedback.
                if ("MER10011".equals(response.getMsgCd())) {
                    getVideoDetail(resId);
                }
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

}
