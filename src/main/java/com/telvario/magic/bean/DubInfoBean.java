/*
 * Holds one page of activity records with the page number and page count; each record carries the
 * texts, links, counts and dates for one activity.
 */
package com.telvario.magic.bean;

import java.util.ArrayList;

public class DubInfoBean {

    public int pageNum;
    public int pageCount;
    /**
     * ArrayList rather than List, so the field must hold that concrete type; null until assigned.
     */
    public ArrayList<ActInfoBean> actInfoList;

    /**
     * Static nested class, so records can be made without a DubInfoBean instance; all fields are
     * public and unchecked.
     */
    public static class ActInfoBean {

        public String createUsrId;
        public int actIntTotal;
        /**
         * Dates and times in this record are strings, with no parsing or format check here.
         */
        public String createDate;
        public String iconResourceUrl;
        public String createTime;
        public String content;
        public String musicName;
        public int musicId;
        public String musicAuthor;
        public String musicThumbnail;
        /**
         * Plain int with no allowed values fixed in this class; it reads 0 when never set.
         */
        public int likeStatus;
        public int actPgroupTotal;
        public String leadText;
        public String modifyTime;
        public String logoImg;
        public String bannerResourceUrl;
        public String userId;
        public String userName;
        public String updateDate;
        public String demoVideoUrl;
        public String bannerResourceId;
        public String demoResId;
        public String demoResUrl;
        public String rules;
        public String shareTitle;
        public int applyType;
        public int people;
        public int status;
        public int online;
        public int actOnlineTotal;
        public String name;
        public String sharePicResourceUrl;
        public String alyResUrl;
        public String ruleId;
        public String updateUsrId;
        public String beginDate;
        public int type;
        public int selectedNum;
        public int author;
        public String endDate;
        public String insidePicResourceId;
        public String sharePicResourceId;
        public String updateUsrName;
        public String id;
        public String insidePicResourceUrl;
        public int initParticipantNum;
        public int showDuration;
        public String newsTitle;
        public String mainLeadText;
        public String pgroupId;
        public String pgroupIcon;
        public String summary;
        public String createUsrName;
        public String pgroupName;
        public int worksCount;
        public String pubdate;
        /**
         * Two like counts are kept side by side, and the class never reconciles them.
         */
        public int likes;
        public int redisLikes;
        public int actShowTotal;
        public int actOfflineTotal;
        public String iconResourceId;
    }
}
