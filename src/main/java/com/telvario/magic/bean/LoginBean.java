package com.telvario.magic.bean;

import java.io.Serializable;

/**
 * Serializable, so every field type must be serializable as well; the nested Wx, Qq and WeiBo
 * beans implement it for that reason. Adding a field of a non-serializable type makes writing the
 * object fail with NotSerializableException. Since no serialVersionUID is declared, the version is
 * computed from the class shape, so changing the fields stops older serialized copies from reading
 * back.
 */
public class LoginBean implements Serializable {

    public String babyRealName;
    /**
     * Kept separate from the sex fields in the nested info beans; nothing here keeps them in step.
     */
    public String sex;
    public String userNick; //昵称

    /**
     * A primitive flag reads 0 when never set.
     */
    public int flag ;
    public String refUserId;

    /**
     * babyBirthday  宝宝出生日期
     * babyName  宝宝名称
     * clientType 客户端类型
     * createTime  创建时间
     * magId magId
     * phone 手机号
     * status 状态
     * token token
     * userIcon  用户头像
     *
     * userId  用户id
     * userName 用户名
     */

    public WxInfoBean wxInfo;

    public static class WxInfoBean implements Serializable {
        public String city;
        public String country;
        public String headImgUrl;
        public String niceName;
        public String openid;
        public String province;
        public String sex;
        public String wxId;
    }


    /**
     * qqInfo, wxInfo and weboInfo are null unless filled in, so check each one before reading its
     * nested fields.
     */
    public QqInfoBean qqInfo;

    public static class QqInfoBean implements Serializable {
        /**
         * figureUrl	string
         * 普通头像链接
         * figureUrl1	string
         * 小头像链接
         * figureUrl2	string
         * 大头像链接
         * figureUrlQq1	string
         * QQ头像链接
         * figureUrlQq2	string
         * 高清QQ头像链接
         * isYellowVip	string
         * 是否是黄钻用户
         * isYellowYearVip	string
         * 是否是年费黄钻用户
         * nickName	string
         * 用户昵称
         * qqId	string
         * yellowVipLevel	string
         * 黄钻等级
         */

        public String figureUrl;
        public String figureUrl1;
        public String figureUrl2;
        public String figureUrlQq1;
        public String figureUrlQq2;
        public String isYellowVip;
        public String isYellowYearVip;
        public String nickName;
        public String qqId;

        public String yellowVipLevel;
    }


    public WeiBoInfoBean weboInfo;

    public static class WeiBoInfoBean implements Serializable {
        /**
         * biFollowersCount	string
         * createdAt	string
         * 用户创建(注册)时间
         * favouritesCount	string
         * 用户的收藏数
         * followersCount	string
         * 用户的粉丝数
         * friendsCount	string
         * 用户的关注数
         * location	string
         * 地址
         * name	string
         * 显示名称
         * profileImageUrl	string
         * 头像链接
         * screenName	string
         * 微博昵称
         * sex	string
         * 性别
         * statusesCount	string
         * 用户的微博数
         * url	string
         * 用户的博客地址
         * verified	string
         * 是否微博认证用户
         * weboId	string
         * 微博id
         */

        public String biFollowersCount;
        public String createdAt;
        public String favouritesCount;
        public String followersCount;


        public String friendsCount;
        public String location;
        public String name;
        public String profileImageUrl;
        public String screenName;
        public String sex;
        public String statusesCount;
        public String url;
        public String verified;
        public String weboId;
    }


    /**
     * These fields are private behind accessors, unlike the public fields above. Both kinds are
     * part of the serialized form.
     */
    private String babyBirthday;
    private String babyName;
    /**
     * clientType and status read 0 until set.
     */
    private int clientType;

    private String createTime;

    private String magId;
    private String phone;
    private int status;
    /**
     * The token travels with the object whenever it is serialized.
     */
    private String token;
    private String userIcon;
    private String userId;
    private String userName;

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMagId() {
        return magId;
    }

    public void setMagId(String magId) {
        this.magId = magId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
