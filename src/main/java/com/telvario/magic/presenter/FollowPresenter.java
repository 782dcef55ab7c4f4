/*
 * Fetches the current user's three follow lists: followed users, followed programs and followed
 * merchants, for a plain PageView. All three methods follow the same pattern. Each builds a
 * Gson-serialized body with the user id from App's login bean, fixed at page 1 with 20 entries,
 * then subscribes one BaseObserver per request and passes it to addSubscribe. A non-empty result
 * goes to the view's other(list, tag), where the tag names the list: 1 for users, 2 for programs,
 * 3 for merchants. A null body or an empty list shows a fixed empty-state message instead.
 */
package com.telvario.magic.presenter;

import com.google.gson.Gson;
import com.telvario.magic.App;
import com.telvario.magic.bean.FansBean;
import com.telvario.magic.bean.FollowProgramBean;
import com.telvario.magic.bean.UserShopListBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowPresenter extends BaseListPresenter<PageView> {

    /**
     * Merchant follows, passed to the view with tag 3. Page number and size are constants, so only
     * the first 20 entries are requested.
     */
    public void getFollowChantList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("pageNum", "1");
        // The user id is read from App's login bean here, while the dare presenters read it from
        // PrefsUtil.
        map.put("userId", App.getInstance().getLoginBean().getUserId());
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<HttpResponse<UserShopListBean>> submit = RetrofitClient.getInstance().getApiService().getFollowChantList(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserShopListBean>> observer = new BaseObserver<HttpResponse<UserShopListBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserShopListBean> baseResponse) {
                // A null body is treated like an empty list, so both reach the empty-state message
                // instead of dereferencing the body.
                List<UserShopListBean.MerChantFollowRspDTOsBean> list = baseResponse.getBody() == null ? null : baseResponse.getBody().getMerChantFollowRspDTOs();
                if (list == null || list.isEmpty()) {
                    getMvpView().showEmptyView("暂时还没有关注哦");
                    return;
                }else{
                    getMvpView().other(list,3);
                }
            }

            @Override
            public void onFail(HttpResponse<UserShopListBean> baseResponse) {
                // A failed response shows the server's message through showEmpty, a different view
                // call from the showEmptyView used for an empty list.
                getMvpView().showEmpty(baseResponse.getMsgInfo());
            }

            @Override
            public void onError() {
                // A transport error only hides the loading dialog; the view keeps whatever it
                // showed before.
                getMvpView().hideLoadingDialog();
            }
        };
        // Each call starts a new request, so calling a method twice subscribes two observers, and
        // both of them later call the view.
        submit.subscribe(observer);
        addSubscribe(observer);

    }
    /**
     * User follows are read from the FansBean list and passed with tag 1. The empty and failure
     * handling is the same as for merchants.
     */
    public void getFollowList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("pageNum", "1");
        map.put("userId", App.getInstance().getLoginBean().getUserId());
       String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<HttpResponse<FansBean>> submit = RetrofitClient.getInstance().getApiService().getFollowList(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<FansBean>> observer = new BaseObserver<HttpResponse<FansBean>>() {
            @Override
            public void onSuccess(HttpResponse<FansBean> baseResponse) {
                List<FansBean.ListBean> list = baseResponse.getBody() == null ? null : baseResponse.getBody().getList();
                if (list == null || list.isEmpty()) {
                    getMvpView().showEmptyView("暂时还没有关注哦");
                    return;
                }
                getMvpView().other(list,1);
            }

            @Override
            public void onFail(HttpResponse<FansBean> baseResponse) {
                getMvpView().showEmpty(baseResponse.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        submit.subscribe(observer);
        addSubscribe(observer);

    }
    /**
     * Program follows are read from the FollowProgramBean list and passed with tag 2. Paging and
     * the user id are the same as in the other two methods.
     */
    public void getFollowProgramList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("pageNum", "1");
        map.put("userId", App.getInstance().getLoginBean().getUserId());
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<HttpResponse<FollowProgramBean>> submit = RetrofitClient.getInstance().getApiService().getFollowProgramList(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<FollowProgramBean>> observer = new BaseObserver<HttpResponse<FollowProgramBean>>() {
            @Override
            public void onSuccess(HttpResponse<FollowProgramBean> baseResponse) {
                List<FollowProgramBean.ListBean> list = baseResponse.getBody() == null ? null : baseResponse.getBody().getList();
                if (list == null || list.isEmpty()) {
                    getMvpView().showEmptyView("暂时还没有关注哦");
                    return;
                }
                // The tag 2 is how the view tells this program list apart from the user and
                // merchant lists, which use the same other(list, tag) call.
                getMvpView().other(list,2);
            }

            @Override
            public void onFail(HttpResponse<FollowProgramBean> baseResponse) {
                getMvpView().showEmpty(baseResponse.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        submit.subscribe(observer);
        addSubscribe(observer);

    }
}
