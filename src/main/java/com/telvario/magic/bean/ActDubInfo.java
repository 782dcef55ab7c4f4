/*
 * Holds one page of demo entries: pageNum and pageCount describe the paging, and each ListBean
 * carries ids, text fields, cover and background image URLs, a duration, a join count and
 * timestamp strings.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ActDubInfo {

    public int pageNum;
    public int pageCount;
    public List<ListBean> actDubVideoDemoList;

    public static class ListBean {

        public int demoId;
        public String actId;
        public String accompanyVideoId;
        public String originalVideoId;
        public String title;
        public String description;
        public String characters;
        public String drama;
        public String coverUrl;
        public int duration;
        public String backgroundImg;
        public int joinCount;
        public String modifyTime;
        public String createTime;
    }
}
