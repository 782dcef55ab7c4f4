/*
 * Holds a list of ListBean entries, each with an id, a name, an iconResourceUrl string and an int
 * firstRecommentPlayNum. The fields have getters but no setters, so they are filled only by
 * reflection; unset strings read as null and the count as 0.
 */
package com.telvario.magic.bean;

import java.util.List;

public class FollowProgramBean {
    private List<ListBean> list;

    /**
     * Null when the list was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String iconResourceUrl;
        private int firstRecommentPlayNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconResourceUrl() {
            return iconResourceUrl;
        }

        public int getFirstRecommentPlayNum() {
            return firstRecommentPlayNum;
        }
    }
}
