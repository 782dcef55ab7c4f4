/*
 * Pairs a searchType string with a data value that is held as a plain String.
 */
package com.telvario.magic.bean;

public class SearchResultBean {
    private String searchType;
    private String data;

    public String getSearchType() {
        return searchType;
    }

    public String getData() {
        return data;
    }
}
