/*
 * Sends the user's account requests (balances, sign-in, messages, course orders, joined
 * activities, exchange codes and skins) and forwards the replies to the attached PageView. Each
 * method builds an optional JSON body, sends it through the shared Retrofit API service with
 * RxSchedulers.applySchedulers(), subscribes a BaseObserver and passes it to addSubscribe. Paged
 * methods send a first page to refresh, or to an empty view when it has no items, and later pages
 * to loadMore. Several replies go to other() with an int or string tag that the view switches on.
 * Most failures go to showError, but exchange-code and skin calls show toasts instead.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.telvario.magic.bean.ActivityBean;
import com.telvario.magic.bean.BalanceBean;
import com.telvario.magic.bean.ExChangeCodeBean;
import com.telvario.magic.bean.SignBean;
import com.telvario.magic.bean.UserCourseListBean;
import com.telvario.magic.bean.UserMessageListBean;
import com.telvario.magic.bean.UserMessageTypeBean;
import com.telvario.magic.bean.UserSkinBean;
import com.telvario.magic.bean.UserSkinItemBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;
import app.json.JsonUtils;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseListPresenter, but each paged method below decides between refresh, loadMore and the
 * empty view inline from its pageNum argument.
 */
public class MyInfoPresenter extends BaseListPresenter<PageView> {



    /**
     * 充值查询
     */
    public MyInfoPresenter queryAc() {
        // No request body is built; the endpoint is called with no parameters.
        Observable observable = RetrofitClient.getInstance().getApiService().queryAc()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<BalanceBean>> observer =
                new BaseObserver<HttpResponse<BalanceBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<BalanceBean> t) {
                            // A null body yields "0"; otherwise getAndroidBal() is sent. Tag 1
                            // lets the view tell this balance from the bean balance, which
                            // queryMesBeansBalance sends with tag 2.
                            getMvpView().other(t.getBody() == null ? "0" : t.getBody().getAndroidBal(), 1);
                    }

                    @Override
                    public void onFail(HttpResponse<BalanceBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }



    /**
     * 查询美豆
     */
    public MyInfoPresenter queryMesBeansBalance() {
        Observable observable = RetrofitClient.getInstance().getApiService().queryMesBeansBalance()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<BalanceBean.BalanceDouBean>> observer =
                new BaseObserver<HttpResponse<BalanceBean.BalanceDouBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<BalanceBean.BalanceDouBean> t) {
                        // Same fallback as queryAc: a null body becomes "0", otherwise
                        // getMesBeans() is sent, and tag 2 separates it from the recharge balance
                        // tagged 1.
                        getMvpView().other(t.getBody() == null ? "0" : t.getBody().getMesBeans(), 2);
                    }

                    @Override
                    public void onFail(HttpResponse<BalanceBean.BalanceDouBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * 用户签到
     */
    public MyInfoPresenter userSign(Map<String, String> map) {
        // The caller builds the sign-in map and it is serialized unchanged, so the caller must
        // supply the right field names.
        Observable observable = RetrofitClient.getInstance().getApiService().userSign(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map))).compose(RxSchedulers.applySchedulers());
        // Uses a raw HttpResponse, so the reply body is ignored and only success or failure
        // matters.
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // Success is reported through showEmpty with a fixed message rather than through
                // refresh.
                getMvpView().showEmpty("签到成功");
            }

            @Override
            public void onFail(HttpResponse error) {
                getMvpView().showError(error.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * 补签
     */
    public MyInfoPresenter userResign(Map<String, String> map) {
        // Differs from userSign only in the endpoint. Success shows the same message, so the view
        // cannot tell from this callback which of the two completed.
        Observable observable = RetrofitClient.getInstance().getApiService().userResign(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map))).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                getMvpView().showEmpty("签到成功");
            }

            @Override
            public void onFail(HttpResponse error) {
                getMvpView().showError(error.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * 查询签到列表
     */
    public MyInfoPresenter getUserSignList() {
        Observable observable = RetrofitClient.getInstance().getApiService().getUserSignList()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<SignBean>> observer =
                new BaseObserver<HttpResponse<SignBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SignBean> t) {
                        // Sign-in history goes to refresh with no empty check, so the view gets
                        // whatever body arrives, including null.
                        getMvpView().refresh(t.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<SignBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * 获取消息分类列表
     */
    public MyInfoPresenter getMessageTypeList() {
        // msgType() takes no body, and the categories arrive as one list with no paging.
        Observable observable = RetrofitClient.getInstance().getApiService().msgType()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<List<UserMessageTypeBean>>> observer =
                new BaseObserver<HttpResponse<List<UserMessageTypeBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<UserMessageTypeBean>> t) {
                        getMvpView().refresh(t.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<List<UserMessageTypeBean>> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * 获取消息列表
     */
    public MyInfoPresenter getMessageList(int pageNum, int pageSize, String busType) {
        // All three values are sent as strings. String.valueOf and concatenation with "" give the
        // same text for pageNum and pageSize.
        HashMap<String, String> map = new HashMap<>();
        map.put("busType", busType);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", pageSize + "");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .msgList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserMessageListBean>> observer =
                new BaseObserver<HttpResponse<UserMessageListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserMessageListBean> t) {
                        // Any pageNum above 1 appends through loadMore, even when the body or its
                        // list is empty; pageNum 1 or less counts as a first load. For example,
                        // pageNum 1 with an empty recordList shows the empty view, while pageNum 3
                        // with an empty recordList still calls loadMore.
                        if (pageNum > 1) {
                            // Unlike the course and activity lists below, loadMore here receives
                            // the whole bean, not its record list.
                            getMvpView().loadMore(t.getBody());
                        } else {
                            // The checks run in order (body, then list, then emptiness), so a null
                            // body or null list also falls through to the empty view instead of
                            // throwing.
                            if (t.getBody() != null && null != t.getBody().getRecordList() && !t.getBody().getRecordList().isEmpty()) {
                                getMvpView().refresh(t.getBody());
                            } else {
                                getMvpView().showEmptyView("暂无消息");
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<UserMessageListBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /*
     * 课程订单列表
     */
    public MyInfoPresenter getCourseOrderLists(int pageNum,int pageSize) {
        // The request holds only the paging fields, both as strings. No user id is added here,
        // unlike in getMyApplyActList.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", pageSize+"");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getCourseOrderLists(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserCourseListBean>> observer =
                new BaseObserver<HttpResponse<UserCourseListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserCourseListBean> t) {
                        if (pageNum > 1) {
                            // Later pages pass null when the server sends no body. Both branches
                            // pass the order list, not the
                            // bean.
                            getMvpView().loadMore(t.getBody() == null ? null : t.getBody().getMyOrderRspDTOs());
                        } else {
                            // On the first page, refresh gets only the order list; a null body, a
                            // null list and an empty list all show the empty view.
                            if (t.getBody() != null && null != t.getBody().getMyOrderRspDTOs() && !t.getBody().getMyOrderRspDTOs().isEmpty()) {
                                getMvpView().refresh(t.getBody().getMyOrderRspDTOs());
                            } else {
                                getMvpView().showEmptyView("暂无课程信息");
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<UserCourseListBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }


    /**
     * 获取已参与活动列表
     */
    public MyInfoPresenter getMyApplyActList(int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from PrefsUtil when the request is built, so it reflects whichever
        // id is stored at that moment.
        map.put("userId", PrefsUtil.getUserId());
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getMyApplyActList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<ActivityBean>> observer =
                new BaseObserver<HttpResponse<ActivityBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ActivityBean> t) {
                        if (pageNum > 1) {
                            // loadMore receives the list, as refresh below does.
                            getMvpView().loadMore(t.getBody() == null ? null : t.getBody().getList());
                        } else {
                            // The first-page check mirrors the course list: a missing or empty
                            // getList() shows the empty view.
                            if (t.getBody() != null && null != t.getBody().getList() && !t.getBody().getList().isEmpty()) {
                                getMvpView().refresh(t.getBody().getList());
                            } else {
                                getMvpView().showEmptyView("暂无参与内容");
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<ActivityBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }

    /**
     * Returns void, so unlike the methods above it cannot be chained, and the user sees the
     * outcome only through toasts.
     */
    public void submitCode(String exchangeCode) {
        Map<String, String> map = new HashMap<>();
        map.put("exchangeCode", exchangeCode);
        String json = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = RetrofitClient.getInstance().getApiService().useExchangeCode(body)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<ExChangeCodeBean>> observer =
                new BaseObserver<HttpResponse<ExChangeCodeBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<ExChangeCodeBean> t) {
                        // A success toast needs both isSuccess() and a status of 1. Statuses 2 and
                        // 3 each get their own message, and any other status, or a response where
                        // isSuccess() is false, gets the generic failure toast. For example,
                        // status 3 shows the expired-code message and status 0 shows the failure
                        // message.
                        if (t.isSuccess()) {
                            ExChangeCodeBean data = t.getBody();
                            if (data.getStatus() == 1) {
                                ToastUtil.showToast("激活成功");
                            } else if (data.getStatus() == 2) {
                                ToastUtil.showToast("激活码已使用");
                            } else if (data.getStatus() == 3) {
                                ToastUtil.showToast("激活码已过期");
                            } else {
                                ToastUtil.showToast("激活失败");
                            }
                        } else {
                            ToastUtil.showToast("激活失败");
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<ExChangeCodeBean> error) {
                        ToastUtil.showToast("激活失败");
                    }

                    // This onError both hides the dialog and toasts a failure, while onFail toasts
                    // without hiding the dialog.
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                        ToastUtil.showToast("激活失败");
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Returns void like submitCode. The result goes to other() with the int first and the bean
     * second, the reverse of the value-then-tag order used elsewhere in this presenter.
     */
    public void getSkinList() {
        Observable observable = RetrofitClient.getInstance().getApiService().getSkinList()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserSkinBean>> observer =
                new BaseObserver<HttpResponse<UserSkinBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserSkinBean> t) {
                        UserSkinBean userSkinBean = t.getBody();
                        // An empty mySkinList gets one default entry, with its fields set directly
                        // and isVip 2 and isDefault 1, before delivery. On this path the view
                        // therefore receives at least one skin.
                        if (userSkinBean.mySkinList.size() == 0) {
                            UserSkinItemBean userSkinItemBean = new UserSkinItemBean();
                            userSkinItemBean.skinColor = "FFFFFFFF";
                            userSkinItemBean.skinName = "白色";
                            userSkinItemBean.isVip = 2;
                            userSkinItemBean.isDefault = 1;
                            userSkinBean.mySkinList.add(userSkinItemBean);
                        }
                        getMvpView().other(1,userSkinBean);
                    }

                    @Override
                    public void onFail(HttpResponse<UserSkinBean> error) {
                        ToastUtil.showToast("获取皮肤失败");
                    }

                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                        ToastUtil.showToast("获取皮肤失败");
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void useSkin(int skinId, String recordId) {
        // The map is Object-valued so that skinId stays an int in the JSON, and it is serialized
        // with mapToJson rather than the toJson used elsewhere.
        HashMap<String, Object> map = new HashMap<>();
        map.put("skinId", skinId);
        map.put("skinRecordId", recordId);
        String json = JsonUtils.mapToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = RetrofitClient.getInstance().getApiService().useSkin(body)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer =
                new BaseObserver<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse t) {
                        // Success reaches the view through the one-argument other() with the
                        // string "useskinok", which the view has to match exactly.
                        getMvpView().other("useskinok");
                        ToastUtil.showToast("使用成功");
                    }

                    @Override
                    public void onFail(HttpResponse error) {
                        // Failures whose message code equals "VALID99999" show nothing, while any
                        // other code toasts the server message. TextUtils.equals returns false
                        // when the code is null, so a null code also toasts.
                        if (!TextUtils.equals(error.getMsgCd(), "VALID99999")) {
                            ToastUtil.showToast(error.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError() {
                        // onError only hides the dialog; no toast is shown here.
                        getMvpView().hideLoadingDialog();
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
