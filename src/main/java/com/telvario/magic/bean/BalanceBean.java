/*
 * Holds two platform balances and a user id as strings, with getters only, and nests a separately
 * settable bean for a second balance record.
 */
package com.telvario.magic.bean;

public class BalanceBean {

    private String androidBal;

    private String appleBal;

    private String userId;

    public String getAndroidBal() {
        return androidBal;
    }


    public String getAppleBal() {
        return appleBal;
    }


    public String getUserId() {
        return userId;
    }


    /**
     * This is a static nested class, so it can be created without an outer BalanceBean. Its
     * userId, declared at the end, is its own field and is unrelated to the outer userId, and
     * getUserId here reads that inner field.
     */
    public static class BalanceDouBean {
        private String mesBeans;
        private String mesLev;
        private String status;

        public String getMesBeans() {
            return mesBeans;
        }

        public String getMesLev() {
            return mesLev;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public void setMesBeans(String mesBeans) {
            this.mesBeans = mesBeans;
        }

        public void setMesLev(String mesLev) {
            this.mesLev = mesLev;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        private String userId;
    }
}
