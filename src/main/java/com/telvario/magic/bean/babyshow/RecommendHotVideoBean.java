/*
 * One page of recommended hot videos: the video list plus the page number and page count, exposed
 * through getters only.
 */
package com.telvario.magic.bean.babyshow;

import com.telvario.magic.bean.VideoBean;

import java.util.List;

public class RecommendHotVideoBean {

    private List<VideoBean> list;
    private int pageCount;
    private int pageNum;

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
