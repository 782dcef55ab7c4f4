/*
 * Groups eighteen public String fields, read and written directly with no accessors, and gives
 * them value equality in which seventeen of those fields must match pairwise and hashCode is built
 * from the same seventeen.
 */
package com.telvario.magic.bean;

import java.util.Arrays;
import java.util.Objects;

public class ItemResBean {

    public String alyId;
    public String alyUrl;
    public String bundleId;
    public String businessKey;
    public String cmNumber;
    public String createTime;
    public String descript;
    public String duration;
    public String enable;
    public String freeScope;
    public String id;
    public String markSort;
    public String modifyTime;
    public String playNumber;
    public String resId;
    public String sort;
    public String title;
    public String type;

    // duration is left out of both equals and hashCode
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain ItemResBean.
        if (o == null || getClass() != o.getClass()) return false;
        ItemResBean bean = (ItemResBean) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both beans still
        // match.
        return Objects.equals(alyId, bean.alyId) &&
                Objects.equals(alyUrl, bean.alyUrl) &&
                Objects.equals(bundleId, bean.bundleId) &&
                Objects.equals(businessKey, bean.businessKey) &&
                Objects.equals(cmNumber, bean.cmNumber) &&
                Objects.equals(createTime, bean.createTime) &&
                Objects.equals(descript, bean.descript) &&
                Objects.equals(enable, bean.enable) &&
                Objects.equals(freeScope, bean.freeScope) &&
                Objects.equals(id, bean.id) &&
                Objects.equals(markSort, bean.markSort) &&
                Objects.equals(modifyTime, bean.modifyTime) &&
                Objects.equals(playNumber, bean.playNumber) &&
                Objects.equals(resId, bean.resId) &&
                Objects.equals(sort, bean.sort) &&
                Objects.equals(title, bean.title) &&
                Objects.equals(type, bean.type);
    }

    @Override
    public int hashCode() {
        // Lists the same seventeen fields as equals, so equal beans give equal hashes; because the
        // fields are public, changing one after the bean is placed in a HashSet or used as a
        // HashMap key changes its hash, and a lookup with the new contents no longer finds it.
        return Arrays.hashCode(new Object[]{alyId, alyUrl, bundleId, businessKey, cmNumber, createTime, descript, enable, freeScope, id, markSort, modifyTime, playNumber, resId, sort, title, type});
    }
}
