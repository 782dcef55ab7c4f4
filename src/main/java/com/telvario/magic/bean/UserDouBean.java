/*
 * Holds one page of trade entries together with page counters, all through plain accessors that
 * store and return values unchanged. The list reference is kept as given and reads null until
 * setList runs.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserDouBean {
    /**
     * The page counters are doubles, so a page count of 3 is held as 3.0. An int such as 2
     * compared with it is widened to 2.0, but using the value as a list index or loop bound needs
     * an explicit cast to int.
     */
    private double pageCount;
    private double pageNum;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public double getPageCount() {
        return pageCount;
    }

    public double getPageNum() {
        return pageNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageCount(double pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(double pageNum) {
        this.pageNum = pageNum;
    }

    public static class ListBean {
        private String mesBudget;
        private String mesDepict;
        private String tradeChannel;
        private String tradeDate;
        private String tradeTime;
        /**
         * tradeType is a double and mesBudget a String, while mesBeans is an int. None is derived
         * from another, and unset numbers read 0 or 0.0.
         */
        private double tradeType;
        private int mesBeans;

        public int getMesBeans() {
            return mesBeans;
        }

        public String getMesBudget() {
            return mesBudget;
        }

        public String getMesDepict() {
            return mesDepict;
        }

        public String getTradeChannel() {
            return tradeChannel;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public double getTradeType() {
            return tradeType;
        }

        public void setMesBeans(int mesBeans) {
            this.mesBeans = mesBeans;
        }

        public void setMesBudget(String mesBudget) {
            this.mesBudget = mesBudget;
        }

        public void setMesDepict(String mesDepict) {
            this.mesDepict = mesDepict;
        }

        public void setTradeChannel(String tradeChannel) {
            this.tradeChannel = tradeChannel;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public void setTradeType(double tradeType) {
            this.tradeType = tradeType;
        }
    }
}
