/*
 * Carries one package item as public String fields plus a nested TvNewBean, which callers read and
 * write directly without accessors. It implements Serializable with a fixed serialVersionUID. Its
 * toString renders the String fields but leaves out bean.
 */
package com.telvario.magic.bean;

import com.telvario.magic.net.bean.TvNewBean;

import java.io.Serializable;

public class TVPackageItemBean implements Serializable {
    /**
     * A fixed id keeps previously serialized forms readable after compatible edits. Changing it
     * makes deserializing them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8901223185563887671L;
    /**
     * Public mutable fields, so any code can change them at any time. Every value is a String that
     * can be null, including ones named like numbers or dates.
     */
    public String modifyTime;
    public String createTime;
    public String id;
    public String bundleId;
    public String title;
    public String descript;
    public String resId;
    public String alyId;
    public String alyUrl;
    public String cateGory;
    public String markSort;
    public String sort;
    public String alonePlay;
    public String enable;
    public String year;
    public String limitDate;
    public String limitTime;
    public String freeScope;
    public String playNumber;
    public String duration;
    public String businessKey;
    public String cmNumber;

    public String businessName;

    /**
     * Serialized with the item, so a non-null value must itself be Serializable or writing the
     * item throws NotSerializableException.
     */
    public TvNewBean bean;

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, for example title='null'. cmNumber
        // appears after businessName although it is declared before it.
        return "TVPackageItemBean{" +
                "modifyTime='" + modifyTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", title='" + title + '\'' +
                ", descript='" + descript + '\'' +
                ", resId='" + resId + '\'' +
                ", alyId='" + alyId + '\'' +
                ", alyUrl='" + alyUrl + '\'' +
                ", cateGory='" + cateGory + '\'' +
                ", markSort='" + markSort + '\'' +
                ", sort='" + sort + '\'' +
                ", alonePlay='" + alonePlay + '\'' +
                ", enable='" + enable + '\'' +
                ", year='" + year + '\'' +
                ", limitDate='" + limitDate + '\'' +
                ", limitTime='" + limitTime + '\'' +
                ", freeScope='" + freeScope + '\'' +
                ", playNumber='" + playNumber + '\'' +
                ", duration='" + duration + '\'' +
                ", businessKey='" + businessKey + '\'' +
                ", businessName='" + businessName + '\'' +
                ", cmNumber='" + cmNumber + '\'' +
                '}';
    }
}
