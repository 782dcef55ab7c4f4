/*
 * Requests an STS token through StsInfoManager's callback-based call, then hands the token to the
 * view's other() together with the caller's action string, such as ACTION_REFRESH, so the view
 * knows why the token was fetched.
 */
package com.telvario.magic.presenter;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.net.sts.StsInfoManager;

import app.base.view.PageView;

public abstract class PlayBasePresenter  extends BasePresenter<PageView> {




    public static final String ACTION_REFRESH="refresh_token";

    public void getPlayToken(String action) {
        StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {

            @Override
            public void onCallback(AliyunSts.StsBean info) {
                getMvpView().other(info,action);
            }
        });
    }
}
