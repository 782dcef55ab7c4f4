package com.telvario.magic.bean;

/** A word shown in the search screen's list of hot or suggested words. */
public class SearchTypeBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
