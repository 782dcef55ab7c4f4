/*
 * Read-only record of one item's detail: id, name, summary, three image URLs, a user name, video,
 * play and participant counts, and an example resource id and play URL. Only getters are declared
 * and there is no constructor, so the fields stay null or 0 unless code fills the private fields
 * directly, for example by reflection.
 */
package com.telvario.magic.bean;

public class BabyBuyDetailBean {

    private String id;
    private String name;
    private String summary;
    private String headIconUrl;
    private String infoIconUrl;
    private String exampleIconUrl;
    private String userName;
    private int videoNums;
    private int playNums;
    private int participantNums;
    private String exampleResourceId;
    private String examplePlayUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getInfoIconUrl() {
        return infoIconUrl;
    }

    public String getExampleIconUrl() {
        return exampleIconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getVideoNums() {
        return videoNums;
    }

    public int getPlayNums() {
        return playNums;
    }

    public int getParticipantNums() {
        return participantNums;
    }

    public String getExampleResourceId() {
        return exampleResourceId;
    }

    public String getExamplePlayUrl() {
        return examplePlayUrl;
    }
}
