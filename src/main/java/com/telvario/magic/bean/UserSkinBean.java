/*
 * Two public lists of UserSkinItemBean, skinList and mySkinList, null until assigned.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserSkinBean {
    public List<UserSkinItemBean> skinList;
    public List<UserSkinItemBean> mySkinList;
}
