/*
 * Bundles a VIP application's type codes with its submitted images.
 */
package com.telvario.magic.bean;

import java.util.List;

/**
 * Describe:申请vip图片
 */
public class VIPApplyBean {
    public int verifyType;
    public int type; // 0 切片认证 1 回忆认证
    public List<VIPImageBean> verifyImgs;
}
