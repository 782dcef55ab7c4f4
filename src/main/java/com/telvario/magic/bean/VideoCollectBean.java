/*
 * Holds one collection's figures: a collect count, a play count, icon address, intro, name, bundle
 * id and int status and type. Fields are private and are reached through plain getter and setter
 * pairs.
 */
package com.telvario.magic.bean;

/**
 * Unlike VideoBean, this class does not implement Serializable, so Java serialization of an
 * instance fails.
 */
public class VideoCollectBean
{

    private int collectCount;
    /**
     * The accessors getFirstRecommentPlayNum and setFirstRecommentPlayNum follow this spelling.
     * Renaming the field alone leaves the accessor names unchanged.
     */
    private int firstRecommentPlayNum;
    private String iconResourceUrl;
    private String intro;
    private String name;
    private int status;
    private String tvBundleId;
    private int type;

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getFirstRecommentPlayNum() {
        return firstRecommentPlayNum;
    }

    public void setFirstRecommentPlayNum(int firstRecommentPlayNum) {
        this.firstRecommentPlayNum = firstRecommentPlayNum;
    }

    public String getIconResourceUrl() {
        return iconResourceUrl;
    }

    public void setIconResourceUrl(String iconResourceUrl) {
        this.iconResourceUrl = iconResourceUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTvBundleId() {
        return tvBundleId;
    }

    public void setTvBundleId(String tvBundleId) {
        this.tvBundleId = tvBundleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
