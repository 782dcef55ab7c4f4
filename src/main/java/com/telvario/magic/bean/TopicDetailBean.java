/*
 * Holds one topic record as private fields with plain getters and setters. It implements
 * Serializable, so instances can be written to and read from Java object streams.
 */
package com.telvario.magic.bean;

import java.io.Serializable;


/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or changing
 * members can then make previously serialized instances fail to load.
 */
public class TopicDetailBean implements Serializable {


    private String createTime;
    private String description;
    private int heat;
    /**
     * An int, not a boolean. Because the getter is getIsHot, JavaBeans tools see a property named
     * isHot rather than hot.
     */
    private int isHot;
    private int programTopicId;
    private int readCount;
    /**
     * Plain int that this class never uses for ordering. An unset value reads as 0, the same as
     * heat, readCount and threadCount.
     */
    private int sort;
    private int threadCount;
    private String title;
    private String topicCover;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getProgramTopicId() {
        return programTopicId;
    }

    public void setProgramTopicId(int programTopicId) {
        this.programTopicId = programTopicId;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(String topicCover) {
        this.topicCover = topicCover;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
