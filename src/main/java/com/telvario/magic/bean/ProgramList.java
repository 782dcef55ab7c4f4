package com.telvario.magic.bean;

import com.telvario.magic.net.bean.ListBean;

import java.util.List;

public class ProgramList {


    /**
     * list : [{"actId":"ACT_ID","actName":"二级栏目活动名称","pgroupId":"ACT_ID","pgroupName":"二级栏目名称"}]
     * pageCount : 1
     * pageNum : 1
     */

    private int pageCount;
    private int pageNum;
    /**
     * ListBean here is the imported com.telvario.magic.net.bean.ListBean, not ProgramBean.ListBean.
     * The two are separate types and cannot stand in for each other.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

}
