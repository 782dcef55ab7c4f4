/*
 * Wraps the list of SearchResultBean entries, readable only through getResult.
 */
package com.telvario.magic.bean;

import java.util.List;

public class SearchBodyBean {
    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }
}
