package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable throughout: IconBean and BottomIconBean must stay Serializable, or serializing a
 * skin that holds icons fails.
 */
public class UserSkinItemBean implements Serializable {

    public String skinName;//换肤名称
    public String skinRemark;//换肤介绍
    public int skinId;//皮肤主键id
    public String skinRecordId;//皮肤开通记录id
    public int isDefault;// 皮肤默认使用（1 正在使用 0 未使用）
    public String skinColor;//皮肤的色值
    public String skinCover;//换肤封面
    /**
     * Three-valued here, unlike UserRechargeBean.isVip, which is only 0 or 1.
     */
    public int isVip;// 0不是vip  1好宝宝 2超级宝宝
    public String limitDate;//兑换皮肤时间期限
    public String getCondition;//兑换皮肤条件
    public String selectIconColor;//底部icon文字选中色值
    public String selectWorkColor;//底部字选中色值
    public String selectBlackColor;//底部选中背景色值
    public String rightIconColor;//右上icon色值
    public String leftWorkColor;//左上头像边色值
    public String tagWorkColor;//选择皮肤 专属文字 字体色值
    public String tagBlackColor;//选择皮肤 专属icon色值
    public IconBean iconMap;//换肤icon背景
    /**
     * Client-side selection flag, false unless set.
     */
    public boolean isCheck;


    public static class IconBean implements Serializable {
        public List<BottomIconBean> mwxBottomButton;//底部栏icon
        public List<BottomIconBean> appBottomButton;// 系统及信息icon
        public List<BottomIconBean> tvBackgroundIcon;// 首页系统及信息icon
    }

    public static class BottomIconBean implements Serializable {
        public int skinId;
        public String id;
        public String iconTitle;//icon标题
        public String iconFocus;//icon选中状态图标地址
        public int sort;
        public String iconDefault;//icon默认状态图标地址
        public int status;
        public String typeValue;

    }

}
