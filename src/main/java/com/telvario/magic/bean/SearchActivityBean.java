/*
 * Read-only id, name and image URL strings for one activity search hit, with getters and no
 * setters.
 */
package com.telvario.magic.bean;

public class SearchActivityBean {
    private String id;
    private String name;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
