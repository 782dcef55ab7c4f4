/*
 * Holds one activity's ordered page of works: activity id, name and text, begin and end times,
 * music id, online flag, group id and icon, paging numbers, and a list of VideoBean items. Every
 * accessor simply stores or returns a field.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ProgramOrderBean {


    /**
     * actContent : 2021创造型人才说唱道场
     * actId : 1427xxxxxxxxxxxxxx
     * actName : 2021创造型人才说唱大赛
     * beginDate : 2021-08-01 16:00:00
     * endDate : 2021-08-31 12:00:00
     * musicId : 1000xxxx
     * online : 1
     * pageCount : 999
     * pageNum : 3
     * pgroupId : 204-xxxxxxx
     */

    private String actContent;
    private String actId;
    private String actName;
    /**
     * beginDate and endDate are raw strings; nothing parses them or checks that begin comes before
     * end. In the fixed-width year-month-day hour:minute:second layout shown in the field notes,
     * text order matches time order.
     */
    private String beginDate;
    private String endDate;
    private int musicId;
    /**
     * online and musicId are ints and read 0 when absent.
     */
    private int online;
    private int pageCount;
    /**
     * pageNum and pageCount are stored as received; no method compares them to decide whether more
     * pages exist.
     */
    private int pageNum;
    private String pgroupIcon;
    private String pgroupId;
    /**
     * getList returns this list itself, so caller edits change the bean; null until set.
     */
    private List<VideoBean> list;

    public String getActContent() {
        return actContent;
    }

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public int getMusicId() {
        return musicId;
    }

    public int getOnline() {
        return online;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPgroupIcon() {
        return pgroupIcon;
    }

    public String getPgroupId() {
        return pgroupId;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPgroupIcon(String pgroupIcon) {
        this.pgroupIcon = pgroupIcon;
    }

    public void setPgroupId(String pgroupId) {
        this.pgroupId = pgroupId;
    }
}
