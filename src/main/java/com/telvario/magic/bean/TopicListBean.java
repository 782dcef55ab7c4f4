/*
 * Holds one page of topic records: the outer bean carries the page number, the page count and a
 * list of ItemTopicListBean entries, each a flat record of one topic's text, cover, counters and
 * timestamps. Both classes only store and return values through getters and setters with no
 * checks, so an unset int reads as 0 and an unset String, Object or list reads as null. Both
 * implement Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class shape, and changing the fields changes it.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListBean implements Serializable {

    private int pageNum;
    private int pageCount;

    /**
     * The getter hands back this same list reference, so a caller that edits the returned list
     * edits the bean's contents; it is null when no list was set.
     */
    private List<ItemTopicListBean> itemTopicList;

    public List<ItemTopicListBean> getItemTopicList() {
        return itemTopicList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setItemTopicList(List<ItemTopicListBean> itemTopicList) {
        this.itemTopicList = itemTopicList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Static nested class, so entries can be built and serialized without an enclosing
     * TopicListBean instance.
     */
    public static class ItemTopicListBean implements Serializable {
        private String createTime;
        private String description;
        private int heat;
        private int isHot;
        private int programTopicId;
        private int readCount;
        private int sort;
        /**
         * Declared as Object, so it holds whatever value was assigned; callers must check its
         * runtime type before casting it to a number.
         */
        private Object threadCount;
        private String title;
        private String topicCover;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getHeat() {
            return heat;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getProgramTopicId() {
            return programTopicId;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getSort() {
            return sort;
        }

        public Object getThreadCount() {
            return threadCount;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicCover() {
            return topicCover;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setProgramTopicId(int programTopicId) {
            this.programTopicId = programTopicId;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setThreadCount(Object threadCount) {
            this.threadCount = threadCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicCover(String topicCover) {
            this.topicCover = topicCover;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
