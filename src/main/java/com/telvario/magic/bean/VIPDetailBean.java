package com.telvario.magic.bean;

import java.util.List;

/**
 * Describe: vip申请审核详情
 */
public class VIPDetailBean {
    public int checkId;  // 审核id,可用此id来跳转到vip认证申请页面
    public int verifyType;  // 1：好宝宝升级 2：超级宝宝升级
    /**
     * Same element type as VIPApplyBean.verifyImgs.
     */
    public List<VIPImageBean> verifyImgs;
}
