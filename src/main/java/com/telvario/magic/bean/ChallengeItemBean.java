/*
 * Describes one challenge entry. Its texts, ids and counts are private with getters only, so
 * outside code can read but not assign them, while two public flags carry display state.
 */
package com.telvario.magic.bean;

public class ChallengeItemBean {

    private String pgroupName;
    private String actId;
    /**
     * Counts are ints and read 0 when never assigned.
     */
    private int playNum;
    private String userName;
    private String name;
    private int videoNum;
    private int recommendType;
    private String summary;
    private String pgroupId;
    private String leftCoverUrl;

    //是否播放动画
    public boolean isPlay;

    /**
     * Public and mutable like isPlay; starts false until outside code sets it.
     */
    public boolean isMax;

    public String getPgroupName() {
        return pgroupName;
    }

    public String getActId() {
        return actId;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getSummary() {
        return summary;
    }

    public String getPgroupId() {
        return pgroupId;
    }

    public String getLeftCoverUrl() {
        return leftCoverUrl;
    }
}
