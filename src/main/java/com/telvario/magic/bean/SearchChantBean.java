/*
 * Read-only id, name and shopImg strings for one search result, with no setters, constructors or
 * logic.
 */
package com.telvario.magic.bean;

public class SearchChantBean {
    private String id;
    private String name;
    private String shopImg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShopImg() {
        return shopImg;
    }
}
