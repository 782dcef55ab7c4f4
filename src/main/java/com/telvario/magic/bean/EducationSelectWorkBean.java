/*
 * Holds a list of selectable works together with a list of named start positions. Both lists are
 * private, have getters only and are null until filled; the empty public constructor is the only
 * one. The two nested classes are inner, not static, so each needs an enclosing instance to be
 * created with new.
 */
package com.telvario.magic.bean;

import java.util.List;

public class EducationSelectWorkBean {


    /**
     * The getters return these same list references, so any change made through them changes the
     * bean; the class itself never links a startIndex to an entry in resItems.
     */
    private List<PageIndices> resItemPageIndices;
    private List<ResItems> resItems;
    public EducationSelectWorkBean(){
    }
    public List<PageIndices> getResItemPageIndices() {
        return resItemPageIndices;
    }

    public List<ResItems> getResItems() {
        return resItems;
    }


    public class ResItems {
        /**
         * A boolean here, while EducationBean keeps its live state as an int code.
         */
        private boolean upcomingProgramStatus;

        private int playNumber;
        private String descript;
        private String resId;
        /**
         * State, enable and the counts are ints that read 0 when never set; no allowed ranges are
         * checked.
         */
        private int state;
        private int markSort;
        private boolean programCollectStatus;
        private int programCommentCount;
        private String videoType;
        private int programCollectCount;
        private String id;
        private String limitDate;
        private String alyId;
        private String bundleId;
        /**
         * Same string type as freeScope in EducationBean; this class attaches no meaning to its
         * values.
         */
        private String freeScope;
        private String cateGory;
        private String alyUrl;
        private int enable;
        private String title;
        private String type;

        private String businessKey;

        private int sort;

        private String catalog;

        public boolean isUpcomingProgramStatus() {
            return upcomingProgramStatus;
        }

        public int getSort() {
            return sort;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getBusinessKey() {
            return businessKey;
        }

        public String getLimitDate() {
            return limitDate;
        }

        public String getFreeScope() {
            return freeScope;
        }

        public String getCateGory() {
            return cateGory;
        }

        public int getPlayNumber() {
            return playNumber;
        }

        public String getDescript() {
            return descript;
        }

        public String getResId() {
            return resId;
        }

        public int getState() {
            return state;
        }

        public int getMarkSort() {
            return markSort;
        }

        public boolean isProgramCollectStatus() {
            return programCollectStatus;
        }

        public int getProgramCommentCount() {
            return programCommentCount;
        }

        public String getVideoType() {
            return videoType;
        }

        public int getProgramCollectCount() {
            return programCollectCount;
        }

        public String getAlyUrl() {
            return alyUrl;
        }

        public String getId() {
            return id;
        }

        public String getAlyId() {
            return alyId;
        }

        public String getBundleId() {
            return bundleId;
        }

        public int getEnable() {
            return enable;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    public class PageIndices {

        /**
         * Only a number and a name, which stay 0 and null when unset.
         */
        private int startIndex;
        private String name;

        public int getStartIndex() {
            return startIndex;
        }

        public String getName() {
            return name;
        }
    }

}
