/*
 * Holds one page of thread records: pageNum and pageCount with a list of ItemThreadListBean
 * entries, each describing one thread's text, media, author, counters and like state. The classes
 * only store values through accessors with no checks or derived fields, so an int left unset reads
 * 0 and an unset reference reads null. Both classes implement Serializable with no declared
 * serialVersionUID, so the runtime computes one from the class layout, and any field change alters
 * it.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class TreadListBean implements Serializable {

    private int pageNum;
    private int pageCount;
    /**
     * Returned and replaced by reference with no copy; the list is null if it was never set.
     */
    private List<ItemThreadListBean> itemThreadList;

    public List<ItemThreadListBean> getItemThreadList() {
        return itemThreadList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setItemThreadList(List<ItemThreadListBean> itemThreadList) {
        this.itemThreadList = itemThreadList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Static nested class, so entries exist and serialize on their own without an enclosing page
     * bean.
     */
    public static class ItemThreadListBean implements Serializable {
        private String content;
        private String createTime;
        /**
         * isVip is an int code rather than a boolean, with getIsVip and setIsVip as its accessors;
         * nothing here restricts its range.
         */
        private int isVip;
        /**
         * Kept apart from likeStatus and likes: setting this flag changes neither of them, so code
         * that toggles a like must update each field it relies on.
         */
        private boolean isLike;
        private int likeStatus;
        private int likes;
        private int mediaType;
        private int programTopicId;
        private int readCount;
        private int status;
        private int threadId;

        /**
         * Follows the JavaBeans boolean pattern, so a getter-based mapper sees a property named
         * like, while a field-based mapper sees the field name isLike.
         */
        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        private String title;
        private String updateTime;
        private String userIcon;
        private String userId;
        private String userName;
        private String videoCover;
        private String videoId;
        /**
         * Stored and returned as the same list reference, so edits made through getPictures show
         * in this entry; null when unset.
         */
        private List<String> pictures;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getLikes() {
            return likes;
        }

        public int getMediaType() {
            return mediaType;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public int getProgramTopicId() {
            return programTopicId;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getStatus() {
            return status;
        }

        public int getThreadId() {
            return threadId;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public void setProgramTopicId(int programTopicId) {
            this.programTopicId = programTopicId;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThreadId(int threadId) {
            this.threadId = threadId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
