/*
 * Groups three sections of a challenge listing: programs with a sort value and program items, a
 * titled list of new challenge items, and a titled list of hot items that each carry their own
 * list of resources. All nested classes are inner, not static, so creating one with new needs an
 * enclosing ChallengeListBean instance. Reads go through getters; the only setter is the status
 * setter on a program item.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ChallengeListBean {

    /**
     * Each section field stays null until assigned, so callers must check it before calling
     * getList on it.
     */
    private ProgramBean programs;
    private NewChallengeBean newDareWorks;
    private HotChallengeBean hotDareWorks;

    public HotChallengeBean getHotDareWorks() {
        return hotDareWorks;
    }

    public NewChallengeBean getNewDareWorks() {
        return newDareWorks;
    }

    public ProgramBean getPrograms() {
        return programs;
    }


    public class ProgramBean {

        /**
         * Read-only; stays 0 when never assigned.
         */
        private int sort;
        private List<ProgramItemBean> list;

        public List<ProgramItemBean> getList() {
            return list;
        }

        public int getSort() {
            return sort;
        }
    }

    public class ProgramItemBean {
        private int status;
        private String iconResourceUrl;
        private String id;
        private String name;

        public String getIconResourceUrl() {
            return iconResourceUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in this class, letting the status of a program item change after it is
         * built.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }


    public class NewChallengeBean {

        private String title;

        /**
         * Reuses the top-level ChallengeItemBean, whereas the hot section uses its own
         * HotChallengeItemBean with a resource list.
         */
        private List<ChallengeItemBean> list;

        public String getTitle() {
            return title;
        }

        public List<ChallengeItemBean> getList() {
            return list;
        }
    }

    public class HotChallengeBean {

        private String title;

        private List<HotChallengeItemBean> list;

        public List<HotChallengeItemBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }


    }

    public class HotChallengeItemBean {

        private String actId;
        private String name;
        private int recommendType;
        private int videoNum;
        private String pgroupId;
        private String pgroupName;
        private String leftCoverUrl;
        private int playNum;

        /**
         * Holds the second level of nesting: hotDareWorks, then its list of items, then this list
         * of resources for each item.
         */
        private List<HotListBean> list;

        public String getActId() {
            return actId;
        }

        public String getName() {
            return name;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public String getPgroupId() {
            return pgroupId;
        }

        public String getPgroupName() {
            return pgroupName;
        }

        public String getLeftCoverUrl() {
            return leftCoverUrl;
        }

        public int getPlayNum() {
            return playNum;
        }

        public List<HotListBean> getList() {
            return list;
        }
    }

    public class HotListBean {
        private String resourceId;
        private String resourceUrl;
        private String id;

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getId() {
            return id;
        }
    }


}
