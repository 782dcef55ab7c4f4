/*
 * Drives the login screen's network calls: requesting an SMS code, logging in with it, checking a
 * scan code, creating one, fetching user info, logging out and changing the personal config. Each
 * public method builds a request, often a Gson-serialized map wrapped as a JSON RequestBody. It
 * runs the request through RxSchedulers.applySchedulers(), subscribes an anonymous BaseObserver
 * and registers that observer with addSubscribe. Results reach the PageView through refresh,
 * loadMore, showSuccess, showError, showEmpty or other. Several callbacks also write shared state
 * on App: the login bean, userInfo, personalConfig and the static isFirstLaunch flag.
 */
package com.telvario.magic.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvario.magic.App;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.UserInfoBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;

import app.util.ToastUtil;
import app.base.view.PageView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<PageView> {
    public LoginPresenter() {
    }

    /**
     * Requests an SMS code for the given mobile number. The template code and area code are fixed,
     * so only the number changes between calls. A response marked successful sends its message to
     * the view through refresh; otherwise the message goes to showError.
     */
    public void getCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("smsTempCode", "SMS0008");
        params.put("mobile", mobile);
        params.put("phoneAreaCode", "86");
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().getCode(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.isSuccess()) {
                    getMvpView().refresh(response.getMsgInfo());
                } else {
                    getMvpView().showError(response.getMsgInfo());
                }
            }

            @Override
            public void onFail(HttpResponse response) {
                // Unlike the non-success branch of onSuccess, a failure reaches the view through
                // showEmpty.
                getMvpView().showEmpty(response.getMsgInfo());
            }
            @Override
            public void onError() {
                // The loading dialog is hidden here but not in onSuccess or onFail, so a view that
                // opened it must close it on those paths itself.
                getMvpView().hideLoadingDialog();
                getMvpView().showError("验证码有误，请确认后重试");
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Fetches the current user's info with no request body and caches it on App before handing it
     * to the view.
     */
    public void getUserInfo() {
        Observable observable = RetrofitClient.getInstance().getApiService().queryMesUserInfo().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserInfoBean>> observer = new BaseObserver<HttpResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> responseObject) {
                getMvpView().hideLoadingDialog();
                if (responseObject.getBody() != null) {
                    App.getInstance().userInfo = responseObject.getBody();
                    // Any nonzero isVip sets isFirstLaunch to true: isVip 0 gives false, while 1
                    // or 2 give true.
                    App.isFirstLaunch = App.getInstance().userInfo.getIsVip() == 0 ? false : true;
                    getMvpView().loadMore(responseObject.getBody());
                }else {
                    // With no body the view still receives an empty UserInfoBean, so loadMore
                    // never gets null here. The cached App.userInfo is left as it was.
                    getMvpView().loadMore(new UserInfoBean());
                }
            }

            @Override
            public void onFail(HttpResponse<UserInfoBean> error) {
                getMvpView().showEmpty(error.getMsgInfo());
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
     * Asks the server about the given scan code. When a body comes back, the LoginBean is stored
     * on App and passed to the view; a response without a body does nothing.
     */
    public void getLoginState(String scanCode) {
        Map<String, String> params = new HashMap<>();
        params.put("scanCode", scanCode);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().scanResult(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<LoginBean>> observer = new BaseObserver<HttpResponse<LoginBean>>() {
            @Override
            public void onSuccess(HttpResponse<LoginBean> responseObject) {
                if (responseObject.getBody() != null) {
                    App.getInstance().setLoginBean(responseObject.getBody());
                    getMvpView().loadMore(responseObject.getBody());
                }
            }

            @Override
            public void onFail(HttpResponse<LoginBean> error) {
                // The message code URM00005 is reported as refresh("refresh") rather than as an
                // error. This lets the view tell that case apart from other failures, which arrive
                // through showEmpty.
                if ("URM00005".equals(error.getMsgCd())) {
                    getMvpView().refresh("refresh");
                } else {
                    getMvpView().showEmpty(error.getMsgInfo());
                }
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
     * Logs in using the mobile number as userName together with the SMS code, and sends an empty
     * userPwd.
     */
    public void login(String loginType, String mobile, String verifyCode, String codeType) {
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "7");
        params.put("smsCode", verifyCode);
        params.put("smsTempCode", "SMS0008");
        params.put("userName", mobile);
        params.put("userPwd", "");
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().login(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<LoginBean>> observer = new BaseObserver<HttpResponse<LoginBean>>() {
            @Override
            public void onSuccess(HttpResponse<LoginBean> responseObject) {
                if (responseObject.getBody() != null) {
                    App.getInstance().setLoginBean(responseObject.getBody());
                    getMvpView().loadMore(responseObject.getBody());
                }else{
                    // A reply with no body is shown as a fixed error asking the user to get a
                    // verification code first.
                    getMvpView().showError("请先获得验证码");
                }
            }

            @Override
            public void onFail(HttpResponse<LoginBean> error) {
                getMvpView().hideLoadingDialog();
                // Failures are toasted directly instead of being sent to the view. The toast shows
                // the server message if it has text, otherwise a fixed fallback.
                if(!TextUtils.isEmpty(error.getMsgInfo())){
                    ToastUtil.showToast(error.getMsgInfo());
                }else {
                    ToastUtil.showToast("登录失败，请稍后重试");
                }
            }
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
                ToastUtil.showToast("验证码有误，请确认后重试");
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Logs out on the server; the view learns of it through other("logout", "ok").
     */
    public void logout() {
        Observable observable = RetrofitClient.getInstance().getApiService().loginOut().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse responseObject) {
                getMvpView().other("logout", "ok");
            }

            @Override
            public void onFail(HttpResponse error) {
                // An expired token counts as logged out, so it reaches the view exactly like a
                // success. Other failures go to showEmpty.
                if(error.isTokenExpired()){
                    getMvpView().other("logout", "ok");
                }else {
                    getMvpView().showEmpty(error.getMsgInfo());
                }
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
     * Requests a new scan code and passes its string form to showSuccess.
     */
    public void createScanCode() {
        Observable observable = RetrofitClient.getInstance().getApiService().createScanCode().compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse> observer = new BaseObserver<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse responseObject) {
                // The null check has to come first because "" + null yields the text "null", which
                // is not empty. With it in place, both a null body and a body whose string form is
                // empty fall through to showEmpty.
                if (responseObject.getBody() != null && !TextUtils.isEmpty("" + responseObject.getBody())) {
                    getMvpView().showSuccess("" + responseObject.getBody());
                } else {
                    getMvpView().showEmpty(responseObject.getMsgInfo());
                }
            }

            @Override
            public void onFail(HttpResponse error) {
                getMvpView().showEmpty(error.getMsgInfo());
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
     * Sends a personal-config change. It reads App.getInstance().personalConfig on entry, so that
     * field must already be non-null, for example after MainPresenter.getPersonalConfig has filled
     * it.
     */
    public void modifyPersonalConfig() {
        Map<String, String> params = new HashMap<>();
        // When youthStyle is 1, the request also carries youthStyle "0". Both branches send the
        // same oldPersonalCode.
        if(App.getInstance().personalConfig.getYouthStyle() == 1){
            params.put("youthStyle", "0");
            params.put("oldPersonalCode", "123456");
        }else{
            params.put("oldPersonalCode", "123456");
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable observable = RetrofitClient.getInstance().getApiService().modifyPersonalConfig(requestBody).compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserInfoBean>> observer = new BaseObserver<HttpResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> responseObject) {
                getMvpView().hideLoadingDialog();
                if (responseObject.getBody() != null) {
                    // The returned user info replaces App.userInfo, and its youthStyle and
                    // personalCode are copied into personalConfig so the two cached objects stay
                    // in step. isFirstLaunch is then recomputed the same way as in getUserInfo.
                    App.getInstance().userInfo = responseObject.getBody();
                    App.getInstance().personalConfig.setYouthStyle(App.getInstance().userInfo.getYouthStyle());
                    App.getInstance().personalConfig.setPersonalCode(App.getInstance().userInfo.getPersonalCode());
                    App.isFirstLaunch = App.getInstance().userInfo.getIsVip() == 0 ? false : true;
                    getMvpView().refresh(responseObject.getBody());
                }else {
                    // A missing body is shown through showEmpty with the server message. The
                    // exception is message code VALID00000, which gets a fixed text instead;
                    // onFail applies the same rule.
                    getMvpView().showEmpty(!"VALID00000".equals(responseObject.getMsgCd()) ? responseObject.getMsgInfo() : "设置密码不正确");
                }
            }

            @Override
            public void onFail(HttpResponse<UserInfoBean> error) {
                getMvpView().showEmpty(!"VALID00000".equals(error.getMsgCd()) ? error.getMsgInfo() : "设置密码不正确");
            }
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
