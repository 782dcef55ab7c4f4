/*
 * Wraps a list of collected entries; each entry is a ListBean of strings and ints read and written
 * through plain accessors. The outer bean keeps the very list reference it is given, so changes a
 * caller makes to that list show through getList. getList returns null until setList runs.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserCollectListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an outer UserCollectListBean
     * instance.
     */
    public static class ListBean {

        private String associatedId;
        /**
         * colType and enable are primitive ints, so an entry built without setting them reports 0
         * for each.
         */
        private int colType;
        private String collectId;
        private String descript;
        private int enable;
        private String resUrl;
        private String title;

        public String getAssociatedId() {
            return associatedId;
        }

        public int getColType() {
            return colType;
        }

        public String getCollectId() {
            return collectId;
        }

        public String getDescript() {
            return descript;
        }

        public int getEnable() {
            return enable;
        }

        public String getResUrl() {
            return resUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAssociatedId(String associatedId) {
            this.associatedId = associatedId;
        }

        public void setColType(int colType) {
            this.colType = colType;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
