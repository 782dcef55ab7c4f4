/*
 * Serializable holder for one page of OtherTvBean items, with the page number, page size and a
 * total count alongside the item list. Being Serializable lets it travel inside an Intent or
 * Bundle.
 */
package app.dialog;

import com.telvario.magic.net.bean.OtherTvBean;

import java.io.Serializable;
import java.util.List;

/**
 * 其他电视列表分页
 */
public class OtherTvPage implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * Stays null until setResItemList is called, so readers should check it before iterating.
     */
    private List<OtherTvBean> resItemList;
    private int total;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<OtherTvBean> getResItemList() {
        return resItemList;
    }

    public int getTotal() {
        return total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResItemList(List<OtherTvBean> resItemList) {
        this.resItemList = resItemList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
