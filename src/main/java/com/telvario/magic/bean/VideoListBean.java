/*
 * A paged list of VideoDetailBean items with private fields and accessors. It has the same fields
 * as VideoCommenBean, which exposes them publicly.
 */
package com.telvario.magic.bean;

import java.util.List;

public class VideoListBean
{

    private int                   pageSize;

    private int                   total;

    private int                   pageNum;

    /**
     * Null until setResItems is called, because no empty default is set; callers check for null
     * before iterating.
     */
    private List<VideoDetailBean> resItems;


    public int getPageNum()
    {
        return pageNum;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public List<VideoDetailBean> getResItems()
    {
        return resItems;
    }

    public int getTotal()
    {
        return total;
    }

    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setResItems(List<VideoDetailBean> resItems)
    {
        this.resItems = resItems;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

}
