/*
 * Drives a search screen: autocomplete suggestions, paged search results, hot-search terms and
 * per-type recommendations, each fetched by posting a JSON body built from a String map and
 * reported to the attached PageView. search and getRecommendList are linked. When the first page
 * of a search comes back with no results, search picks a random entry of types and calls
 * getRecommendList, whose answer reaches the view as other(searchType, data). The view receives
 * several kinds of other() call and must tell them apart by their arguments, such as the leading
 * "hotsearch" tag for hot terms.
 */
package com.telvario.magic.presenter;

import com.telvario.magic.bean.AutoCompleteBean;
import com.telvario.magic.bean.HotSearchBean;
import com.telvario.magic.bean.SearchBodyBean;
import com.telvario.magic.bean.SearchResultBean;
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
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SearchPresenter extends BasePresenter<PageView> {

    /**
     * Sends the typed text as word with size "10" and passes the response body to other(list) as
     * it is, whether or not it is null.
     */
    public void getAutoCompleteWords(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("word", content);
        params.put("size", "10");

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getAutoCompleteWords(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<List<AutoCompleteBean>>> observer = new BaseObserver<HttpResponse<List<AutoCompleteBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AutoCompleteBean>> response) {
                getMvpView().other(response.getBody());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<List<AutoCompleteBean>> response) {

            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Posts one page of results; pageNum and pageSize go out as decimal strings and searchModel is
     * always "normal". A non-empty result list goes to loadMore(); an empty or null list on page 1
     * triggers the random recommendation fallback, and on later pages it causes no view call.
     */
    public void search(String content, String searchType, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("searchType", searchType);
        params.put("content", content);
        params.put("searchModel", "normal");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().search(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<SearchBodyBean>> observer = new BaseObserver<HttpResponse<SearchBodyBean>>() {
            @Override
            public void onSuccess(HttpResponse<SearchBodyBean> response) {
                List<SearchResultBean> result = response.getBody().getResult();
                if (result != null && result.size() > 0) {
                    getMvpView().loadMore(result);
                } else {
                    // Only page 1 falls back, so running out of results while paging, say page 3
                    // coming back empty, triggers nothing instead of loading recommendations.
                    if (pageNum == 1) {
                        // nextInt(types.length) yields 0 to 7 for the eight entries; a draw of 2,
                        // for example, requests recommendations for "actwork".
                        Random random = new Random();
                        getRecommendList(types[random.nextInt(types.length)]);
                    }
                }
            }

            @Override
            public void onError() {
                // A request error dismisses the loading dialog and then switches the view to its
                // network-error state.
                getMvpView().hideLoadingDialog();
                getMvpView().showNetError();
            }

            @Override
            public void onFail(HttpResponse<SearchBodyBean> response) {
                // A failed response shows the empty state with the server's msgInfo text.
                getMvpView().showEmpty(response.getMsgInfo());
            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Search types the fallback in search() draws from. The array is public and mutable, so
     * changing its entries changes what the fallback can request, and an empty array would make
     * Random.nextInt throw IllegalArgumentException.
     */
    public String[] types = {
            "all",
            "program",
            "actwork",
            "user",
            "goods",
            "chant",
            "info",
            "actinfo"};

    /**
     * Sends size "10" and reports the body as other("hotsearch", list); the string tag is what
     * lets the view route this result.
     */
    public void getSearchHot() {
        Map<String, String> params = new HashMap<>();
        params.put("size", "10");

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getSearchHot(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<List<HotSearchBean>>> observer = new BaseObserver<HttpResponse<List<HotSearchBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<HotSearchBean>> response) {
                getMvpView().other("hotsearch",response.getBody());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<List<HotSearchBean>> response) {

            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Reports as other(searchType, data), taking the type from the response body rather than from
     * the type argument that was sent.
     */
    public void getRecommendList(String type){
        Map<String, String> params = new HashMap<>();
        params.put("searchType", type);

        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable observable = RetrofitClient.getInstance().getApiService().getSearchRecommendList(requestBody).compose(RxSchedulers.applySchedulers());

        BaseObserver<HttpResponse<SearchResultBean>> observer = new BaseObserver<HttpResponse<SearchResultBean>>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getMvpView().other(response.getBody().getSearchType(), response.getBody().getData());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<SearchResultBean> response) {

            }
        };

        observable.subscribe(observer);
        addSubscribe(observer);

    }
}
