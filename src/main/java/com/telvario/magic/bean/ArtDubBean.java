/*
 * Holds one page of VideoBean items along with its page number and total page count, exposing
 * getters only.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ArtDubBean {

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
}
