/*
 * Loads the challenge home data, loads challenge pages and toggles follows for a view implementing
 * IShortVideoDareWorkView. Each public method builds a JSON request body and gets an Observable
 * from the shared RetrofitClient API service. It composes that Observable with
 * RxSchedulers.applySchedulers(), subscribes a BaseObserver and then passes the same observer to
 * addSubscribe. Results reach the screen only through getMvpView(). A successful response pushes
 * data, a failed response shows its message through showError, and an error only hides the loading
 * dialog.
 */
package com.telvario.magic.presenter;

import com.telvario.magic.bean.ChallengeBean;
import com.telvario.magic.bean.ChallengeItemBean;
import com.telvario.magic.bean.ChallengeListBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;
import app.api.VipTasks;
import app.util.ParamMap;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DareWorkPresenter extends BasePresenter<DareWorkPresenter.IShortVideoDareWorkView> {

    /**
     * Plain request for the challenge home page without scheduler composition; getData is its only
     * caller and adds the composition itself.
     */
    private Observable<HttpResponse<ChallengeListBean>> getDareWorkPage() {
        return RetrofitClient.getInstance().getApiService().getDareWorkPage();
    }

    public static final int key_result_follow = 1;

    /**
     * Sends a follow toggle for associatedId with the current user's id from PrefsUtil, enable as
     * a decimal string and typeFlag fixed at "1". The position is never sent to the server; it is
     * only handed back to the view on success, so followOption("a1", 1, 4) ends with other(4).
     */
    public void followOption(String associatedId,int enable,int position){
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("associatedId", associatedId);
        hashMap.put("userId", PrefsUtil.getUserId());
        hashMap.put("enable", String.valueOf(enable));
        hashMap.put("typeFlag", "1");
        Observable<HttpResponse<MwgListMoreBean>> submit = RetrofitClient.getInstance().getApiService().followOption(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(hashMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MwgListMoreBean>> observer = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> baseResponse) {
                // Even on success, the server's message is shown through showError before the view
                // is told which position changed.
                getMvpView().showError(baseResponse.getMsgInfo());
                getMvpView().other(position);
            }

            @Override
            public void onFail(HttpResponse<MwgListMoreBean> baseResponse) {
                getMvpView().showError(baseResponse.getMsgInfo());
            }

            @Override
            public void onError() {
                // A transport error only hides the loading dialog; no message is shown and
                // other(position) is not called.
                getMvpView().hideLoadingDialog();
            }
        };
        // The subscription starts the request before the observer is passed to addSubscribe on the
        // base presenter.
        submit.subscribe(observer);
        addSubscribe(observer);

    }
    /**
     * Requests one page of challenges; pageNum and pageSize go into the body as given, and the
     * whole ChallengeBean body is passed to refresh.
     */
    public void getDareWorkTotalPage(int pageNum, int pageSize) {
        ParamMap paramMap = new ParamMap()
                .putVal("pageNum", pageNum)
                .putVal("pageSize", pageSize);

        Observable<HttpResponse<ChallengeBean>> submit = RetrofitClient.getInstance().getApiService().getDareWorkTotalPage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<ChallengeBean>> observer = new BaseObserver<HttpResponse<ChallengeBean>>() {
            @Override
            public void onSuccess(HttpResponse<ChallengeBean> baseResponse) {
                getMvpView().refresh(baseResponse.getBody());
            }

            @Override
            public void onFail(HttpResponse<ChallengeBean> baseResponse) {
                getMvpView().showError(baseResponse.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        submit.subscribe(observer);
        addSubscribe(observer);
    }

    public void getData() {
        Observable<HttpResponse<ChallengeListBean>> submit = getDareWorkPage().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<ChallengeListBean>> observer = new BaseObserver<HttpResponse<ChallengeListBean>>() {
            @Override
            public void onSuccess(HttpResponse<ChallengeListBean> baseResponse) {
                // refresh gets a placeholder object first, then the three sections are filled in
                // order: the program list, the new challenge list, and finally the hot challenge
                // bean itself rather than a list.
                getMvpView().refresh(new Object());
                getMvpView().setPrograms(baseResponse.getBody().getPrograms().getList());
                getMvpView().setNewChallenges(baseResponse.getBody().getNewDareWorks().getList());
                getMvpView().setHotVideos(baseResponse.getBody().getHotDareWorks());
            }

            @Override
            public void onFail(HttpResponse<ChallengeListBean> baseResponse) {
                getMvpView().showError(baseResponse.getMsgInfo());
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
     * Callbacks this presenter drives; refresh, other, showError and hideLoadingDialog are not
     * declared here and come through PageView.
     */
    public interface IShortVideoDareWorkView extends PageView {
        void setPrograms(List<ChallengeListBean.ProgramItemBean> list);

        void setNewChallenges(List<ChallengeItemBean> list);

        void setHotVideos(ChallengeListBean.HotChallengeBean programs);

        /**
         * The two setToolbar overloads differ only in whether height is an int or a String.
         */
        void setToolbar(int width, int height);

        void setToolbar(int width, String height);

        void showLoadingDialog(String tips);
    }
}
