/*
 * Holds an activity's name and content strings, read through getters; the nested
 * SelectedUserListBean has no members.
 */
package com.telvario.magic.bean;

public class ActivityDetailBean {
    private String actName;
    private String content;

    public String getActName() {
        return actName;
    }

    public String getContent() {
        return content;
    }

    public static class SelectedUserListBean {
    }
}
