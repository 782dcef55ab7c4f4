/*
 * Holds a user's recharge page data: profile and VIP fields plus two lists of recharge items with
 * prices and store ids. Both classes implement Serializable, which works only because every nested
 * field type is serializable too.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class UserRechargeBean implements Serializable {
    public int mesLev;//用户等级（是否vip判断依据，0：普通用户，1：付费vip，2：升级vip，3:统战vip，6:春泥计划vip,7:虚拟统战VIP）
    public String userIcon;//用户头像
    public String babyName;//用户昵称
    public String userId;//家庭id
    public List<UserRechargeItemBean> rechargeList;//充值列表
    public List<UserRechargeItemBean> rechargeRenewList;//充值列表
    public int isVip;//判断是否为vip(0 不是 1是)
    public String expireTime;//vip到期时间(yyyy-MM-dd)
    /**
     * Private, unlike the other fields, so it is reached through isChangeList and setChangeList;
     * it starts false.
     */
    private boolean isChangeList;

    public boolean isChangeList() {
        return isChangeList;
    }

    public void setChangeList(boolean changeList) {
        isChangeList = changeList;
    }

    public static class UserRechargeItemBean implements Serializable {
        public float chargeOriginPrice;//原价,保留两位小数
        public float chargePrice;//普通价格,保留两位小数
        public String chargeId;//充值项id
        public String chargeName;//充值项名称
        public String discountTips;//折扣说明（ios不用）
        public String tips;//标签
        public String appStoreId;//服务端返回字段（ios内购用）
        public String iosGoodsId;//服务端返回字段（ios内购用）
        public int isRenew;//是否自动续费 1是  0未订阅 (ios内购用)
    }
}
