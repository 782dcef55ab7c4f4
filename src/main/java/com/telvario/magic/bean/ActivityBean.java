/*
 * Read-only holder for a list of activities: ActivityBean wraps ListBean entries, each with an id,
 * image URL, name, two int counts, begin and end dates as strings, and an int type. The fields are
 * private and have no setters or constructors, so they can be filled only by reflection, such as a
 * JSON deserializer.
 */
package com.telvario.magic.bean;

import java.util.List;

public class ActivityBean {
    private List<ListBean> list;

    /**
     * Null when the list was never filled, so callers must check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String imgUrl;
        private String name;
        private int selectedNum;
        private int people;
        private String beginDate;
        private String endDate;
        private int type;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public int getSelectedNum() {
            return selectedNum;
        }

        public int getPeople() {
            return people;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getType() {
            return type;
        }
    }
}
