/*
 * Plain field holder for a work's ids, resource URL, title and watermark data.
 */
package com.telvario.magic.bean;

public class ActWorkBean {

    public String workId;
    public String resourceId;
    public String resourceUrl;
    public String watermarkIcon;
    public String watermarkName;
    public String title;
    public int watermarkType;
}
