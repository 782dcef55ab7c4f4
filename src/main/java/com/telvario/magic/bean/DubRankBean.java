/*
 * Holds one page of rank entries with the page number and page count; likeCount is a string, while
 * rank is an int.
 */
package com.telvario.magic.bean;

import java.util.ArrayList;

public class DubRankBean {

    public int pageNum;
    public int pageCount;
    public ArrayList<RankInfoBean> actDubLikeList;

    public static class RankInfoBean {

        public String actWorkId;
        public int rank;
        public String userName;
        public String likeCount;
        public String userId;
        public String userIcon;
        public String actWorksTitle;
    }
}
