/*
 * Loads one program group's detail and lets the user follow or unfollow it, for a view
 * implementing IDareWorkProgramView. getProgramInfo caches the returned ProgramBean in
 * programBean, and followOption depends on that cache. Until a detail load has succeeded,
 * followOption returns without sending anything. After a successful follow it edits the cached
 * bean's follow status and pushes the bean to the view again. Requests are JSON bodies composed
 * with RxSchedulers.applySchedulers() and subscribed with a BaseObserver that is then passed to
 * addSubscribe.
 */
package com.telvario.magic.presenter;

import com.google.gson.Gson;
import com.telvario.magic.bean.ProgramBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.base.view.PageView;
import app.api.VipTasks;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DareWorkProgramPresenter extends BasePresenter<DareWorkProgramPresenter.IDareWorkProgramView> {

    public static final int key_result_follow = 1;
    /**
     * Last program detail from getProgramInfo; null until the first successful load, then changed
     * in place by followOption.
     */
    private ProgramBean programBean;
    /**
     * Silently does nothing before getProgramInfo has succeeded, so a follow tap during the first
     * load is dropped. The position argument is not used in this method.
     */
    public void followOption(String associatedId, int enable, int position) {
        if(programBean==null){
            return;
        }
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
                // The cached bean receives the same value that was sent as enable before it is
                // pushed back through setProgramInfo, so enable 1 leaves the view showing follow
                // status 1.
                getMvpView().refresh(new Object());
                getMvpView().showError(baseResponse.getMsgInfo());
                programBean.setFollowStatus(enable);
                getMvpView().setProgramInfo(programBean);

            }

            @Override
            public void onFail(HttpResponse<MwgListMoreBean> baseResponse) {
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
     * Fetches the detail for pgroupId with pageNum "1" and pageSize "100" and the user id from
     * PrefsUtil. Every value is a string, and Gson serializes the map into the JSON body.
     */
    public void getProgramInfo(String pgroupId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "100");
        map.put("pgroupId", pgroupId);
        map.put("userId", PrefsUtil.getUserId());
        map.put("pageNum", "1");

        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<HttpResponse<ProgramBean>> submit = RetrofitClient.getInstance().getApiService().getProgramDetail(body).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<ProgramBean>> observer = new BaseObserver<HttpResponse<ProgramBean>>() {
            @Override
            public void onSuccess(HttpResponse<ProgramBean> baseResponse) {
                // The view receives the body first, and the cache then takes the same reference
                // that followOption later changes.
                getMvpView().setProgramInfo(baseResponse.getBody());
                programBean=baseResponse.getBody();
                // The activity list is pushed only when it is present and non-empty, so an empty
                // or missing list leaves whatever the view already shows.
                if(baseResponse.getBody().getList()!=null&&!baseResponse.getBody().getList().isEmpty()){
                    getMvpView().setActList(baseResponse.getBody().getList());
                }
            }

            @Override
            public void onFail(HttpResponse<ProgramBean> baseResponse) {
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
     * View callbacks for the program detail screen; setActList is only called with a non-empty
     * list.
     */
    public interface IDareWorkProgramView extends PageView {
        void setProgramInfo(ProgramBean programBean);

        void setActList(List<ProgramBean.ListBean> list);

        void setToolbar(int width, int height);

        void setToolbar(int width, String height);

        void showLoadingDialog(String tips);
    }
}
