/*
 * Receives an STS token lookup's outcome: the credential bean on success, nothing on failure.
 */
package com.telvario.magic.net.sts;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;

/**
 * sts token查询的回调
 */

public interface OnStsResultListener {

    void onSuccess(AliyunSts.StsBean stsBean);

    void onFail();
}
