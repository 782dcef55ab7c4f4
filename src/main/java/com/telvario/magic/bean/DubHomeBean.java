/*
 * Models a home page as a list of blocks, each with display texts and a list of items. Both nested
 * classes are static, so they can be created without an outer instance.
 */
package com.telvario.magic.bean;

import java.util.List;

public class DubHomeBean {

    public List<HomePageBean> homePage;

    public static class HomePageBean {

        public String moreBackgroundImg;
        public String moreTitle;
        public String moreText;
        public int showName;
        public String name;
        public String createTime;
        public int displayType;
        public String updateTime;
        public int blockId;
        public String moreOnClick;
        public int status;
        public int sort;
        public String moreContent;
        public String awardIntroduce;
        /**
         * Null until assigned, like homePage above.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {

            public String actWorksId;
            public String navIcon;
            /**
             * Likes count held as a string, so callers must parse it before doing math on it.
             */
            public String actWorksLikes;
            public String worksTitle;
            public String infoTitle;
            public String userId;
            public String userName;
            public String navName;
            public String resourceUrl;
            public String userIcon;
            public String onClick;
            public String resourceId;
            public String dubDemoCharacter;
        }
    }
}
