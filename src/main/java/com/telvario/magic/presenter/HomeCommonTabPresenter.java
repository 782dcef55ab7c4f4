/*
 * Loads the home-page block named by blockIndex and keeps only the child sections that
 * HomeTabHelper classifies as tab navigation, common or banner sections, or whose typeId is 18.
 * The kept sections go to the view tagged with blockIndex. parseBundle has to run before getData,
 * because getData reads the blockIndex field it sets.
 */
package com.telvario.magic.presenter;

import android.os.Bundle;

import com.telvario.magic.bean.HomePageBean;
import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.HomeTabHelper;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.VipTasks;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCommonTabPresenter extends BasePresenter<PageView> {
    /**
     * Set only by parseBundle, and read by getData for both the request and the view callback.
     */
    private String blockIndex;

    /**
     * 首页分类下内容
     */
    public void getData() {
        Map<String, String> params = new HashMap<>();
        // If parseBundle has not run, or the bundle lacked the key, blockIndex is null here.
        params.put("blockIndex", blockIndex);
        params.put("clientType","7");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getHomePageByIndex(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<HomePageBean>> baseObserver = new BaseObserver<HttpResponse<HomePageBean>>() {

            @Override
            public void onSuccess(HttpResponse<HomePageBean> response) {
                // Matching children are copied into a new list in server order; a null children
                // list yields an empty list, and the view is still called.
                List<HomeSectionBean> list = new ArrayList<>();
                if (response.getBody().children!=null) {
                    for (HomeSectionBean child : response.getBody().children) {
                        if (HomeTabHelper.getInstance().isTabNavSection(child) || HomeTabHelper.getInstance().isCommonSection(child) || HomeTabHelper.getInstance().isBannerSection(child)
                                || child.typeId == 18
                        ) {//tab导航 || 普通专区 || 轮播专区 || typeId 18
                                list.add(child);
                        }
                    }
                }
                // The blockIndex argument identifies which block this filtered list belongs to.
                getMvpView().other(blockIndex,list);
            }

            @Override
            public void onFail(HttpResponse<HomePageBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    public void parseBundle(Bundle data) {
        // Bundle.getString returns null when the key is absent, which leaves getData sending a
        // null blockIndex.
        blockIndex = data.getString("blockIndex");
    }
}
