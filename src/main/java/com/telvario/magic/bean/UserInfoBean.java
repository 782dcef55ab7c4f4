/*
 * Carries one profile summary of counters, level data and balances as plain mutable state. Each
 * getter returns its stored field and each setter overwrites it, with no checks and no field
 * computed from another. Totals and differences are therefore only as consistent as the values put
 * in. Counters are primitive ints that read 0 until set, while the String fields read null.
 */
package com.telvario.magic.bean;

public class UserInfoBean {

    private String userIcon;
    private String sign;
    private String personalCode;
    private String mesLevName;
    /**
     * youthStyle is an int, not a boolean, so any int value passes through unchanged.
     */
    private int youthStyle;
    private String realName;
    private int id;
    private int coupons;
    private int payment;
    private int shipment;
    private int receveGoods;
    private int evaluate;
    private int refund;
    private int browseHistory;
    private int goodsCollect;
    /**
     * actWorksCount and commentCount have getters, but this class declares no setter for them.
     * Through its public methods they can only be read, and they stay 0 unless assigned by other
     * means such as reflection.
     */
    private int actWorksCount;
    private int likesNumber;
    private int fansNumber;
    private int followNumber;
    private int shopFollow;
    /**
     * This field name starts with "get", so its accessors are getGetLisksNumber and
     * setGetLisksNumber, and the JavaBeans property derived from them is getLisksNumber.
     */
    private int getLisksNumber;
    private String magId;
    /**
     * isVip is an int flag read through getIsVip, not a boolean; values other than 0 and 1 are
     * kept as given.
     */
    private int isVip;
    private String nextMesLevName;
    /**
     * The wait counters sit beside payment, shipment, receveGoods and evaluate as separate ints;
     * nothing here links a wait counter to any of them.
     */
    private int waitPayCount;
    private int waitCommentCount;
    private int waitTakeCount;
    private int waitDeliverCount;
    /**
     * newLikeCount, newFansCount, newMessageCount and totalNewCount also have no setter here.
     * getTotalNewCount returns the stored field, not the sum of the other three, so with 2, 3 and
     * 4 stored it still returns whatever totalNewCount holds.
     */
    private int newLikeCount;
    private int newFansCount;
    private int newMessageCount;
    private int totalNewCount;
    private int commentCount;
    private String levIcon;
    private int mesBeans;
    /**
     * balance is stored apart from androidBal and appleBal: with androidBal 10 and appleBal 5,
     * getBalance returns its own field, not 15.
     */
    private int balance;
    private int androidBal;
    private int appleBal;
    /**
     * levMaxExp, mesExp and expDiffer are independent. With levMaxExp 500 and mesExp 320,
     * getExpDiffer returns only what setExpDiffer stored, or 0 if it was never set, rather than
     * 180.
     */
    private int levMaxExp;
    private int mesExp;
    private int mesLev;
    private int expDiffer;
    private String babyName;
    private String userId;

    public int getActWorksCount() {
        return actWorksCount;
    }

    public int getAndroidBal() {
        return androidBal;
    }

    public int getAppleBal() {
        return appleBal;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getBalance() {
        return balance;
    }

    public int getBrowseHistory() {
        return browseHistory;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCoupons() {
        return coupons;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public int getExpDiffer() {
        return expDiffer;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    public int getGetLisksNumber() {
        return getLisksNumber;
    }

    public int getGoodsCollect() {
        return goodsCollect;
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

    public int getLikesNumber() {
        return likesNumber;
    }

    public String getMagId() {
        return magId;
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

    public int getNewFansCount() {
        return newFansCount;
    }

    public int getNewLikeCount() {
        return newLikeCount;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public String getNextMesLevName() {
        return nextMesLevName;
    }

    public int getPayment() {
        return payment;
    }

    public String getPersonalCode() {
        return personalCode;
    }

    public String getRealName() {
        return realName;
    }

    public int getReceveGoods() {
        return receveGoods;
    }

    public int getRefund() {
        return refund;
    }

    public int getShipment() {
        return shipment;
    }

    public int getShopFollow() {
        return shopFollow;
    }

    public String getSign() {
        return sign;
    }

    public int getTotalNewCount() {
        return totalNewCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public int getWaitCommentCount() {
        return waitCommentCount;
    }

    public int getWaitDeliverCount() {
        return waitDeliverCount;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public int getWaitTakeCount() {
        return waitTakeCount;
    }

    public int getYouthStyle() {
        return youthStyle;
    }

    /**
     * Changing either platform balance leaves balance untouched; a caller that updates androidBal
     * or appleBal must also call setBalance if the three are to agree.
     */
    public void setAndroidBal(int androidBal) {
        this.androidBal = androidBal;
    }

    public void setAppleBal(int appleBal) {
        this.appleBal = appleBal;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBrowseHistory(int browseHistory) {
        this.browseHistory = browseHistory;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setExpDiffer(int expDiffer) {
        this.expDiffer = expDiffer;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public void setGetLisksNumber(int getLisksNumber) {
        this.getLisksNumber = getLisksNumber;
    }

    public void setGoodsCollect(int goodsCollect) {
        this.goodsCollect = goodsCollect;
    }

    /**
     * id is an int here while userId is a separate String; setting one does not change the other.
     */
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

    public void setLikesNumber(int likesNumber) {
        this.likesNumber = likesNumber;
    }

    public void setMagId(String magId) {
        this.magId = magId;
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

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPersonalCode(String personalCode) {
        this.personalCode = personalCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReceveGoods(int receveGoods) {
        this.receveGoods = receveGoods;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setShipment(int shipment) {
        this.shipment = shipment;
    }

    public void setShopFollow(int shopFollow) {
        this.shopFollow = shopFollow;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaitCommentCount(int waitCommentCount) {
        this.waitCommentCount = waitCommentCount;
    }

    public void setWaitDeliverCount(int waitDeliverCount) {
        this.waitDeliverCount = waitDeliverCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public void setWaitTakeCount(int waitTakeCount) {
        this.waitTakeCount = waitTakeCount;
    }

    public void setYouthStyle(int youthStyle) {
        this.youthStyle = youthStyle;
    }
}
