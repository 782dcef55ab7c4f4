/*
 * Models a page of user messages: recordList holds RecordListBean rows, each with content, an
 * object string, an int stats and a systemDateTime string. Comment is a separate nested type whose
 * user icon, nick, right cover, content and sub-content are public fields that also have getters.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserMessageListBean {
    private List<RecordListBean> recordList;

    /**
     * Null when the page carried no recordList, so check it before iterating.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {
        private String content;
        private String object;
        /**
         * Plain int with no range checks here; it reads as 0 when absent.
         */
        private int stats;
        /**
         * Kept as the raw string, with no date parsing or time-zone handling in this class.
         */
        private String systemDateTime;

        public String getContent() {
            return content;
        }

        /** The message's comment, as JSON text (see Comment). */
        public String getObject() {
            return object;
        }

        public int getStats() {
            return stats;
        }

        public String getSystemDateTime() {
            return systemDateTime;
        }
    }

    /** Parsed with fastjson from RecordListBean.getObject(), hence public fields. */
    public static class Comment {
        /**
         * The public fields and the getters read the same values, so code that assigns a field
         * directly is seen by getter-based readers too.
         */
        public String userIcon;
        public String userNick;
        public String rightCover;
        public String content;
        public String subContent;

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getRightCover() {
            return rightCover;
        }

        public String getContent() {
            return content;
        }

        public String getSubContent() {
            return subContent;
        }
    }
}
