/*
 * Holds a list of ListBean entries, each with a userId, icon and babyName string and two int
 * counts, funsCount and followNum. Every field is private and getter-only, so it is filled only by
 * reflection; unset ints read as 0 and unset strings as null.
 */
package com.telvario.magic.bean;

import java.util.List;

public class FansBean {
    private List<ListBean> list;

    /**
     * Null when the list was never set, not an empty list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userId;
        private String icon;
        private String babyName;
        private int funsCount;
        private int followNum;

        public String getUserId() {
            return userId;
        }

        public String getIcon() {
            return icon;
        }

        public String getBabyName() {
            return babyName;
        }

        public int getFunsCount() {
            return funsCount;
        }

        public int getFollowNum() {
            return followNum;
        }
    }
}
