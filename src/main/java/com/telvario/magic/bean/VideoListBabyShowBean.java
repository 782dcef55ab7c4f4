/*
 * A paged list of VideoBean items with total count, page count and page number behind accessors.
 */
package com.telvario.magic.bean;

import java.util.List;

public class VideoListBabyShowBean {


    /**
     * Has a getter but no setter, so outside this class it keeps 0 unless filled through
     * reflection or direct field access.
     */
    private int totalCount;

    private int pageCount;

    private int pageNum;

    private List<VideoBean> list;

    public List<VideoBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

}
