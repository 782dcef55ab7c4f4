/*
 * Holds a title and a resUrl string, each read through its own getter.
 */
package com.telvario.magic.bean;

public class SearchNewsBean {
    private String title;
    private String resUrl;

    public String getTitle() {
        return title;
    }

    public String getResUrl() {
        return resUrl;
    }
}
