/*
 * Drives an activity-entry screen through IDareWorkActlView. It loads the activity's info, the
 * first page of entry videos in hottest or latest order and single entry details, and it sends
 * likes and follows. Each request follows the same pattern: build the body, subscribe, then
 * addSubscribe. List-item results go to other() with one of the key_result constants and the item
 * position, so the view can tell which action finished and which row to update. currentList
 * records the ordering last requested, and isHottest and isLatest read it back.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvario.magic.bean.BabyBuyDetailBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.bean.VideoListBabyShowBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DareWorkActPresenter extends BasePresenter<DareWorkActPresenter.IDareWorkActlView> {

    /**
     * Values stored in currentList; they differ from the sortType sent to the server (see
     * getHottest and getLatest).
     */
    public static final int LIST_HOTTEST = 0;
    public static final int LIST_LATEST = 1;

    /**
     * Starts as hottest before any list has been requested.
     */
    private int currentList = LIST_HOTTEST;

    /**
     * 更多点击
     */
    public static final int key_result_follow = 1;
    /**
     * Tags passed as the second argument of other(): follow is 1, like is 1 + 1 = 2, and info is 1
     * + 2 = 3.
     */
    public static final int key_result_like = 1 + 1;
    public static final int key_result_info = 1 + key_result_like;


    /**
     * 查询报名活动详情视频列表
     */
    private void getActVideoList(String actId, final int sortType) {
        // Always requests page 1 with 10 items, so at most ten entries are loaded. sortType is
        // sent as given and passed back to setVideoList.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "" + 10);
        params.put("pageNum", "" + 1);
        params.put("actId", actId);
        params.put("sortType", String.valueOf(sortType));

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .getActDetailVideoList(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<VideoListBabyShowBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();

                    }

                    @Override
                    public void onSuccess(HttpResponse<VideoListBabyShowBean> response) {
                        // A missing body or list becomes an empty list, so the view always gets a
                        // non-null list for that sortType.
                        if (null != response.getBody() && null != response.getBody().getList()) {
                            getMvpView().setVideoList(sortType, response.getBody().getList());
                        } else {
                            getMvpView().setVideoList(sortType, new ArrayList<VideoBean>());
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<VideoListBabyShowBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * 点赞
     */
    public void addLikes(String id, int type, final int position) {
        // id and type are forwarded as given; position is only carried through to other() so the
        // view can update that row.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", String.valueOf(type));
        params.put("userId", PrefsUtil.getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params));
        Observable observable = RetrofitClient.getInstance().getApiService()
                .addLikes(body)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                        // A missing body is replaced by an empty bean. likeStatus is set to 1 locally
                        // instead of being read from the server.
                        MwgListMoreBean data = response.getBody();
                        if (data == null) {
                            data = new MwgListMoreBean();
                        }
                        data.likeStatus = 1;
                        getMvpView().other(data, key_result_like, position);
                    }

                    @Override
                    public void onFail(HttpResponse<MwgListMoreBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * 关注
     */
    public void followOption(String associatedId, int enable, final int position) {
        // enable is sent as given, and typeFlag is fixed at "0".
        Map<String, String> params = new HashMap<>();
        params.put("associatedId", associatedId);
        params.put("userId", PrefsUtil.getUserId());
        params.put("enable", String.valueOf(enable));
        params.put("typeFlag", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params));

        Observable observable = RetrofitClient.getInstance().getApiService()
                .followOption(body)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                        // On success the server message is shown too, and the body, which may be
                        // null, goes to other() with tag 1 and the position.
                        getMvpView().showError(response.getMsgInfo());
                        getMvpView().other(response.getBody(), key_result_follow, position);
                    }

                    @Override
                    public void onFail(HttpResponse<MwgListMoreBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * 获取报名活动详情
     */
    public void getActInfo(String actId) {
        // Unlike getActWorks, no user id is sent; the body goes straight to setActInfo, even when
        // it is null.
        Map<String, String> params = new HashMap<>();
        params.put("actId", actId);

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .getActDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<BabyBuyDetailBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(HttpResponse<BabyBuyDetailBean> response) {
                        getMvpView().setActInfo(response.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<BabyBuyDetailBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


    /**
     * 获取活动详情
     */
    public void getActWorks(String id, final int position) {
        // type is fixed at 1 and userId is added only when one is stored; the result reaches
        // other() with tag key_result_info (3) and the position.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", String.valueOf(1));

        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .getActWorks(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<MwgItemInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MwgItemInfoBean> response) {
                        getMvpView().other(response.getBody(), key_result_info, position);
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onFail(HttpResponse<MwgItemInfoBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);

        addSubscribe(observer);
    }



    public void getHottest(String actId) {
        // Marks hottest as current but requests sortType 1, the value of LIST_LATEST, so
        // setVideoList reports 1 for this list.
        currentList = LIST_HOTTEST;
        getActVideoList(actId, LIST_LATEST);
    }

    public boolean isHottest() {
        return currentList == LIST_HOTTEST;
    }

    public void getLatest(String actId) {
        // Marks latest as current and requests sortType 2. The view therefore sees 1 for hottest
        // and 2 for latest, while currentList holds 0 and 1.
        currentList = LIST_LATEST;
        getActVideoList(actId, 2);
    }

    public boolean isLatest() {
        return currentList == LIST_LATEST;
    }

    /**
     * View contract for this presenter: PageView's callbacks restated, plus setActInfo, two
     * setToolbar overloads, and setVideoList, which receives the sortType that was sent to the
     * server.
     */
    public interface IDareWorkActlView extends PageView {
        @Override
        void hideLoadingDialog();

        @Override
        void loadMore(Object data);

        @Override
        void other(Object... data);

        @Override
        void refresh(Object data);

        void setActInfo(BabyBuyDetailBean actInfo);

        void setToolbar(int activityName, int number);

        void setToolbar(int activityName, String number);

        void setVideoList(int sortType, List<VideoBean> data);

        @Override
        void showEmpty(String hint);

        @Override
        void showEmptyView(String hint);

        @Override
        void showError(String error);

        @Override
        void showLoadingDialog();

        void showLoadingDialog(String message);

        @Override
        void showNetError();

        @Override
        void showSuccess(Object data);
    }

}
