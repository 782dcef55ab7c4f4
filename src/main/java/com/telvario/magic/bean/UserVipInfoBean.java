/*
 * Holds a user's VIP profile: identity and display strings, integer counters and amounts, and two
 * privilege collections. Values go in through setters and come out through getters with no logic
 * between, so each value is exactly what the last setter stored. The privilege data has two
 * shapes. privilegeList is grouped, with each PrivilegeListBeanX wrapping its own inner list of
 * PrivilegeListBean entries, while welfarePrivilegeList is a flat list of WelfarePrivilegeListBean
 * entries. Unlike the recharge and achievement beans, none of these types implements Serializable.
 */
package com.telvario.magic.bean;

import java.util.List;

/**
 * Since it is not Serializable, an instance cannot be put in an Intent or Bundle as a Serializable
 * extra unless the declaration changes.
 */
public class UserVipInfoBean {

    private String babyName;
    /**
     * expDiffer, levMaxExp and mesExp are plain ints stored as given; the class computes no
     * relation between them, so any value derived from them must be worked out by the caller.
     */
    private int expDiffer;
    private String expireTime;
    /**
     * The ticket, coupon and bonus amounts are ints, so they hold whole numbers only, and each
     * reads 0 until set.
     */
    private int giftTicketAmount;
    private int id;
    /**
     * isVip is an int flag rather than a boolean and reads 0 until set.
     */
    private int isVip;
    private String levIcon;
    private int levMaxExp;
    private int mesBeans;
    private int mesExp;
    /**
     * mesLev and isVip are independent fields: setting one never updates the other.
     */
    private int mesLev;
    private String mesLevName;
    private String nextMesLevName;
    private int shopFollow;
    private int shoppingCouponAmount;
    private int timeBonusAmount;
    /**
     * String fields stay null until set, so code that displays userIcon, levIcon or the level
     * names must handle null.
     */
    private String userIcon;
    private String userId;
    private int viewingTicketAmount;
    private int welfareTicketAmount;
    /**
     * Both list fields are null until their setters run, so an empty list and a never-set list are
     * different states.
     */
    private List<PrivilegeListBeanX> privilegeList;
    private List<WelfarePrivilegeListBean> welfarePrivilegeList;

    public String getBabyName() {
        return babyName;
    }

    public int getExpDiffer() {
        return expDiffer;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getGiftTicketAmount() {
        return giftTicketAmount;
    }

    public int getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLevIcon() {
        return levIcon;
    }

    public int getLevMaxExp() {
        return levMaxExp;
    }

    public int getMesBeans() {
        return mesBeans;
    }

    public int getMesExp() {
        return mesExp;
    }

    public int getMesLev() {
        return mesLev;
    }

    public String getMesLevName() {
        return mesLevName;
    }

    public String getNextMesLevName() {
        return nextMesLevName;
    }

    public int getShopFollow() {
        return shopFollow;
    }

    public int getShoppingCouponAmount() {
        return shoppingCouponAmount;
    }

    public int getTimeBonusAmount() {
        return timeBonusAmount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewingTicketAmount() {
        return viewingTicketAmount;
    }

    public int getWelfareTicketAmount() {
        return welfareTicketAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean's contents.
     */
    public List<PrivilegeListBeanX> getPrivilegeList() {
        return privilegeList;
    }

    public List<WelfarePrivilegeListBean> getWelfarePrivilegeList() {
        return welfarePrivilegeList;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setExpDiffer(int expDiffer) {
        this.expDiffer = expDiffer;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGiftTicketAmount(int giftTicketAmount) {
        this.giftTicketAmount = giftTicketAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLevIcon(String levIcon) {
        this.levIcon = levIcon;
    }

    public void setLevMaxExp(int levMaxExp) {
        this.levMaxExp = levMaxExp;
    }

    public void setMesBeans(int mesBeans) {
        this.mesBeans = mesBeans;
    }

    public void setMesExp(int mesExp) {
        this.mesExp = mesExp;
    }

    public void setMesLev(int mesLev) {
        this.mesLev = mesLev;
    }

    public void setMesLevName(String mesLevName) {
        this.mesLevName = mesLevName;
    }

    public void setNextMesLevName(String nextMesLevName) {
        this.nextMesLevName = nextMesLevName;
    }

    public void setShopFollow(int shopFollow) {
        this.shopFollow = shopFollow;
    }

    public void setShoppingCouponAmount(int shoppingCouponAmount) {
        this.shoppingCouponAmount = shoppingCouponAmount;
    }

    public void setTimeBonusAmount(int timeBonusAmount) {
        this.timeBonusAmount = timeBonusAmount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewingTicketAmount(int viewingTicketAmount) {
        this.viewingTicketAmount = viewingTicketAmount;
    }

    public void setWelfareTicketAmount(int welfareTicketAmount) {
        this.welfareTicketAmount = welfareTicketAmount;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getPrivilegeList.
     */
    public void setPrivilegeList(List<PrivilegeListBeanX> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public void setWelfarePrivilegeList(List<WelfarePrivilegeListBean> welfarePrivilegeList) {
        this.welfarePrivilegeList = welfarePrivilegeList;
    }

    /**
     * One entry in the flat welfarePrivilegeList; it has no nested list of its own.
     */
    public static class WelfarePrivilegeListBean {

        private String privilegeCode;
        /**
         * Typed Object, unlike the String privilegeDesc in the grouped entries, so code reading it
         * must check or convert the runtime type before treating it as text.
         */
        private Object privilegeDesc;
        private String privilegeIcon;
        private int privilegeId;
        private String privilegeName;
        private String privilegeType;
        private String privilegeUrl;

        public String getPrivilegeCode() {
            return privilegeCode;
        }

        public Object getPrivilegeDesc() {
            return privilegeDesc;
        }

        public String getPrivilegeIcon() {
            return privilegeIcon;
        }

        public int getPrivilegeId() {
            return privilegeId;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public String getPrivilegeType() {
            return privilegeType;
        }

        public String getPrivilegeUrl() {
            return privilegeUrl;
        }

        public void setPrivilegeCode(String privilegeCode) {
            this.privilegeCode = privilegeCode;
        }

        public void setPrivilegeDesc(Object privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public void setPrivilegeIcon(String privilegeIcon) {
            this.privilegeIcon = privilegeIcon;
        }

        public void setPrivilegeId(int privilegeId) {
            this.privilegeId = privilegeId;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public void setPrivilegeType(String privilegeType) {
            this.privilegeType = privilegeType;
        }

        public void setPrivilegeUrl(String privilegeUrl) {
            this.privilegeUrl = privilegeUrl;
        }
    }

    /**
     * A privilege group with its own name, type and description plus an inner list of entries,
     * forming the first level of the two-level privilegeList.
     */
    public static class PrivilegeListBeanX {

        private String privilegeDesc;
        private String privilegeName;
        private String privilegeType;
        /**
         * Inner entries of this group; null until set and separate from the outer welfare list.
         */
        private List<PrivilegeListBean> privilegeList;

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public String getPrivilegeType() {
            return privilegeType;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public void setPrivilegeDesc(String privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public void setPrivilegeType(String privilegeType) {
            this.privilegeType = privilegeType;
        }

        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        /**
         * One entry inside a group. It mirrors WelfarePrivilegeListBean field by field but
         * reverses which of description and URL is typed Object, so the two classes are not
         * interchangeable.
         */
        public static class PrivilegeListBean {

            private String privilegeCode;
            private String privilegeDesc;
            private String privilegeIcon;
            private int privilegeId;
            private String privilegeName;
            private String privilegeType;
            /**
             * Typed Object, so callers must test its runtime type before using it as a link
             * string.
             */
            private Object privilegeUrl;

            public String getPrivilegeCode() {
                return privilegeCode;
            }

            public String getPrivilegeDesc() {
                return privilegeDesc;
            }

            public String getPrivilegeIcon() {
                return privilegeIcon;
            }

            public int getPrivilegeId() {
                return privilegeId;
            }

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getPrivilegeType() {
                return privilegeType;
            }

            public Object getPrivilegeUrl() {
                return privilegeUrl;
            }

            public void setPrivilegeCode(String privilegeCode) {
                this.privilegeCode = privilegeCode;
            }

            public void setPrivilegeDesc(String privilegeDesc) {
                this.privilegeDesc = privilegeDesc;
            }

            public void setPrivilegeIcon(String privilegeIcon) {
                this.privilegeIcon = privilegeIcon;
            }

            public void setPrivilegeId(int privilegeId) {
                this.privilegeId = privilegeId;
            }

            public void setPrivilegeName(String privilegeName) {
                this.privilegeName = privilegeName;
            }

            public void setPrivilegeType(String privilegeType) {
                this.privilegeType = privilegeType;
            }

            public void setPrivilegeUrl(Object privilegeUrl) {
                this.privilegeUrl = privilegeUrl;
            }
        }
    }
}
