/*
 * Serves the mall product page: each public method builds a JSON request, sends it through the
 * shared Retrofit API service with RxSchedulers.applySchedulers(), and routes the reply to the
 * attached PageView. Goods and merchant lookups go to refresh, while follow, collect-status,
 * collect and comment-page replies go to other. The last three are tagged with the int constants
 * below, so one view callback can tell them apart. Failed responses show the server's msgInfo
 * through showError, and onError only hides the loading dialog. Every method returns this, so
 * calls can be chained on one presenter.
 */
package com.telvario.magic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.bean.CommentListBean;
import com.telvario.magic.bean.MallShopFollowBean;
import com.telvario.magic.bean.MallStoreInfoBean;
import com.telvario.magic.bean.mall.MallGoodsInfoBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;
import app.json.JsonUtils;
import app.util.ParamMap;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class MallShopPresenter extends BasePresenter<PageView> {


    public static final int all=0;
    /**
     * Tags passed as the second argument of other(). 1 marks a comment page from
     * findPageGoodsParentEstimate, 2 a collect-status reply from checkCollectStatus, and 3 a
     * collect reply from collectOption. A view switching on these relies on the values staying
     * distinct.
     */
    public static final int goos_info_type_pl_num=1;
    public static final int goos_info_type_sfsc=2;
    public static final int goos_info_type_scsp=3;
    /**
     * 获取商品详情
     */
    public MallShopPresenter getGoodsDetails(String mallGoodsId) {
        // The map is String to String, so isStrategy goes out as the JSON string "false", not as a
        // boolean.
        Map<String, String> map = new HashMap<>();
        map.put("isStrategy", "false");
        map.put("mallGoodsId",mallGoodsId);
        // Serializes the map to a UTF-8 JSON body and applies the shared scheduler transform
        // before subscribing, so the callbacks below run on whatever scheduler that transform
        // chooses.
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getGoodsDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallGoodsInfoBean>> observer =
                new BaseObserver<HttpResponse<MallGoodsInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MallGoodsInfoBean> t) {
                        // The body is passed to refresh as it arrives, so a null body reaches the
                        // view unchanged.
                        getMvpView().refresh(t.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<MallGoodsInfoBean> error) {
                        getMvpView().showError(error.getMsgInfo());
                    }

                    // onError only hides the loading dialog and shows no message, unlike onFail,
                    // which reports the server's msgInfo.
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }
                };
        // Subscribing starts the request; the same observer is then handed to addSubscribe from
        // the base presenter.
        observable.subscribe(observer);
        addSubscribe(observer);
        return this;
    }
    /**
     * 获取商家信息
     *
     */
    public MallShopPresenter getChantInfo(String chantId) {
        Map<String, String> map = new HashMap<>();
        map.put("chantId", chantId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getChantInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallStoreInfoBean>> observer =
                new BaseObserver<HttpResponse<MallStoreInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MallStoreInfoBean> t) {
                        // Merchant info uses the same refresh callback as goods details, so a view
                        // that calls both must tell the replies apart by the body's type.
                        getMvpView().refresh(t.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<MallStoreInfoBean> error) {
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
     * 关注商家
     *
     */
    public MallShopPresenter followChant(String chantId) {
        Map<String, String> map = new HashMap<>();
        map.put("chantId", chantId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .followChant(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallShopFollowBean>> observer =
                new BaseObserver<HttpResponse<MallShopFollowBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MallShopFollowBean> t) {
                        // Follow results use the one-argument other(), with no type tag, unlike
                        // the collect and comment replies below.
                        getMvpView().other(t.getBody());
                    }

                    @Override
                    public void onFail(HttpResponse<MallShopFollowBean> error) {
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
     * 检查是否收藏
     *
     */
    public MallShopPresenter checkCollectStatus(JSONObject jsonObject) {
        // The caller's JSONObject is sent as-is via toString(), so the caller decides the
        // request's field names, not this method.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable observable = RetrofitClient.getInstance().getApiService().checkCollectStatus(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> observer =
                new BaseObserver<HttpResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(HttpResponse<JSONObject> t) {
                        // Tag 2 lets the view's other handler separate this reply from the collect
                        // result, which has the same JSONObject body type.
                        getMvpView().other(t.getBody(),goos_info_type_sfsc);
                    }

                    @Override
                    public void onFail(HttpResponse<JSONObject> error) {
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
     * 收藏产品
     *
     */
    public MallShopPresenter collectOption(JSONObject jsonObject) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable observable = RetrofitClient.getInstance().getApiService().collectOption(requestBody)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> observer =
                new BaseObserver<HttpResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(HttpResponse<JSONObject> t) {
                        // Same body type as checkCollectStatus; only tag 3 separates the two
                        // replies in the view.
                        getMvpView().other(t.getBody(),goos_info_type_scsp);
                    }

                    @Override
                    public void onFail(HttpResponse<JSONObject> error) {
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
     * 根据商品分页获取评论
     *
     */
    public MallShopPresenter findPageGoodsParentEstimate(String mallGoodsId, int pageNum, int pageSize, int estimateType) {
        // Request fields are the page number and size as given, the user id stored in PrefsUtil at
        // call time, the estimateType filter and the goods id.
        ParamMap params = ParamMap.build()
                .putVal("pageNum", pageNum)
                .putVal("pageSize", pageSize)
                .putVal("userId", PrefsUtil.getUserId())
                .putVal("estimateType", estimateType)
                .putVal("mallGoodsId", mallGoodsId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .findPageGoodsParentEstimate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<CommentListBean>> observer = new BaseObserver<HttpResponse<CommentListBean>>() {
            @Override
            public void onSuccess(HttpResponse<CommentListBean> t) {
                // Every comment page, first or later, goes to other with tag 1. No refresh or
                // loadMore split and no empty-list check happen here, so the view handles paging
                // and empty results itself.
                getMvpView().other(t.getBody(),goos_info_type_pl_num);
            }

            @Override
            public void onFail(HttpResponse<CommentListBean> error) {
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
}
