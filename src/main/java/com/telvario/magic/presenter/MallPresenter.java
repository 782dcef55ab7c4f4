/*
 * Fetches the mall page's data: flash-sale items, home header data, personalized goods and
 * recommended objects. Each method asks for page 1 with 20 items as a JSON body built by
 * VipTasks.toNonEmptyJson, schedules it with RxSchedulers.applySchedulers(), subscribes an
 * anonymous BaseObserver and registers it with addSubscribe. Results go to one PageView through
 * different callbacks: other with tag 1 or 2, loadMore and refresh. The view tells the flash-sale
 * list from the header data by that integer tag. The three methods that return this can be
 * chained, e.g. presenter.getFlashSaleList().getMallHomeData().
 */
package com.telvario.magic.presenter;

import com.telvario.magic.bean.MallActivityNewBean;
import com.telvario.magic.bean.MallGoodsLikeBean;
import com.telvario.magic.bean.MallHeadInfoBean;
import com.telvario.magic.bean.RecObjectBean;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.VipTasks;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends BasePresenter<PageView> {
    public MallPresenter() {
    }

    /**
     * Collects the sale items of every activity into one flat list and sends it to the view as
     * other(list, 1).
     */
    public MallPresenter getFlashSaleList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                VipTasks.toNonEmptyJson(params));
        Observable observable = RetrofitClient.getInstance().getApiService().getFlashSaleList(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallActivityNewBean>> observer = new BaseObserver<HttpResponse<MallActivityNewBean>>() {
            @Override
            public void onSuccess(HttpResponse<MallActivityNewBean> response) {
                // A raw List lets the items from each child's getSeckillRspDTOs() be added without
                // naming their type.
                List beanList = new ArrayList<>();
                MallActivityNewBean newBean = response.getBody();
                // A null body or a null child list returns without calling the view, so the view
                // hears nothing in that case. An empty child list still sends an empty list.
                if(newBean == null){
                    return;
                }
                List<MallActivityNewBean.Child> children = newBean.seckillActivityRspDTOs;
                if (children == null) {return;}
                for (MallActivityNewBean.Child child:children) {
                    beanList.addAll(child.getSeckillRspDTOs());
                }
                getMvpView().other(beanList, 1);
            }

            @Override
            public void onFail(HttpResponse<MallActivityNewBean> error) {
                // In all four methods, failures go to showError with the server message, and
                // onError only hides the loading dialog.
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
     * Loads the mall header data and sends it as other(bean, 2). A null body is dropped without
     * notifying the view.
     */
    public MallPresenter getMallHomeData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                VipTasks.toNonEmptyJson(params));
        Observable observable = RetrofitClient.getInstance().getApiService().getMallHomeData(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallHeadInfoBean>> observer = new BaseObserver<HttpResponse<MallHeadInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<MallHeadInfoBean> response) {
                MallHeadInfoBean newBean = response.getBody();
                if(newBean == null){
                    return;
                }
                getMvpView().other(newBean, 2);
            }

            @Override
            public void onFail(HttpResponse<MallHeadInfoBean> error) {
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
     * Loads personalized goods and passes the body straight to loadMore without a null check, so
     * the view may receive null.
     */
    public void getPersonRecommendGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                VipTasks.toNonEmptyJson(params));
        Observable observable = RetrofitClient.getInstance().getApiService().getPersonRecommendGoodsList(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallGoodsLikeBean>> observer = new BaseObserver<HttpResponse<MallGoodsLikeBean>>() {
            @Override
            public void onSuccess(HttpResponse<MallGoodsLikeBean> response) {
                getMvpView().loadMore(response.getBody());
            }

            @Override
            public void onFail(HttpResponse<MallGoodsLikeBean> error) {
                getMvpView().showError(error.getMsgInfo());
            }
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Loads recommended objects for the recPosition held in VipTasks.keyTen.
     */
    public MallPresenter getRecObjectList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        params.put("recPosition", VipTasks.keyTen);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                VipTasks.toNonEmptyJson(params));
        Observable observable = RetrofitClient.getInstance().getApiService().getRecObjectList(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<RecObjectBean>> observer = new BaseObserver<HttpResponse<RecObjectBean>>() {
            @Override
            public void onSuccess(HttpResponse<RecObjectBean> response) {
                RecObjectBean recObjectBean = response.getBody();
                // Both a null body and a null allAdvList become a new empty list, so refresh
                // always gets a non-null list here.
                List<UniversalBean> allAdvList = recObjectBean == null ? new ArrayList<UniversalBean>() : recObjectBean.allAdvList;
                allAdvList = allAdvList == null ? new ArrayList<UniversalBean>() : allAdvList;
                getMvpView().refresh(allAdvList);
            }

            @Override
            public void onFail(HttpResponse<RecObjectBean> error) {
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
