/*
 * Public-field record of ten strings, including times kept as text; unset fields stay null.
 */
package com.telvario.magic.bean;

public class IconConfigBean {
     public String id;
     public String keyType;
     public String keyDesc;
     public String keyVal;
     public String remarks;
     public String paramKey;
     public String paramNm;
     public String createBy;
     public String createTime;
     public String modifyTime;
}
