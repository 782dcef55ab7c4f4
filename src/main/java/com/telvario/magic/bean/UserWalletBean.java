/*
 * Holds one page of wallet recharge history: a list of entries, each pairing an amount with a time
 * string, plus paging counters, all passed through plain getters and setters.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserWalletBean {

    private List<ListBean> list;
    /**
     * The paging counters are doubles, so using them as list indexes or int page numbers requires
     * a cast.
     */
    private double pageCount;
    private double pageNum;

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
        private double rechargeMgb;
        private String rechargeTime;

        public double getRechargeMgb() {
            return rechargeMgb;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public void setRechargeMgb(double rechargeMgb) {
            this.rechargeMgb = rechargeMgb;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }
    }
}
