/*
 * Holds one record of public string fields with value-based equality, so two records with the same
 * contents compare equal and hash alike. equals and hashCode read the same twenty-seven fields,
 * which keeps the rule that equal objects share a hash code and lets instances serve as keys in
 * hash maps and sets. toString prints only the twenty fields from createTime through upDate.
 * Because the fields are public and mutable, changing one after the object is placed in a
 * hash-based collection changes its hash, and the object can then be unfindable there.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class UniversalBean implements Serializable {
    /**
     * A fixed serial version keeps serialized data readable after compatible class changes,
     * instead of failing on a runtime-computed mismatch.
     */
    private static final long serialVersionUID = 614172968909047494L;
    public String createTime;
    public String customImgResid;
    public String customImgUrl;
    public String descript;
    public String downDate;
    public String id;
    public String imgUrl;
    public String itemId; // 跳转资源ID
    public String modifyTime;
    /**
     * BANNER banner位 INDEX_HOT 首页热门活动 INDEX_NOTICE 首页公告位
     * INDEX_RECOMMEND 首页推荐位 MATERIAL_HOT 教育素材首页热门推荐位 MY_ACTIVITY_NOTICE 我的活动公告
     */
    public String positionCode;
    public String program;
    public String recPosition;
    public String resourceId;
    public String skipCode;
    public String skipName;
    /**
     * 跳转类型 01 广告 02 课程 03 素材 04进入专题 05 进入活动 06 进入商城 07 进入素材库 08 进入我的活动 09 进入商品列表 10
     * 进入资源列表 11 进入公告编辑 12 进入推荐编辑 13 进入热门活动列表 ADV_DETAIL 详情页 ADV_ACTIVITY 活动跳转
     * ADV_TOPIC 专题跳转 ADV_MALL 广告商城跳转 ADV_MATERIAL 教育素材跳转 ADV_MY_ACTIVITY 我的活动跳转
     * ADV_GOODS_LIST 商品列表跳转 ADV_RESOURCE_LIST 资源列表跳转 ADV_HOT_ACT_LIST 热门活动列表跳转
     * ADV_USING_ROOM_DETAIL 我的资源详情(正在使用) ADV_AUTH_ROOM_DETAIL 我的资源详情(已授权) ADV_RECHARGE
     * 充值 ADV_VIP_BUY VIP专区 ADV_MATERIAL_LIST 教育素材分类
     */
    public String skipType;
    public String sort;
    public String tag;
    public String title;
    public String upDate;
    public String extendedField1;
    public String extendedField2;
    public String extendedField3;
    public String extendedField4;
    public String extendedField5;
    public String advType;
    public String advIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain UniversalBean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        UniversalBean that = (UniversalBean) o;
        // Returns true only if none of the checks reports a difference. Objects.equals treats two
        // nulls as equal, so records with the same fields unset still match: two records with a
        // null tag and every other field identical give true.
        return !(!Objects.equals(createTime, that.createTime) ||
                !Objects.equals(customImgResid, that.customImgResid) ||
                !Objects.equals(customImgUrl, that.customImgUrl) ||
                !Objects.equals(descript, that.descript) ||
                !Objects.equals(downDate, that.downDate) ||
                !Objects.equals(id, that.id) ||
                !Objects.equals(imgUrl, that.imgUrl) ||
                !Objects.equals(itemId, that.itemId) ||
                !Objects.equals(modifyTime, that.modifyTime) ||
                !Objects.equals(positionCode, that.positionCode) ||
                !Objects.equals(program, that.program) ||
                !Objects.equals(recPosition, that.recPosition) ||
                !Objects.equals(resourceId, that.resourceId) ||
                !Objects.equals(skipCode, that.skipCode) ||
                !Objects.equals(skipName, that.skipName) ||
                !Objects.equals(skipType, that.skipType) ||
                !Objects.equals(sort, that.sort) ||
                !Objects.equals(tag, that.tag) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(upDate, that.upDate) ||
                !Objects.equals(extendedField1, that.extendedField1) ||
                !Objects.equals(extendedField2, that.extendedField2) ||
                !Objects.equals(extendedField3, that.extendedField3) ||
                !Objects.equals(extendedField4, that.extendedField4) ||
                !Objects.equals(extendedField5, that.extendedField5) ||
                !Objects.equals(advType, that.advType) ||
                !Objects.equals(advIndex, that.advIndex));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the fields in this order and maps null to 0, so null fields are
        // allowed; the set of fields here must stay in step with equals.
        return Arrays.hashCode(new Object[]{createTime, customImgResid, customImgUrl, descript, downDate, id, imgUrl, itemId, modifyTime, positionCode, program, recPosition, resourceId, skipCode, skipName, skipType, sort, tag, title, upDate,extendedField1,extendedField2,extendedField3,extendedField4,extendedField5,advType,advIndex});
    }

    @Override
    public String toString() {
        // The five extended fields, advType and advIndex are not printed, so two records that
        // differ only in those fields print identically.
        return "UniversalBean{" +
                "createTime='" + createTime + '\'' +
                ", customImgResid='" + customImgResid + '\'' +
                ", customImgUrl='" + customImgUrl + '\'' +
                ", descript='" + descript + '\'' +
                ", downDate='" + downDate + '\'' +
                ", id='" + id + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", itemId='" + itemId + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", positionCode='" + positionCode + '\'' +
                ", program='" + program + '\'' +
                ", recPosition='" + recPosition + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", skipCode='" + skipCode + '\'' +
                ", skipName='" + skipName + '\'' +
                ", skipType='" + skipType + '\'' +
                ", sort='" + sort + '\'' +
                ", tag='" + tag + '\'' +
                ", title='" + title + '\'' +
                ", upDate='" + upDate + '\'' +
                '}';
    }
}
