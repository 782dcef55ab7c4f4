/*
 * Carries the details of one resource to be submitted. All nine values are set through a single
 * constructor and can then be read or changed through getters and setters with no checks. There is
 * no no-argument constructor, so any code creating an instance must supply every value up front.
 */
package com.telvario.magic.bean;

public class UpStoreBean {

//    resourceOpenId	视频id	true	string
//    resourceTypeId	视频分类(1 微课/纯视频 2 电子课本  3 包) 接口枚举值见二.资源分类	true	integer($int32)
//    resourceType	资源分类	true	string
//    channelAppOpenId	网校渠道appId（开放平台）	true	string
//    resourceTitle	视频标题名称	true	string
//    resourceUrl	视频地址链接	true	string
//    resourceCover	视频封面	false	string
//    resourceSubTitle	视频副标题	true	string
//    partnerOpenId	用户id

    private String resourceOpenId;
    /**
     * Numeric form of the category, kept beside the string resourceType; nothing here keeps the
     * two in agreement, so callers must set both consistently.
     */
    private int resourceTypeId;
    private String resourceType;
    private String channelAppOpenId;
    private String resourceTitle;
    private String resourceCover;
    private String resourceSubTitle;
    private String resourceUrl;
    private String partnerOpenId;


    /**
     * The parameter order differs from the field table above: cover comes before subtitle and url,
     * and partnerOpenId is last. Eight of the nine arguments are Strings, so swapping two of them
     * compiles without error and silently stores values in the wrong fields; check the order at
     * each call.
     */
    public UpStoreBean(String resourceOpenId, int resourceTypeId, String resourceType, String channelAppOpenId, String resourceTitle, String resourceCover, String resourceSubTitle, String resourceUrl, String partnerOpenId) {
        this.resourceOpenId = resourceOpenId;
        this.resourceTypeId = resourceTypeId;
        this.resourceType = resourceType;
        this.channelAppOpenId = channelAppOpenId;
        this.resourceTitle = resourceTitle;
        this.resourceCover = resourceCover;
        this.resourceSubTitle = resourceSubTitle;
        this.resourceUrl = resourceUrl;
        this.partnerOpenId = partnerOpenId;
    }

    /**
     * The getters and setters below are plain field access; the constructor and the setters are
     * the only ways these fields change.
     */
    public String getChannelAppOpenId() {
        return channelAppOpenId;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public String getResourceSubTitle() {
        return resourceSubTitle;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getResourceType() {
        return resourceType;
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setChannelAppOpenId(String channelAppOpenId) {
        this.channelAppOpenId = channelAppOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public void setResourceSubTitle(String resourceSubTitle) {
        this.resourceSubTitle = resourceSubTitle;
    }


    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
