/*
 * Wraps one InfoBean list; the setter stores the given reference and the getter returns it, with
 * no copy.
 */
package com.telvario.magic.bean;

import java.util.List;

public class InformationBean {

    private List<InfoBean> allInfList;

    public List<InfoBean> getAllInfList() {
        return allInfList;
    }

    public void setAllInfList(List<InfoBean> allInfList) {
        this.allInfList = allInfList;
    }
}
