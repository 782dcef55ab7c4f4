/*
 * Wraps one list of VideoBean items; the getter returns the stored list itself, or null if it was
 * never set.
 */
package com.telvario.magic.bean;

import java.util.List;

public class PickedListBean {

    private List<VideoBean> allRecList;

    public List<VideoBean> getAllRecList() {
        return allRecList;
    }

    public void setAllRecList(List<VideoBean> allRecList) {
        this.allRecList = allRecList;
    }
}
