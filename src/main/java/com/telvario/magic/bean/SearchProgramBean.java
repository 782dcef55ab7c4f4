/*
 * Public fields itemId, programName, description and imageUrl, with no methods or validation.
 */
package com.telvario.magic.bean;

public class SearchProgramBean {
    public String itemId;
    public String programName;
    public String description;
    public String imageUrl;
}
