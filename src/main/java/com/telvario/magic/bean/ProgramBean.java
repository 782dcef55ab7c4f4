/*
 * Describes one top-level programme group and its activity: ids, names, intro text, icon and cover
 * links, follow and online flags, paging numbers and aggregate counters. Its list holds nested
 * ListBean entries, one per second-level activity, each with its own music data, demo video links,
 * counters and a list of VideoBean works. Accessors only store and return values, no method
 * derives a field, and some fields can only be read. Instances share no state and need no call
 * order.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ProgramBean {


    /**
     * actContent : 一级栏目活动描述（纯文字）
     * actId : ACT_ID
     * actName : 一级栏目活动名称
     * followStatus : 是否已关注 1是，0否
     * iconResourceUrl : 右上角图片链接
     * leftCoverUrl : 左上角图片链接
     * pageCount : 1
     * pageNum : 1
     * pgroupIcon : 栏目Icon，半透明带成功字样
     * pgroupId : PERIOD_ID
     * pgroupIntro : 一级栏目简要介绍
     * pgroupName : 一级栏目标题名称
     */

    private String actContent;
    private String actId;
    private String actName;
    /**
     * Per the field notes, 1 means followed and 0 means not; an unset value reads as 0, the same
     * as not followed.
     */
    private int followStatus;
    private String iconResourceUrl;
    private String leftCoverUrl;
    /**
     * pageCount and pageNum are stored as received; no method checks that pageNum stays within
     * pageCount.
     */
    private int pageCount;
    private int pageNum;
    private String pgroupIcon;
    private String pgroupId;
    private String pgroupIntro;
    private String pgroupName;
    /**
     * getList returns this reference directly, so edits by the caller change the bean; null until
     * set.
     */
    private List<ListBean> list;
    /**
     * participantNums : 323
     * playNums : 3232323
     * videoNums : 32332
     */

    private int participantNums;
    /**
     * These top-level totals are stored separately from each ListBean's own videoNums,
     * participantNums and playNums. Nothing sums the children, so the two levels can disagree.
     */
    private int playNums;
    private int videoNums;
    /**
     * online : 1	是否在线
     */

    private int online;

    public String getActContent() {
        return actContent;
    }

    /**
     * actId exists at both levels: this one for the group's activity and ListBean.actId for each
     * entry. Neither is checked against the other.
     */
    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getIconResourceUrl() {
        return iconResourceUrl;
    }

    public String getLeftCoverUrl() {
        return leftCoverUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * online is an int flag, 1 when online per the field notes; an unset value reads as 0.
     */
    public int getOnline() {
        return online;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getParticipantNums() {
        return participantNums;
    }

    public String getPgroupIcon() {
        return pgroupIcon;
    }

    public String getPgroupId() {
        return pgroupId;
    }

    public String getPgroupIntro() {
        return pgroupIntro;
    }

    public String getPgroupName() {
        return pgroupName;
    }

    public int getPlayNums() {
        return playNums;
    }

    public int getVideoNums() {
        return videoNums;
    }

    /**
     * One of the few writable flags, so a follow change, for example from 0 to 1, can be applied
     * to this object without replacing the whole bean.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setIconResourceUrl(String iconResourceUrl) {
        this.iconResourceUrl = iconResourceUrl;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPgroupId(String pgroupId) {
        this.pgroupId = pgroupId;
    }

    public void setPgroupIntro(String pgroupIntro) {
        this.pgroupIntro = pgroupIntro;
    }

    public void setPgroupName(String pgroupName) {
        this.pgroupName = pgroupName;
    }

    /**
     * This nested ListBean is a different type from com.telvario.magic.net.bean.ListBean used by
     * ProgramList. Inside ProgramBean, the name always resolves to this nested class.
     */
    public static class ListBean {
        /**
         * actId : ACT_ID
         * name : 二级栏目活动名称
         * musicName : 音乐名称
         * musicAuthor : 音乐作者
         * musicThumbnail : 音乐封面
         * musicAlyUrl : 音乐文件url
         * musicId : 音乐id
         * demoVideoUrl : Demo视频url
         * demoResId : Demo视频文档id
         * demoResUrl : Demo视频封面url
         * pgroupId : PERIOD_ID
         * worksCount : 31
         * videoNums : 32332
         * participantNums : 323232
         * playNums : 3232323
         */

        private String actId;
        private String name;
        private String musicName;
        private String musicAuthor;
        private String musicThumbnail;
        private String musicAlyUrl;
        /**
         * musicId is an int, so an absent id reads as 0.
         */
        private int musicId;
        private String demoVideoUrl;
        private String demoResId;
        /**
         * demoResId, demoResUrl and demoVideoUrl are independent strings; nothing checks that they
         * refer to the same demo.
         */
        private String demoResUrl;
        private String pgroupId;
        /**
         * worksCount is stored independently of dareWorksList. A count of 31 does not mean the
         * list holds 31 items, so iterate over the list itself rather than up to worksCount.
         */
        private int worksCount;
        /**
         * videoNums, participantNums and playNums here can be read but not set through this class;
         * they read 0 unless filled by reflection.
         */
        private int videoNums;
        private int participantNums;
        private int playNums;

        /**
         * Works attached to this activity; null until set, and getDareWorksList returns the stored
         * list itself.
         */
        private List<VideoBean> dareWorksList;

        public String getActId() {
            return actId;
        }

        public List<VideoBean> getDareWorksList() {
            return dareWorksList;
        }

        public String getDemoResId() {
            return demoResId;
        }

        public String getDemoResUrl() {
            return demoResUrl;
        }

        public String getDemoVideoUrl() {
            return demoVideoUrl;
        }

        public String getMusicAlyUrl() {
            return musicAlyUrl;
        }

        public String getMusicAuthor() {
            return musicAuthor;
        }

        public int getMusicId() {
            return musicId;
        }

        public String getMusicName() {
            return musicName;
        }

        public String getMusicThumbnail() {
            return musicThumbnail;
        }

        public String getName() {
            return name;
        }

        public int getParticipantNums() {
            return participantNums;
        }

        public String getPgroupId() {
            return pgroupId;
        }

        public int getPlayNums() {
            return playNums;
        }

        public int getVideoNums() {
            return videoNums;
        }

        public int getWorksCount() {
            return worksCount;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public void setDareWorksList(List<VideoBean> dareWorksList) {
            this.dareWorksList = dareWorksList;
        }

        public void setDemoResId(String demoResId) {
            this.demoResId = demoResId;
        }

        public void setDemoResUrl(String demoResUrl) {
            this.demoResUrl = demoResUrl;
        }

        public void setDemoVideoUrl(String demoVideoUrl) {
            this.demoVideoUrl = demoVideoUrl;
        }

        public void setMusicAlyUrl(String musicAlyUrl) {
            this.musicAlyUrl = musicAlyUrl;
        }

        public void setMusicAuthor(String musicAuthor) {
            this.musicAuthor = musicAuthor;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName;
        }

        public void setMusicThumbnail(String musicThumbnail) {
            this.musicThumbnail = musicThumbnail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPgroupId(String pgroupId) {
            this.pgroupId = pgroupId;
        }

        public void setWorksCount(int worksCount) {
            this.worksCount = worksCount;
        }
    }
}
