/*
 * Pairs a list of home sections with an expiretime value that starts at 0; the accessors store and
 * return both unchanged, and nothing here compares the time.
 */
package com.telvario.magic.bean;

import java.util.List;

public class CacheBean {

    private long expiretime = 0;
    private List<HomeSectionBean> list;

    public long getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public List<HomeSectionBean> getList() {
        return list;
    }

    public void setList(List<HomeSectionBean> list) {
        this.list = list;
    }

}
