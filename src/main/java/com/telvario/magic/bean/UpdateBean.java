/*
 * Models the result of an update check. The top level holds the update and forceUpdate flags, an
 * untyped hotUpdate value and a nested LatestVersionBean describing the newest release with its
 * version code, name, address, announcement and timestamps. All members are plain fields behind
 * getters and setters, so any decision on whether or how to update is made by the code that reads
 * them. The two flags are independent fields, and nothing here stops forceUpdate from being true
 * while update is false.
 */
package com.telvario.magic.bean;

public class UpdateBean {

    private boolean forceUpdate;
    /**
     * Typed as Object, so it keeps whatever value was assigned; check its runtime type before
     * casting.
     */
    private Object hotUpdate;
    /**
     * Null until set, so callers reading version details must check for null first.
     */
    private LatestVersionBean latestVersion;
    private boolean update;

    public Object getHotUpdate() {
        return hotUpdate;
    }

    public LatestVersionBean getLatestVersion() {
        return latestVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setHotUpdate(Object hotUpdate) {
        this.hotUpdate = hotUpdate;
    }

    public void setLatestVersion(LatestVersionBean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * Static nested class, so a LatestVersionBean can be created and used without an UpdateBean
     * around it.
     */
    public static class LatestVersionBean {

        private boolean active;
        private String address;
        private String announcement;
        private String createdAt;
        /**
         * deletedAt, installedCount, parentVersion and productName are all typed Object, so they
         * hold any value assigned and give no compile-time type to rely on.
         */
        private Object deletedAt;
        private int id;
        private Object installedCount;
        /**
         * isHotUpdate and isTester are int codes, not booleans like active and restart; their
         * getters are getIsHotUpdate and getIsTester rather than the is-prefixed form.
         */
        private int isHotUpdate;
        private int isTester;
        private Object parentVersion;
        private int platform;
        private Object productName;
        private String productOpenId;
        private boolean restart;
        private String updatedAt;
        /**
         * versionCode is a plain int stored beside the string versionName; nothing here compares
         * versions, so deciding which release is newer is left to callers.
         */
        private int versionCode;
        private String versionName;

        public String getAddress() {
            return address;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public int getId() {
            return id;
        }

        public Object getInstalledCount() {
            return installedCount;
        }

        public int getIsHotUpdate() {
            return isHotUpdate;
        }

        public int getIsTester() {
            return isTester;
        }

        public Object getParentVersion() {
            return parentVersion;
        }

        public int getPlatform() {
            return platform;
        }

        public Object getProductName() {
            return productName;
        }

        public String getProductOpenId() {
            return productOpenId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isRestart() {
            return restart;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstalledCount(Object installedCount) {
            this.installedCount = installedCount;
        }

        public void setIsHotUpdate(int isHotUpdate) {
            this.isHotUpdate = isHotUpdate;
        }

        public void setIsTester(int isTester) {
            this.isTester = isTester;
        }

        public void setParentVersion(Object parentVersion) {
            this.parentVersion = parentVersion;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setProductOpenId(String productOpenId) {
            this.productOpenId = productOpenId;
        }

        public void setRestart(boolean restart) {
            this.restart = restart;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
