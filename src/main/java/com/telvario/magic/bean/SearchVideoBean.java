/*
 * Public string fields itemId, title, alyId and alyUrl, and no methods.
 */
package com.telvario.magic.bean;

public class SearchVideoBean {
    public String itemId;
    public String title;
    public String alyId;
    public String alyUrl;
}
