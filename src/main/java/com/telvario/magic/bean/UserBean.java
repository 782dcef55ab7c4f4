/*
 * Holds one user record as plain mutable state: each private field has a getter that returns it
 * and a setter that overwrites it, with no validation, conversion or cross-field checks. Most
 * fields are typed Object, so their runtime type is whatever the caller last passed in, and
 * readers must cast. Nothing is computed here. Calls can come in any order, and an unset field
 * simply reads Java's default value.
 */
package com.telvario.magic.bean;

public class UserBean {

    private String cover;
    /**
     * Declared as Object, so any value is accepted and later returned as is, whether a String, a
     * Number or null. The same holds for every Object field in this class.
     */
    private Object sectionCode;
    private Object account;
    private Object cooperationChannelOpenId;
    /**
     * Timestamps such as this one, createdAt and vipExpiredAt are kept as raw strings; nothing
     * here parses them or checks their format.
     */
    private String updatedAt;
    private Object phone;
    /**
     * androidBalance and iosBalance are two separate Object values; the class never adds or
     * compares them.
     */
    private Object androidBalance;
    private Object volumeName;
    private Object volumeCode;
    private Object deleteReason;
    /**
     * Primitive boolean, so it reads false until setVipUser is called. It is stored apart from
     * vipExpiredAt, so the two can disagree: true with an expiry string in the past, or false with
     * one in the future.
     */
    private boolean vipUser;
    private Object gradeCode;
    private String nickName;
    /**
     * Primitive int, so an unset id reads 0 rather than null; through getId a caller cannot tell
     * "never set" from an id of 0.
     */
    private int id;
    private String wxChatOpenId;
    private Object iosBalance;
    private String registerIp;
    private String wxChatUnionId;
    private String openId;
    private Object registerFrom;
    private Object identityCard;
    private Object sectionName;
    private Object adminRemarks;
    private Object syncFailed;
    private String vipExpiredAt;
    private String createdAt;
    private Object gradeName;
    private Object email;
    private Object realName;
    private Object oldId;
    private Object realPeopleVerifiedAt;
    private Object passwordExisted;
    /**
     * Defaults to false like vipUser and is read through isTester, following the JavaBeans
     * is-prefix for boolean properties.
     */
    private boolean tester;
    private Object deletedAt;
    /**
     * Typed Object: after setGoldCount(Integer.valueOf(5)), getGoldCount() returns that same
     * Integer, and casting the result to String throws ClassCastException.
     */
    private Object goldCount;
    private Object identity;
    private String displayName;

    /**
     * Returns the stored reference itself, or null if setAccount was never called; the same holds
     * for every Object getter below.
     */
    public Object getAccount() {
        return account;
    }

    public Object getAdminRemarks() {
        return adminRemarks;
    }

    public Object getAndroidBalance() {
        return androidBalance;
    }

    public Object getCooperationChannelOpenId() {
        return cooperationChannelOpenId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeleteReason() {
        return deleteReason;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Object getEmail() {
        return email;
    }

    public Object getGoldCount() {
        return goldCount;
    }

    public Object getGradeCode() {
        return gradeCode;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public int getId() {
        return id;
    }

    public Object getIdentity() {
        return identity;
    }

    public Object getIdentityCard() {
        return identityCard;
    }

    public Object getIosBalance() {
        return iosBalance;
    }

    public String getNickName() {
        return nickName;
    }

    public Object getOldId() {
        return oldId;
    }

    public String getOpenId() {
        return openId;
    }

    public Object getPasswordExisted() {
        return passwordExisted;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getRealName() {
        return realName;
    }

    public Object getRealPeopleVerifiedAt() {
        return realPeopleVerifiedAt;
    }

    public Object getRegisterFrom() {
        return registerFrom;
    }

    public String getRegisterIp() {
        return registerIp;
    }

    public Object getSectionCode() {
        return sectionCode;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public Object getSyncFailed() {
        return syncFailed;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVipExpiredAt() {
        return vipExpiredAt;
    }

    public Object getVolumeCode() {
        return volumeCode;
    }

    public Object getVolumeName() {
        return volumeName;
    }

    public String getWxChatOpenId() {
        return wxChatOpenId;
    }

    public String getWxChatUnionId() {
        return wxChatUnionId;
    }

    public boolean isTester() {
        return tester;
    }

    public boolean isVipUser() {
        return vipUser;
    }

    /**
     * Stores the argument as given, null included, and replaces any previous value; every setter
     * in this class behaves this way, with no checks.
     */
    public void setAccount(Object account) {
        this.account = account;
    }

    public void setAdminRemarks(Object adminRemarks) {
        this.adminRemarks = adminRemarks;
    }

    public void setAndroidBalance(Object androidBalance) {
        this.androidBalance = androidBalance;
    }

    public void setCooperationChannelOpenId(Object cooperationChannelOpenId) {
        this.cooperationChannelOpenId = cooperationChannelOpenId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleteReason(Object deleteReason) {
        this.deleteReason = deleteReason;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setGoldCount(Object goldCount) {
        this.goldCount = goldCount;
    }

    public void setGradeCode(Object gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Any int is accepted, including 0 and negatives. Because 0 is also the default, setting 0
     * looks the same as never setting it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public void setIdentityCard(Object identityCard) {
        this.identityCard = identityCard;
    }

    public void setIosBalance(Object iosBalance) {
        this.iosBalance = iosBalance;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPasswordExisted(Object passwordExisted) {
        this.passwordExisted = passwordExisted;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setRealPeopleVerifiedAt(Object realPeopleVerifiedAt) {
        this.realPeopleVerifiedAt = realPeopleVerifiedAt;
    }

    public void setRegisterFrom(Object registerFrom) {
        this.registerFrom = registerFrom;
    }

    public void setRegisterIp(String registerIp) {
        this.registerIp = registerIp;
    }

    public void setSectionCode(Object sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public void setSyncFailed(Object syncFailed) {
        this.syncFailed = syncFailed;
    }

    public void setTester(boolean tester) {
        this.tester = tester;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVipExpiredAt(String vipExpiredAt) {
        this.vipExpiredAt = vipExpiredAt;
    }

    public void setVipUser(boolean vipUser) {
        this.vipUser = vipUser;
    }

    public void setVolumeCode(Object volumeCode) {
        this.volumeCode = volumeCode;
    }

    public void setVolumeName(Object volumeName) {
        this.volumeName = volumeName;
    }

    public void setWxChatOpenId(String wxChatOpenId) {
        this.wxChatOpenId = wxChatOpenId;
    }

    public void setWxChatUnionId(String wxChatUnionId) {
        this.wxChatUnionId = wxChatUnionId;
    }
}
