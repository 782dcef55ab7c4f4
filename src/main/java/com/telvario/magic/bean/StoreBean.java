/*
 * Holds one saved record as thirteen private fields with plain getters and setters; no value is
 * checked, parsed or derived, so each getter returns what its setter last stored.
 */
package com.telvario.magic.bean;

/**
 * 单条收藏信息
 */
public class StoreBean {

    /**
     * An int, so a record whose id was never set reads as 0, not null.
     */
    private int id;
    private String userOpenId;
    private String resourceOpenId;
    private String resourceTitle;
    private String resourceSubTitle;
    private String resourceCover;
    /**
     * resourceTypeId is an int and resourceType a separate String; setting one never updates the
     * other, so they can differ.
     */
    private int resourceTypeId;
    private String resourceUrl;
    private String resourceType;
    /**
     * channelAppOpenId, like the other open id fields, is an opaque String with no format check.
     */
    private String channelAppOpenId;
    private String partnerOpenId;
    /**
     * createdAt and updatedAt are plain Strings; no date parsing or format check happens, and
     * nothing updates updatedAt automatically.
     */
    private String createdAt;
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getResourceSubTitle() {
        return resourceSubTitle;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getChannelAppOpenId() {
        return channelAppOpenId;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setResourceSubTitle(String resourceSubTitle) {
        this.resourceSubTitle = resourceSubTitle;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setChannelAppOpenId(String channelAppOpenId) {
        this.channelAppOpenId = channelAppOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
