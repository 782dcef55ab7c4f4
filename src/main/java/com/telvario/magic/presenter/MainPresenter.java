package com.telvario.magic.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvario.magic.App;
import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.bean.PersonalConfigBean;
import com.telvario.magic.bean.SplashBean;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.api.CacheUtils;
import app.api.VipTasks;
import app.dialog.OtherTvPage;
import app.util.PrefsUtil;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<PageView> {
    public MainPresenter() {
    }

    /**
     * Loads the home index entries under parentId. A non-empty list is cached as JSON and then
     * given to the view through refresh; a null or empty list, or an onFail call, changes nothing.
     */
    public void getIndexList(String parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("version", "0");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getIndexList(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<List<HomeIndexBean>>> observer = new BaseObserver<HttpResponse<List<HomeIndexBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<HomeIndexBean>> response) {
                List<HomeIndexBean> body = response.getBody();
                if(body != null && body.size()>0){
                    // The list is serialized here, before the thread starts, so the background
                    // thread only writes a finished string. The key embeds parentId: parentId "12"
                    // is stored under "index_list_12".
                    final String tempListString = new Gson().toJson(body);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            CacheUtils.putValue(App.getInstance(), "index_list_" + parentId, tempListString);
                        }
                    }).start();

                    getMvpView().refresh(body);
                }
            }

            @Override
            public void onFail(HttpResponse<List<HomeIndexBean>> error) {
            }
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void getCopyRightLocation() {
        Map<String, String> params = new HashMap<>();
        params.put("ip", "");
        Map<String, String> parm = new HashMap<>();
        parm.clear();
        String jsonStr = VipTasks.toNonEmptyJson(parm);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().location(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The body's toString() is parsed with fastjson. A body of {"userRegionID": 3}
                // stores "3", while a body without that key stores "0", and so does a null body.
                JSONObject jsonObject = response.getBody() == null ? null : JSON.parseObject(response.getBody().toString());
                if(jsonObject != null){
                    PrefsUtil.putValue("copyright_location", "" + (jsonObject.containsKey("userRegionID") ? jsonObject.getInteger("userRegionID"):0));
                }else {
                    PrefsUtil.putValue("copyright_location", "0");
                }
                // Reading the value back from PrefsUtil, instead of using the computed one, keeps
                // App.currentTabId equal to what was persisted.
                App.currentTabId = PrefsUtil.getStringOrEmpty("copyright_location");
            }

            @Override
            public void onFail(HttpResponse error) {
            }
            @Override
            public void onError() {
                // Within this file, only this observer checks isViewAttached before touching the
                // view.
                if (isViewAttached()) {
                    getMvpView().hideLoadingDialog();
                }
            }
        };
        observable.subscribe(observer);
    }

    public void saveOpenAppInfo() {
    }

    /**
     * Fetches one recommendation and stores the body, even when null, in App.dataService. The view
     * is not told on success.
     */
    public void getRecommendByPlayNum() {
        Map<String, String> params = new HashMap<>();
        params.put("topRank", "1");
        params.put("recommendSize", "1");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getRecommendByPlayNum(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<OtherTvPage>> observer = new BaseObserver<HttpResponse<OtherTvPage>>() {
            @Override
            public void onSuccess(HttpResponse<OtherTvPage> response) {
                App.getInstance().dataService = response.getBody();
            }

            @Override
            public void onFail(HttpResponse<OtherTvPage> error) {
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
     * Assigns the response body to App.getInstance().personalConfig as it is, with no null check.
     * Failures leave the previous value in place.
     */
    public void getPersonalConfig() {
        Observable observable = RetrofitClient.getInstance().getApiService().getPersonalConfig().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<PersonalConfigBean>> observer = new BaseObserver<HttpResponse<PersonalConfigBean>>() {
            @Override
            public void onSuccess(HttpResponse<PersonalConfigBean> response) {
                App.getInstance().personalConfig = response.getBody();
            }

            @Override
            public void onFail(HttpResponse<PersonalConfigBean> error) {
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
     * Requests the start-page ad list, one item per page, and hands only the first entry to
     * refresh.
     */
    public void loadAdPage(String appId) {
        Map<String, String> params = new HashMap<>();
        params.clear();
        params.put("pageNum", "1");
        params.put("pageSize", "1");
        params.put("recPosition", "TV_START_PAGE");
        params.put("platType", "2");
        String jsonStr = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getRectListByCode(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<SplashBean>> observer = new BaseObserver<HttpResponse<SplashBean>>() {
            @Override
            public void onSuccess(HttpResponse<SplashBean> response) {
                List<UniversalBean> bean = response.getBody() == null ? null : response.getBody().allAdvList;
                if (bean != null && bean.size() > 0) {
                    UniversalBean universalBean = response.getBody().allAdvList.get(0);
                    getMvpView().refresh(universalBean);
                } else {
                    // The string "noad" reaches refresh for an empty list, a null body, onFail and
                    // onError alike, so every outcome ends in a refresh call.
                    getMvpView().refresh("noad");
                }
            }

            @Override
            public void onFail(HttpResponse<SplashBean> error) {
                getMvpView().refresh("noad");
            }
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
                getMvpView().refresh("noad");
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
