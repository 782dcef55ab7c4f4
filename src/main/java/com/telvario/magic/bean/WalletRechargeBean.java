/*
 * Holds a list of recharge options, each pairing a recharge amount with a bonus amount, an id and
 * an index. The outer class only stores and returns the list, and ListBean carries one option in
 * private fields with a getter and setter each.
 */
package com.telvario.magic.bean;

import java.util.List;

public class WalletRechargeBean {
    private List<ListBean> list;

    /**
     * Returns the field unchanged, so callers get null when no list was set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int giveMjb;
        private int rechargeAmt;
        private String settingsId;
        private int settingsIndex;

        public int getGiveMjb() {
            return giveMjb;
        }

        public int getRechargeAmt() {
            return rechargeAmt;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public int getSettingsIndex() {
            return settingsIndex;
        }

        public void setGiveMjb(int giveMjb) {
            this.giveMjb = giveMjb;
        }

        public void setRechargeAmt(int rechargeAmt) {
            this.rechargeAmt = rechargeAmt;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setSettingsIndex(int settingsIndex) {
            this.settingsIndex = settingsIndex;
        }
    }
}
