/*
 * Holds a user search hit's userId, babyName and userIcon strings, read-only through getters;
 * unset fields read as null.
 */
package com.telvario.magic.bean;

public class SearchUserBean {
    private String userId;
    private String babyName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
