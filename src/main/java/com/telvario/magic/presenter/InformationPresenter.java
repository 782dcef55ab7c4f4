/*
 * Fetches one page of information items with a fixed status of 1 and optional program and type
 * filters. It sends the item list, not the whole InformationBean, to the view: page 1 goes to
 * refresh or an empty view, and later pages go to loadMore.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.telvario.magic.bean.InformationBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.VipTasks;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class InformationPresenter extends BaseListPresenter<PageView> {
    /**
     * 分页获取资讯列表。type 不为空时按 MAGEE_HEAD_LINE 查询，type 为 ALL 时不限类型。
     */
    public InformationPresenter getInfromationList(int pageNum, int pageSize, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pageNum);
        // For example, a null or empty type sends neither program nor type, type ALL sends program
        // only, and any other value such as NEWS sends program plus type NEWS.
        if (!TextUtils.isEmpty(type)) {
            map.put("program", "MAGEE_HEAD_LINE");
            if (!"ALL".equals(type)) {
                map.put("type", type);
            }
        }
        // status is 1 on every call, whatever the type.
        map.put("status", "1");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getInfromationList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<InformationBean>> baseObserver = new BaseObserver<HttpResponse<InformationBean>>() {

            @Override
            public void onSuccess(HttpResponse<InformationBean> response) {
                // Later pages pass their list to loadMore, and page 1 passes it to refresh.
                if (pageNum > 1) {
                    // A null body becomes a null list for loadMore, so an empty later page is
                    // passed on rather than shown as the empty view.
                    getMvpView().loadMore(response.getBody() == null ? null : response.getBody().getAllInfList());
                } else {
                    if (response.getBody() != null && response.getBody().getAllInfList() != null && !response.getBody().getAllInfList().isEmpty()) {
                        getMvpView().refresh(response.getBody().getAllInfList());
                    } else {
                        getMvpView().showEmptyView("暂无资讯");
                    }
                }
            }

            @Override
            public void onFail(HttpResponse<InformationBean> response) {
                // Server failures surface through showError, while transport errors only hide the
                // loading dialog.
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
}
