/*
 * Pages through the user's collection list for a PageView. getCollectList posts the stored user
 * id, page number, page size and collection type. The page number then decides whether the result
 * refreshes the list, appends to it or shows an empty state. The method returns this so calls can
 * be chained.
 */
package com.telvario.magic.presenter;

import com.telvario.magic.bean.UserCollectListBean;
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

import java.util.HashMap;
import java.util.Map;

public class CollectPresenter extends BaseListPresenter<PageView> {

    /**
     * A pageNum above 1 is treated as a further page; 1, or any lower value, is handled as the
     * first page.
     */
    public CollectPresenter getCollectList(final int pageNum, int pageSize, String colType){
        Map<String, String> params = new HashMap<>();
        params.put("userId", PrefsUtil.getUserId());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("colType", colType);
        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable observable = RetrofitClient.getInstance().getApiService()
                .getCollectList(body)
                .compose(RxSchedulers.applySchedulers());
        BaseObserver observer = new BaseObserver<HttpResponse<UserCollectListBean>>() {
                    @Override
                    public void onError() {
                        getMvpView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(HttpResponse<UserCollectListBean> response) {
                        // For example, pageNum 2 passes the body to loadMore as it is, even when
                        // it is null or its list is empty. pageNum 1 with an empty or missing list
                        // shows the "暂无收藏" (no collections yet) empty view instead of calling
                        // refresh.
                        if (pageNum > 1) {
                            getMvpView().loadMore(response.getBody());
                        } else {
                            if (null != response.getBody() && null != response.getBody().getList() && !response.getBody().getList().isEmpty()) {
                                getMvpView().refresh(response.getBody());
                            } else {
                                getMvpView().showEmptyView("暂无收藏");
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse<UserCollectListBean> response) {
                        getMvpView().showError(response.getMsgInfo());
                    }
                };
        observable.subscribe(observer);
        addSubscribe(observer);

        // Returns the presenter itself; the request result arrives later through the view
        // callbacks.
        return this;
    }

}
