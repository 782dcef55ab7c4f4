/*
 * Serializable paged result that holds a list of TvNewBean items and a total count. pageNum and
 * pageSize are strings while total is an int, so paging arithmetic needs a parse step first.
 */
package com.telvario.magic.net.resp;

import com.telvario.magic.net.bean.TvNewBean;

import java.io.Serializable;
import java.util.List;

/**
 * 类名：TvNewResp
 * 包名：com.telvario.magic.net.resp
 */
public class TvNewResp implements Serializable {
    /**
     * Typed as a string, unlike the int page fields of the request classes, so it cannot be used
     * in arithmetic directly.
     */
    private String pageNum;

    private String pageSize;

    /**
     * Null until set, so a caller must check it before iterating.
     */
    private List<TvNewBean> resItems;

    private int total;

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<TvNewBean> getResItems() {
        return resItems;
    }

    public int getTotal() {
        return total;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setResItems(List<TvNewBean> resItems) {
        this.resItems = resItems;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
