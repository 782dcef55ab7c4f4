/*
 * Serializable paged request that combines a bundleId with a category string stored in the field
 * cateGory. The pageNum and pageSize ints stay 0 until set, so a request built without the setters
 * carries page 0 with a size of 0.
 */
package com.telvario.magic.net.req;

import java.io.Serializable;

/**
 * 类名：TvNewResReq
 * 包名：com.telvario.magic.net.req
 */
public class TvNewResReq implements Serializable {

    private String bundleId;

    private String cateGory;

    private int pageNum;

    private int pageSize;

    public String getBundleId() {
        return bundleId;
    }

    public String getCateGory() {
        return cateGory;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setCateGory(String cateGory) {
        this.cateGory = cateGory;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
