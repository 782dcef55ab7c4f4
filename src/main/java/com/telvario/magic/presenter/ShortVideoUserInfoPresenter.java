/*
 * Drives a user profile screen that shows a user's details and short videos. Each request builds a
 * parameter map, adds the stored current user id where needed, serializes it with JsonUtils into a
 * JSON body and sends it through the shared Retrofit API service, then routes the reply to the
 * attached view. getData fetches the profile and the first page of videos together and caches the
 * returned BabyBean in a field. followOption reads that cache and returns without doing anything
 * until getData has stored a profile. Per-item results (like, follow, activity info) go back
 * through the view's other() as (bean, key_result_* constant, list position), so the view can tell
 * the replies apart and find the row to update.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.telvario.magic.bean.BabyBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.bean.VideoListBabyShowBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.json.JsonUtils;
import app.util.PrefsUtil;
import app.base.view.PageView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoUserInfoPresenter extends BasePresenter<ShortVideoUserInfoPresenter.IShortVideoUserInfoView> {

    /**
     * Keys sent as the second argument of other() so the view can tell which request answered;
     * this class sends key_result_follow, key_result_like and key_result_info.
     */
    public static final int key_result_follow = 1;
    public static final int key_result_like = 2;
    public static final int key_result_pl = 3;
    public static final int key_result_info = 4;
    public static final int key_result_pl_dz = 5;

    /**
     * Profile last stored by getData. followOption reads its follow status to pick the toggle
     * direction and, for position -1, updates it and shows it again.
     */
    private BabyBean babyBean;

    /**
     * Contract the presenter reports to; other(...) carries the per-item results as (bean, key,
     * position).
     */
    public interface IShortVideoUserInfoView extends PageView {

        @Override
        void hideLoadingDialog();

        @Override
        void loadMore(Object data);

        @Override
        void other(Object... args);

        @Override
        void refresh(Object data);

        void setUserInfo(BabyBean user);

        void setToolbar(int offset, String name);

        void setToolbar(int offset, int labelType);

        void setWorkList(List<VideoBean> data);

        @Override
        void showEmpty(String msg);

        @Override
        void showEmptyView(String msg);

        @Override
        void showError(String msg);

        @Override
        void showLoadingDialog();

        void showLoadingDialog(String msg);

        @Override
        void showNetError();

        @Override
        void showSuccess(Object data);

    }

    /**
     * Sends a like request with the item id, the type as a string and the current user id. On
     * success the returned bean's likeStatus is set to the type that was sent, so the view gets
     * the new state, and it goes back through other() with key_result_like and the caller's
     * position.
     */
    public void addLikes(String id, final int type, int position) {
        Map paramsMap = new HashMap();
        paramsMap.put("id", id);
        paramsMap.put("type", String.valueOf(type));
        String userId = PrefsUtil.getUserId();
        paramsMap.put("userId", userId);
        // The map is serialized to JSON and sent as an application/json UTF-8 body; the other
        // requests in this class build their bodies the same way.
        final Observable<HttpResponse<MwgListMoreBean>> observable = RetrofitClient.getInstance()
                .getApiService().addLikes(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)))
                .compose(RxSchedulers.<HttpResponse<MwgListMoreBean>>applySchedulers());

        final BaseObserver<HttpResponse<MwgListMoreBean>> observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                // The server message is passed to showError on success as well as on failure.
                getMvpView().showError(response.getMsgInfo());
                MwgListMoreBean moreBean = response.getBody();
                moreBean.likeStatus = type;
                getMvpView().other(moreBean, key_result_like, position);
            }

            @Override
            public void onFail(HttpResponse<MwgListMoreBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        // The observer is handed to the base presenter's addSubscribe after subscribing, alongside
        // this presenter's other subscriptions.
        ShortVideoUserInfoPresenter.this.addSubscribe(observer);
    }

    /**
     * Toggles the follow state of associatedId and returns at once if no profile has been cached
     * yet. The enable flag always comes from the cached profile, not from the status argument,
     * even when a list row is the target.
     */
    public void followOption(String associatedId, int status, int position) {
        if (babyBean == null) return;
        Map paramsMap = new HashMap();
        paramsMap.put("associatedId", associatedId);
        String userId = PrefsUtil.getUserId();
        paramsMap.put("userId", userId);
        // Inverts the cached status: followStatus 1 sends enable "0"; 0 or any other value sends
        // "1".
        int bStatus = babyBean.getFollowStatus() == 1 ? 0 : 1;
        paramsMap.put("enable", String.valueOf(bStatus));
        paramsMap.put("typeFlag", "0");
        final Observable<HttpResponse<MwgListMoreBean>> observable = RetrofitClient.getInstance()
                .getApiService().followOption(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)))
                .compose(RxSchedulers.<HttpResponse<MwgListMoreBean>>applySchedulers());

        // Copied into a final local so the anonymous observer can capture it.
        final int finalBStatus = bStatus;
        final BaseObserver<HttpResponse<MwgListMoreBean>> observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                getMvpView().showError(response.getMsgInfo());
                getMvpView().hideLoadingDialog();
                // Position -1 targets the profile header, so the cached bean takes the new status
                // and is shown again. Any other position returns the response bean tagged with the
                // caller's status to that row.
                if (position == -1) {
                    babyBean.setFollowStatus(finalBStatus);
                    getMvpView().setUserInfo(babyBean);
                } else {
                    MwgListMoreBean moreBean = response.getBody();
                    moreBean.followStatus = status;
                    getMvpView().other(moreBean, key_result_follow, position);
                }
            }

            @Override
            public void onFail(HttpResponse<MwgListMoreBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        ShortVideoUserInfoPresenter.this.addSubscribe(observer);
    }

    /**
     * Fetches details for activityId with type "1" and passes the body to other() with
     * key_result_info and the caller's position.
     */
    public void getActWorks(String activityId, int position) {
        Map paramsMap = new HashMap();
        paramsMap.put("id", activityId);
        paramsMap.put("type", "1");
        final Observable<HttpResponse<MwgItemInfoBean>> observable = RetrofitClient.getInstance().getApiService()
                .getActWorks(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)))
                .compose(RxSchedulers.<HttpResponse<MwgItemInfoBean>>applySchedulers());

        final BaseObserver<HttpResponse<MwgItemInfoBean>> observer = new BaseObserver<HttpResponse<MwgItemInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgItemInfoBean> response) {
                getMvpView().other(response.getBody(), key_result_info, position);
            }

            @Override
            public void onFail(HttpResponse<MwgItemInfoBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        ShortVideoUserInfoPresenter.this.addSubscribe(observer);
    }

    public void getData(String associatedId) {
        // Sends the profile request and the first video page together. zip emits a single
        // CombineBean only after both have answered. If either fails, the error consumer hides the
        // loading dialog and shows the network error view.
        addSubscribe(Observable.zip(getUserInfo(associatedId), getUserVideos(associatedId), new BiFunction<HttpResponse<BabyBean>, HttpResponse<VideoListBabyShowBean>, CombineBean>() {
            @Override
            @NonNull
            public CombineBean apply(@NonNull HttpResponse<BabyBean> userHttpResponse, @NonNull HttpResponse<VideoListBabyShowBean> listHttpResponse) throws Exception {
                CombineBean bean = new CombineBean();
                // A null profile body leaves bean.babyBean null, so setUserInfo receives null, and
                // it keeps the previously cached babyBean.
                if (userHttpResponse.getBody() != null) {
                    bean.babyBean = userHttpResponse.getBody();
                    babyBean = userHttpResponse.getBody();
                }
                // A missing body or list becomes an empty list, so setWorkList always receives a
                // non-null list from this path.
                if (listHttpResponse.getBody() != null && listHttpResponse.getBody().getList() != null) {
                    bean.videoBeans = listHttpResponse.getBody().getList();
                } else {
                    bean.videoBeans = new ArrayList<>();
                }
                return bean;
            }
        }).compose(RxSchedulers.<CombineBean>applySchedulers()).subscribe(new Consumer<CombineBean>() {
            @Override
            public void accept(CombineBean combineBean) throws Exception {
                getMvpView().setUserInfo(combineBean.babyBean);
                getMvpView().setWorkList(combineBean.videoBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getMvpView().hideLoadingDialog();
                getMvpView().showNetError();
            }
        }));
    }

    /**
     * 点赞列表
     */
    public void getLikes(String associatedId) {
        // Requests page 1 of 10 with type "1" and order "1". userId is added only when
        // associatedId differs from the current user. When no user is stored, currentUserId is "",
        // so any non-empty associatedId gets userId. associatedId must not be null because equals
        // is called on it.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", "10");
        paramsMap.put("type", "1");
        String currentUserId = TextUtils.isEmpty(PrefsUtil.getUserId()) ? "" : PrefsUtil.getUserId();
        if (!associatedId.equals(currentUserId))
            paramsMap.put("userId", associatedId);
        paramsMap.put("pageNum", "1");
        paramsMap.put("order", "1");
        final Observable<HttpResponse<VideoListBabyShowBean>> observable =
                RetrofitClient.getInstance().getApiService()
                        .getLikeWorkList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)))
                        .compose(RxSchedulers.<HttpResponse<VideoListBabyShowBean>>applySchedulers());

        final BaseObserver<HttpResponse<VideoListBabyShowBean>> observer = new BaseObserver<HttpResponse<VideoListBabyShowBean>>() {
            @Override
            public void onSuccess(HttpResponse<VideoListBabyShowBean> response) {
                // refresh is called with a placeholder object before the list is replaced;
                // setWorkList is skipped when the body is null.
                getMvpView().refresh(new Object());
                if (response.getBody() != null) {
                    getMvpView().setWorkList(response.getBody().getList());
                }
            }

            @Override
            public void onFail(HttpResponse<VideoListBabyShowBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        ShortVideoUserInfoPresenter.this.addSubscribe(observer);
    }

    /**
     * Sends the viewer's id as userId only when one is stored, so a viewer without one sends only
     * associatedId. Returns the raw observable; getData subscribes to it and applies the
     * schedulers.
     */
    public Observable<HttpResponse<BabyBean>> getUserInfo(String associatedId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("associatedId", associatedId);
        String currentUserId = TextUtils.isEmpty(PrefsUtil.getUserId()) ? "" : PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(currentUserId))
            paramsMap.put("userId", currentUserId);
        return RetrofitClient.getInstance().getApiService().getShowUserInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)));
    }


    /**
     * Builds the same paging parameters as getLikes, including the rule for when userId is added,
     * but calls getUserVideo. getData uses it for the first page.
     */
    public Observable<HttpResponse<VideoListBabyShowBean>> getUserVideos(String associatedId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", "10");
        paramsMap.put("type", "1");
        String currentUserId = TextUtils.isEmpty(PrefsUtil.getUserId()) ? "" : PrefsUtil.getUserId();
        if (!associatedId.equals(currentUserId))
            paramsMap.put("userId", associatedId);
        paramsMap.put("pageNum", "1");
        paramsMap.put("order", "1");
        return RetrofitClient.getInstance().getApiService().getUserVideo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)));
    }

    /**
     * Runs the same getUserVideo request as getUserVideos, but with schedulers and its own
     * observer, so the works list can be reloaded without fetching the profile again.
     */
    public void getWorks(String associatedId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", "10");
        paramsMap.put("type", "1");
        String currentUserId = TextUtils.isEmpty(PrefsUtil.getUserId()) ? "" : PrefsUtil.getUserId();
        if (!associatedId.equals(currentUserId))
            paramsMap.put("userId", associatedId);
        paramsMap.put("pageNum", "1");
        paramsMap.put("order", "1");
        final Observable<HttpResponse<VideoListBabyShowBean>> observable =
                RetrofitClient.getInstance().getApiService()
                        .getUserVideo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap)))
                        .compose(RxSchedulers.<HttpResponse<VideoListBabyShowBean>>applySchedulers());

        final BaseObserver<HttpResponse<VideoListBabyShowBean>> observer = new BaseObserver<HttpResponse<VideoListBabyShowBean>>() {
            @Override
            public void onSuccess(HttpResponse<VideoListBabyShowBean> response) {
                getMvpView().refresh(new Object());
                if (response.getBody() != null) {
                    getMvpView().setWorkList(response.getBody().getList());
                }
            }

            @Override
            public void onFail(HttpResponse<VideoListBabyShowBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        ShortVideoUserInfoPresenter.this.addSubscribe(observer);
    }

    /**
     * Holds the zipped profile and video responses until the subscriber passes them to the view.
     * The private constructor limits creation to this class.
     */
    public static class CombineBean {
        public BabyBean babyBean;
        public List<VideoBean> videoBeans;

        private CombineBean() {}
    }
}
