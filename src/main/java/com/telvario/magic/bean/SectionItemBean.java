/*
 * Describes one item of a content section through public mutable fields, plus equals, hashCode and
 * toString. Identity rests on nine fields, itemId, imgUrl, imgUrl2, skipType, jumpUrl, jumpParam,
 * blockId, advType and advIndex, used the same way by equals and hashCode; titles, prices, sort
 * and the activity list play no part. Because the fields are public, changing one of the nine
 * after the object sits in a hash-based collection changes its hash code.
 */
package com.telvario.magic.bean;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * skipType:跳转方式（0:跳转到内容列表页（本地），1:跳转到树形结构列表页（网络），2:跳转到内容详情页（直接播放或弹出购买框），3:跳转到h5页面）
 */
public class SectionItemBean {
    /**
     * 资源id
     */
    public String itemId;
    /**
     * 标题
     */
    public String itemTitle;
    /**
     * 描述
     */
    public String itemDesc;
    /**
     * 头部标签
     */
    public String itemTag;
    /**
     * 底部描述
     */
    public String item;
    /**
     * 主图链接
     */
    public String imgUrl;
    /**
     * 左图链接
     */
    public String imgUrl2;
    /**
     * 预览视频
     */
    public String videoUrl;
    /**
     * 视频类型（0:点播，1:直播，这个键只有有videoUrl时才会存在）
     */
    public String videoType;
    /**
     * 跳转方式（0:跳转到内容列表页（本地），1:跳转到树形结构列表页（网络），2:跳转到内容详情页（直接播放或弹出购买框），3:跳转到h5页面；兼容老版本，将里面的0—>1，1—>2，2—>3）
     */
    public String skipType;
    /**
     * 原价，只有skipType为2时才会存在
     */
    public String oriPrice;
    /**
     * 折扣价，只有skipType为2时才会存在
     */
    public String perPrice;
    /**
     * 跳转地址（目前h5用不到），只有skipType为1时才会存在
     */
    public String jumpUrl;
    /**
     * 跳转参数（树形结构需要后台传中文名字），只有skipType为1时才会存在
     */
    public String jumpParam;
    /**
     * 直播计数，只有有预览视频时才会存在
     */
    public String playNumber;
    /**
     * 背景图片（网络），只有skipType为1时才会存在
     */
    public String backgroundImg;

    /**
     * 区头标题图片
     */
    public String logoImg;

    /**
     * 位置排序（解析数据时返回）
     */
    public int sort;

    /**
     * 当前版块区域ID
     */
    public String blockId;

    /**
     * 解析完返回给外部方法的实体
     */
    public String detailId;


    /**
     * 活动区域
     */
    public List<ActWorkBean> actWorkRspDTOList;


    /**
     * 广告类型，用于广告曝光打点
     */
    public String advType;
    /**
     * 广告资源id，用于广告曝光打点
     */
    public String advIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SectionItemBean that = (SectionItemBean) o;
        // Negating an OR of negated Objects.equals checks is the same as requiring all nine to
        // match; null equals null, so two items with a null jumpUrl still match, and two items
        // differing only in itemTitle or oriPrice are equal.
        return !(!Objects.equals(itemId, that.itemId) || !Objects.equals(imgUrl, that.imgUrl) || !Objects.equals(imgUrl2, that.imgUrl2) || !Objects.equals(skipType, that.skipType) || !Objects.equals(jumpUrl, that.jumpUrl) || !Objects.equals(jumpParam, that.jumpParam) || !Objects.equals(blockId, that.blockId) || !Objects.equals(advType, that.advType) || !Objects.equals(advIndex, that.advIndex));
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal items get equal hash codes; adding a
        // field to one method without the other breaks HashMap and HashSet lookups.
        return Arrays.hashCode(new Object[]{itemId, imgUrl, imgUrl2, skipType, jumpUrl, jumpParam, blockId, advType, advIndex});
    }

    @Override
    public String toString() {
        // Prints every field; actWorkRspDTOList appears through the list's own toString, and sort
        // prints unquoted as a number.
        return "SectionItemBean{" + "itemId='" + itemId + '\'' + ", itemTitle='" + itemTitle + '\'' + ", itemDesc='"
                + itemDesc + '\'' + ", itemTag='" + itemTag + '\'' + ", item='" + item + '\'' + ", imgUrl='" + imgUrl
                + '\'' + ", imgUrl2='" + imgUrl2 + '\'' + ", videoUrl='" + videoUrl + '\'' + ", skipType='" + skipType
                + '\'' + ", oriPrice='" + oriPrice + '\'' + ", perPrice='" + perPrice + '\'' + ", jumpUrl='" + jumpUrl
                + '\'' + ", jumpParam='" + jumpParam + '\'' + ", playNumber='" + playNumber + '\''
                + ", backgroundImg='" + backgroundImg + '\'' + ", logoImg='" + logoImg + '\'' + ", sort=" + sort
                + ", blockId='" + blockId + '\'' + ", detailId='" + detailId + '\'' + ", actWorkRspDTOList="
                + actWorkRspDTOList + ", advType='" + advType + '\'' + ", advIndex='" + advIndex + '\'' + '}';
    }
}
