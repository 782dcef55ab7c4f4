/*
 * Serializable paging request keyed by a bundleId. The two int fields stay at 0 until their
 * setters run, so a caller that skips setPageNum or setPageSize sends zero for that value.
 */
package com.telvario.magic.net.req;

import java.io.Serializable;

/**
 * 类名：OtherTvReq
 * 包名：com.telvario.magic.net.req
 * 类 描 述：相关频道
 */
public class OtherTvReq implements Serializable {

    private String bundleId;

    private int pageNum;

    private int pageSize;

    public String getBundleId() {
        return bundleId;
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
