/*
 * Backs a short-video screen: following users, liking works and comments, paging comments, loading
 * a work's info, and filling feeds of challenges, newest works, recommended videos, banners and a
 * paged picked list, plus fetching STS play credentials. Each method posts a JSON body built from
 * a String map, often adding the user id stored in PrefsUtil, and delivers the result to an
 * IShortVideoView. Per-item actions answer through other(body, key, position). There the
 * key_result_* constant names the action, and position is the caller's list index echoed back, so
 * the view can update the matching row. Feed lists go through dedicated setters, and failure
 * messages go to showError.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.bean.PickedListBean;
import com.telvario.magic.bean.RecObjectBean;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.bean.VideoBean;
import com.telvario.magic.bean.VideoListBabyShowBean;
import com.telvario.magic.bean.babyshow.RecommendHotVideoBean;
import com.telvario.magic.bean.mall.CommentItemBean;
import com.telvario.magic.bean.mall.MwgCommentBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.net.sts.StsInfoManager;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoPresenter extends BasePresenter<ShortVideoPresenter.IShortVideoView> {

    /**
     * Tags passed as the second argument of other() to say which request produced the body: 1
     * follow, 2 work like, 3 comment page, 4 work info, 5 comment like. They must stay distinct,
     * since two equal values would make two kinds of result indistinguishable in the other() call.
     */
    public static final int key_result_follow = 1;
    public static final int key_result_like = 2;
    public static final int key_result_pl = 3;
    public static final int key_result_info = 4;
    public static final int key_result_pl_dz = 5;

    /**
     * Sets the stored user's follow state toward user uid. status goes out as the enable field in
     * decimal, so 1 becomes "1", and typeFlag is fixed at "0". The caller's position is echoed
     * back with key_result_follow.
     */
    public void followOption(String uid, int status, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("associatedId", uid);
        params.put("userId", PrefsUtil.getUserId());
        params.put("enable", String.valueOf(status));
        params.put("typeFlag", "0");

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().followOption(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<MwgListMoreBean>> observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                // showError also carries the success message here, so the view shows the server's
                // msgInfo text both on success and on failure, before the body is passed on.
                getMvpView().showError(response.getMsgInfo());
                getMvpView().other(response.getBody(), key_result_follow, position);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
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
     * Likes or unlikes a work for the stored user; status goes out as the type field, and position
     * comes back with key_result_like.
     */
    public void addLikes(String workId, int status, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", workId);
        params.put("type", String.valueOf(status));
        params.put("userId", PrefsUtil.getUserId());

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().addLikes(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<MwgListMoreBean>> observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                getMvpView().showError(response.getMsgInfo());
                MwgListMoreBean body = response.getBody();
                // Copies the returned status into likeStatus before handing the body on, so the
                // view can read the new like state from likeStatus.
                body.likeStatus = body.status;
                getMvpView().other(body, key_result_like, position);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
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
     * Loads one page of comments for a work; userId is added only when one is stored, otherwise
     * the body carries just id, pageNum and pageSize. The page comes back with key_result_pl.
     */
    public void getCommentList(String workId, int pageNum, int pageSize, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", workId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getCommentList(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<MwgCommentBean>> observer = new BaseObserver<HttpResponse<MwgCommentBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgCommentBean> response) {
                getMvpView().other(response.getBody(), key_result_pl, position);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MwgCommentBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Works like addLikes but sends the commentId and returns the updated comment item with
     * key_result_pl_dz and the caller's position.
     */
    public void addCommentLikes(String commentId, int status, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", commentId);
        params.put("type", String.valueOf(status));
        params.put("userId", PrefsUtil.getUserId());

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().addCommentLikes(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<CommentItemBean>> observer = new BaseObserver<HttpResponse<CommentItemBean>>() {
            @Override
            public void onSuccess(HttpResponse<CommentItemBean> response) {
                CommentItemBean body = response.getBody();
                getMvpView().other(body, key_result_pl_dz, position);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<CommentItemBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Loads a work's info with type fixed at "1" and returns it with key_result_info and the
     * caller's position.
     */
    public void getActWorks(String workId, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", workId);
        params.put("type", "1");

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getActWorks(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<MwgItemInfoBean>> observer = new BaseObserver<HttpResponse<MwgItemInfoBean>>() {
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

    /**
     * Requests page 1 with pageSize "20" of recommended objects, using VipTasks.getAccessKey() as
     * the recPosition value, and passes allAdvList to setChallengeList.
     */
    public void getChallenges() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("recPosition", VipTasks.getAccessKey());
        params.put("pageNum", String.valueOf(1));

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getRecObjectList(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<RecObjectBean>> observer = new BaseObserver<HttpResponse<RecObjectBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecObjectBean> response) {
                List<UniversalBean> list;
                // A null body or a null allAdvList is replaced by a new empty list, so
                // setChallengeList receives a non-null list on every success.
                if (response.getBody() != null && response.getBody().allAdvList != null)
                    list = response.getBody().allAdvList;
                else list = new ArrayList<>();

                getMvpView().setChallengeList(list);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<RecObjectBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);


    }

    /**
     * Requests page 1 with pageSize "20" of newest works, adding userId only when one is stored,
     * and passes the list to setLatestMPList. That list is empty when the body or its list is
     * null.
     */
    public void getLatestMPList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(1));

        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getNewWorksList(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<VideoListBabyShowBean>> observer = new BaseObserver<HttpResponse<VideoListBabyShowBean>>() {
            @Override
            public void onSuccess(HttpResponse<VideoListBabyShowBean> response) {
                List<VideoBean> list;
                if (response.getBody() != null && response.getBody().getList() != null)
                    list = response.getBody().getList();
                else list = new ArrayList<>();

                getMvpView().setLatestMPList(list);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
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
     * Follows the same steps as getLatestMPList but with pageSize "10" against the recommend-hot
     * endpoint, and delivers the list through setRecommendVideo.
     */
    public void getRecommendShortVideos() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(1));

        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getRecommendHotList(requestBody).compose(RxSchedulers.applySchedulers());


        BaseObserver<HttpResponse<RecommendHotVideoBean>> observer = new BaseObserver<HttpResponse<RecommendHotVideoBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecommendHotVideoBean> response) {
                List<VideoBean> list;
                if (response.getBody() != null && response.getBody().getList() != null)
                    list = response.getBody().getList();
                else list = new ArrayList<>();

                getMvpView().setRecommendVideo(list);
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<RecommendHotVideoBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Uses the same rec-object endpoint as getChallenges, with page 1, pageSize "10" and a fixed
     * recPosition value instead of the access key.
     */
    public void getBannerList() {

        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("recPosition", "8ed9e86056b247da9c9c51219effca3c");

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getRecObjectList(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<RecObjectBean>> observer = new BaseObserver<HttpResponse<RecObjectBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecObjectBean> response) {
                // Only a non-empty list reaches the view, as the single argument of other(); a
                // null body, null list or empty list produces no view call.
                List<UniversalBean> allAdvList = response.getBody() == null ? null : response.getBody().allAdvList;
                if (allAdvList != null && allAdvList.size() > 0) {
                    getMvpView().other(allAdvList);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFail(HttpResponse<RecObjectBean> response) {

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Page 1 goes to refresh() and every other page to loadMore(), so pageNum 1 refreshes and
     * pageNum 2 loads more. A null body becomes an empty list in either case.
     */
    public void getBabyShowVideoList(int pageNum, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getBabyShowVideoList(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<PickedListBean>> observer = new BaseObserver<HttpResponse<PickedListBean>>() {
            @Override
            public void onSuccess(HttpResponse<PickedListBean> homepageBannerBeanHttpResponse) {
                PickedListBean body = homepageBannerBeanHttpResponse.getBody();
                if (pageNum == 1) {
                    getMvpView().refresh(body == null ? new ArrayList<>() : body.getAllRecList());
                } else {
                    getMvpView().loadMore(body == null ? new ArrayList<>() : body.getAllRecList());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFail(HttpResponse<PickedListBean> response) {

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Same STS credential request as PlayPresenter.getPlayToken; the view receives other(stsBean,
     * action) when the callback fires.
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
     * View contract for this presenter. It restates the PageView methods and adds the three feed
     * setters that getRecommendShortVideos, getChallenges and getLatestMPList call, plus toolbar
     * and text-loading extras. other() carries several result shapes, told apart by argument count
     * and the key_result_* tag.
     */
    public interface IShortVideoView extends PageView {
        @Override
        void hideLoadingDialog();

        @Override
        void loadMore(Object data);

        @Override
        void other(Object... args);

        @Override
        void refresh(Object data);

        @Override
        void showEmpty(String msg);

        @Override
        void showEmptyView(String msg);

        @Override
        void showError(String msg);

        @Override
        void showLoadingDialog();

        @Override
        void showNetError();

        @Override
        void showSuccess(Object data);

        void setToolbar(int type, int val);

        void setToolbar(int type, String val);

        void showLoadingDialog(String txt);

        public void setRecommendVideo(List<VideoBean> list);

        public void setChallengeList(List<UniversalBean>list);

        public void setLatestMPList(List<VideoBean>list);
    }

    /**
     * Holds two video lists and a challenge list; the private constructor lets only code within
     * ShortVideoPresenter create instances.
     */
    public static class CombineBean {
        public List<VideoBean> videoListBabyShow;
        public List<VideoBean> recommendHotVideos;
        public List<UniversalBean> challengeList;

        private CombineBean() {}
    }
}
