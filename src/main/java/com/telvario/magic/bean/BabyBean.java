/*
 * Holds one user's profile and session data as private fields with getters and setters: identity,
 * token, counts, VIP and follow flags, and an access key id, secret and security token with an
 * expiration string. Each accessor copies a value in or out unchanged, except getSign, which
 * substitutes fixed placeholder text for an empty signature. Fields are declared in scattered
 * order among the accessors. Ints and booleans start at 0 and false, and strings start as null.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;

public class BabyBean {
    private int clientType;
    private String userId;
    private String userName;
    private String createTime;
    private String token;
    private String sign;
    private String userIcon;
    private String babyName;
    private String phone;
    /**
     * The fan, follow and like counts are plain ints with no bounds check, and they read 0 until
     * set.
     */
    private int funsCount;
    private int follCount;
    private int likeCount;
    private String mwxBackImg;
    private int status;

    public String getAkExpiration() {
        return akExpiration;
    }

    public void setAkExpiration(String akExpiration) {
        this.akExpiration = akExpiration;
    }

    /**
     * akExpiration is kept as a String, and nothing here parses it or compares it with the clock.
     */
    private String akExpiration;

    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getMagId() {
        return magId;
    }

    public void setMagId(String magId) {
        this.magId = magId;
    }

    private String magId;

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    private int followStatus;

    public boolean isFollowType() {
        return followType;
    }

    public void setFollowType(boolean followType) {
        this.followType = followType;
    }

    /**
     * followType (boolean) and followStatus (int) are independent fields, so setting one never
     * updates the other.
     */
    private boolean followType;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * The security token, key id and key secret are stored and returned as given, with no
     * validation.
     */
    private String securityToken;
    private String accessKeyId;
    private String accessKeySecret;

    public int getClientType() {
        return clientType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getToken() {
        return token;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either one yields the fixed placeholder,
     * while a blank string such as " " is returned unchanged. This getter therefore never returns
     * null or empty, and a caller can't tell a missing signature from one equal to the placeholder
     * text.
     */
    public String getSign() {
        if (TextUtils.isEmpty(sign)){
            return "本宝宝很懒，还没有发布签名哦！";
        }
        return sign;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getPhone() {
        return phone;
    }

    public int getFunsCount() {
        return funsCount;
    }

    public int getFollCount() {
        return follCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getMwxBackImg() {
        return mwxBackImg;
    }

    public int getStatus() {
        return status;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Stores the raw value, null included; the placeholder is substituted only on read, so the
     * field itself stays empty.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFunsCount(int funsCount) {
        this.funsCount = funsCount;
    }

    public void setFollCount(int follCount) {
        this.follCount = follCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMwxBackImg(String mwxBackImg) {
        this.mwxBackImg = mwxBackImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
