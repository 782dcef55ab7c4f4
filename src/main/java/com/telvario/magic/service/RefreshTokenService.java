/*
 * Keeps App.stsBean filled with STS credentials. onCreate starts an asynchronous fetch from
 * StsInfoManager and stores the result only when it is non-null. refreshToken and the
 * constructor's Handler, when it gets a message, both lead to the same requestStsToken call.
 */
package com.telvario.magic.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.App;
import com.telvario.magic.net.sts.StsInfoManager;

public class RefreshTokenService extends Service {

    public RefreshTokenService() {
        new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                refreshToken(RefreshTokenService.this);
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestStsToken();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface; the service does its work from onCreate.
        return null;
    }

    public static void refreshToken(RefreshTokenService refreshTokenService) {
        refreshTokenService.requestStsToken();
    }

    public final void requestStsToken() {
        StsInfoManager.getInstance().asynStsToken(new StsInfoManager.Callback() {
            @Override
            public void onCallback(AliyunSts.StsBean bean) {
                // A null bean leaves the earlier App.stsBean in place, so a failed fetch keeps the
                // previous credentials.
                if (bean != null) {
                    App.stsBean = bean;
                }
            }
        });
    }


}
