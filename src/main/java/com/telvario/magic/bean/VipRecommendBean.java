/*
 * Plain data holder for one recommended item, with public fields read and written directly.
 */
package com.telvario.magic.bean;

public class VipRecommendBean {

    public String alyId;
    public String bundleId;
    public String businessKey;
    public String coverUrl;
    public String itemId;
    public String title;
    public String topicTitle;
    public int type;
    public String year;
}
