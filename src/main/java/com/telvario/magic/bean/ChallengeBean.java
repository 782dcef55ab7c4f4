/*
 * Holds a page number and that page's list of ChallengeItemBean entries, both read-only through
 * getters.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ChallengeBean {
    private int pageNum;
    private List<ChallengeItemBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public List<ChallengeItemBean> getList() {
        return list;
    }
}
