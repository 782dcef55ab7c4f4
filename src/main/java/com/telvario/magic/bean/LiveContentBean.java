/*
 * Carries a list of DataBean entries together with three boolean flags and five int counts that
 * sit beside it, every field read and written through a plain getter and setter with no checks or
 * derived values. Each DataBean may in turn hold a list of AlbumCommodityInfoBean entries, so the
 * data nests three levels deep. Nothing here keeps the flags or counts in step with the list, and
 * lists are stored and returned by reference, so whoever fills a bean decides whether its parts
 * agree.
 */
package com.telvario.magic.bean;

import java.util.List;

public class LiveContentBean {

    /**
     * Like first and last, this starts as false and stays so unless its setter is called, so a
     * bean built without setting it reports not-empty even when data is null.
     */
    private boolean empty;
    private boolean first;
    private boolean last;
    /**
     * number, size, totalElements and totalPages are stored independently and nothing here checks
     * that they agree; for example, totalElements 45 with size 20 does not force totalPages to 3.
     */
    private int number;
    /**
     * Kept apart from data and not computed from data.size(), so the two can differ if only one of
     * them is set.
     */
    private int numberOfElements;
    private int size;
    /**
     * An int, so counts above 2147483647 cannot be held here.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Null until setData is called; the getter and setter pass the same list reference in and out.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, which may be null, so a caller adding or removing entries
     * through it changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the stored flag only; a data list holding two entries still yields true if
     * setEmpty(true) was called.
     */
    public boolean isEmpty() {
        return empty;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One entry of the outer data list, mixing String, int, double, boolean and Object fields,
     * with one nested list of AlbumCommodityInfoBean.
     */
    public static class DataBean {

        /**
         * Fields typed Object, such as this one, deletedAt and tags, are never cast or inspected
         * here; they hold whatever was set, null included, and a reader must check the runtime
         * type before casting.
         */
        private Object areaId;
        private Object categoryInfoText;
        private String commodityOpenId;
        /**
         * Primitive fields like count default to 0, 0.0 or false, so an unset value cannot be told
         * apart from an explicit zero or false.
         */
        private int count;
        private String cover;
        private String createdAt;
        private Object deletedAt;
        private String detail;
        /**
         * A double, while price is an int; no arithmetic combines the two in this class.
         */
        private double discount;
        private String editionId;
        private Object effectivePeriod;
        private String gifts;
        private String gradeId;
        private Object hiddenAt;
        private Object hiddenByOfficialAt;
        private int id;
        private boolean independentSale;
        private int liveLength;
        private boolean needAddress;
        private String partnerOpenId;
        private String periodId;
        /**
         * Holds whole numbers only, so a value such as 19.9 cannot be kept in this field.
         */
        private int price;
        private String publishedAt;
        private int recommendSequence;
        /**
         * Held as one String rather than a list, so no splitting into separate ids happens in this
         * class; secondRegimentationIds is handled the same way.
         */
        private String regimentationIds;
        private Object rejectAt;
        private String rejectReason;
        private String resourceOpenId;
        private String resourceTitle;
        /**
         * resourceType and saleType are ints stored as given, with no mapping to named values in
         * this class.
         */
        private int resourceType;
        private int saleType;
        private String secondRegimentationIds;
        private String sectionId;
        private Object serviceOpenId;
        /**
         * Like createdAt, publishedAt and updatedAt, kept as a String with no parsing or format
         * check, so any text is stored unchanged.
         */
        private String startTime;
        /**
         * Any int is accepted; no set of allowed states is checked here.
         */
        private int state;
        private Object stopSoldAt;
        private Object stopSoldByOfficialAt;
        private String subjectId;
        private Object syncInfoText;
        private boolean systemCommodity;
        private Object tags;
        private String title;
        private String types;
        private String updatedAt;
        private String vid;
        /**
         * Another int; as with liveLength, no unit is fixed by this class.
         */
        private int videoSize;
        /**
         * A double like discount; neither is range-checked, so any double, negative included, is
         * stored as given.
         */
        private double vipDiscount;
        private boolean vipOnly;
        private String volumeId;
        private String webUrl;
        private boolean duplicateBuy;
        private String anchor;
        private String appletUrl;
        /**
         * Null until setAlbumCommodityInfo is called, and passed by reference in both directions
         * like the outer data list.
         */
        private List<AlbumCommodityInfoBean> albumCommodityInfo;

        /**
         * Callers get a plain Object and must test its type before use; a null return means
         * nothing was set.
         */
        public Object getAreaId() {
            return areaId;
        }

        public Object getCategoryInfoText() {
            return categoryInfoText;
        }

        public String getCommodityOpenId() {
            return commodityOpenId;
        }

        public int getCount() {
            return count;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public String getDetail() {
            return detail;
        }

        public double getDiscount() {
            return discount;
        }

        public String getEditionId() {
            return editionId;
        }

        public Object getEffectivePeriod() {
            return effectivePeriod;
        }

        public String getGifts() {
            return gifts;
        }

        public String getGradeId() {
            return gradeId;
        }

        public Object getHiddenAt() {
            return hiddenAt;
        }

        public Object getHiddenByOfficialAt() {
            return hiddenByOfficialAt;
        }

        /**
         * Returns 0 when the id was never set, since the field is a primitive int.
         */
        public int getId() {
            return id;
        }

        public int getLiveLength() {
            return liveLength;
        }

        public String getPartnerOpenId() {
            return partnerOpenId;
        }

        public String getPeriodId() {
            return periodId;
        }

        public int getPrice() {
            return price;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public int getRecommendSequence() {
            return recommendSequence;
        }

        public String getRegimentationIds() {
            return regimentationIds;
        }

        public Object getRejectAt() {
            return rejectAt;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getResourceOpenId() {
            return resourceOpenId;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public int getResourceType() {
            return resourceType;
        }

        public int getSaleType() {
            return saleType;
        }

        public String getSecondRegimentationIds() {
            return secondRegimentationIds;
        }

        public String getSectionId() {
            return sectionId;
        }

        public Object getServiceOpenId() {
            return serviceOpenId;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public Object getStopSoldAt() {
            return stopSoldAt;
        }

        public Object getStopSoldByOfficialAt() {
            return stopSoldByOfficialAt;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public Object getSyncInfoText() {
            return syncInfoText;
        }

        public Object getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getTypes() {
            return types;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVid() {
            return vid;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public double getVipDiscount() {
            return vipDiscount;
        }

        public String getVolumeId() {
            return volumeId;
        }

        public String getWebUrl() {
            return webUrl;
        }

        /**
         * Boolean fields use is-prefixed getters, so under JavaBeans naming this property is
         * independentSale rather than isIndependentSale.
         */
        public boolean isIndependentSale() {
            return independentSale;
        }

        public boolean isNeedAddress() {
            return needAddress;
        }

        public boolean isSystemCommodity() {
            return systemCommodity;
        }

        public boolean isVipOnly() {
            return vipOnly;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public void setCategoryInfoText(Object categoryInfoText) {
            this.categoryInfoText = categoryInfoText;
        }

        public void setCommodityOpenId(String commodityOpenId) {
            this.commodityOpenId = commodityOpenId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setEditionId(String editionId) {
            this.editionId = editionId;
        }

        public void setEffectivePeriod(Object effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public void setGifts(String gifts) {
            this.gifts = gifts;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setHiddenAt(Object hiddenAt) {
            this.hiddenAt = hiddenAt;
        }

        public void setHiddenByOfficialAt(Object hiddenByOfficialAt) {
            this.hiddenByOfficialAt = hiddenByOfficialAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndependentSale(boolean independentSale) {
            this.independentSale = independentSale;
        }

        public void setLiveLength(int liveLength) {
            this.liveLength = liveLength;
        }

        public void setNeedAddress(boolean needAddress) {
            this.needAddress = needAddress;
        }

        public void setPartnerOpenId(String partnerOpenId) {
            this.partnerOpenId = partnerOpenId;
        }

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setRecommendSequence(int recommendSequence) {
            this.recommendSequence = recommendSequence;
        }

        public void setRegimentationIds(String regimentationIds) {
            this.regimentationIds = regimentationIds;
        }

        public void setRejectAt(Object rejectAt) {
            this.rejectAt = rejectAt;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setResourceOpenId(String resourceOpenId) {
            this.resourceOpenId = resourceOpenId;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public void setSecondRegimentationIds(String secondRegimentationIds) {
            this.secondRegimentationIds = secondRegimentationIds;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setServiceOpenId(Object serviceOpenId) {
            this.serviceOpenId = serviceOpenId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStopSoldAt(Object stopSoldAt) {
            this.stopSoldAt = stopSoldAt;
        }

        public void setStopSoldByOfficialAt(Object stopSoldByOfficialAt) {
            this.stopSoldByOfficialAt = stopSoldByOfficialAt;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSyncInfoText(Object syncInfoText) {
            this.syncInfoText = syncInfoText;
        }

        public void setSystemCommodity(boolean systemCommodity) {
            this.systemCommodity = systemCommodity;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public void setVipOnly(boolean vipOnly) {
            this.vipOnly = vipOnly;
        }

        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * duplicateBuy, anchor, appletUrl and albumCommodityInfo have their accessors grouped
         * after the other setters, but they behave like the rest: plain store and return with no
         * checks.
         */
        public boolean isDuplicateBuy() {
            return duplicateBuy;
        }

        public void setDuplicateBuy(boolean duplicateBuy) {
            this.duplicateBuy = duplicateBuy;
        }

        public String getAnchor() {
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public String getAppletUrl() {
            return appletUrl;
        }

        public void setAppletUrl(String appletUrl) {
            this.appletUrl = appletUrl;
        }

        /**
         * Returns the stored list, possibly null, so iterating it needs a null check first.
         */
        public List<AlbumCommodityInfoBean> getAlbumCommodityInfo() {
            return albumCommodityInfo;
        }

        /**
         * Stores the given list reference; the outer bean's getData reaches these album entries
         * through this DataBean.
         */
        public void setAlbumCommodityInfo(List<AlbumCommodityInfoBean> albumCommodityInfo) {
            this.albumCommodityInfo = albumCommodityInfo;
        }

        /**
         * Holds six album-named fields for one entry of albumCommodityInfo; unlike DataBean, its
         * discount fields are ints, not doubles.
         */
        public static class AlbumCommodityInfoBean {
            /**
             * An int, so it holds only whole numbers, whereas discount in DataBean can carry a
             * fraction such as 0.85.
             */
            private int albumDiscount;
            private String albumOpenId;
            /**
             * Same int type as price in DataBean, so the two can be compared without conversion.
             */
            private int albumPrice;
            private String albumTitle;
            private int albumVipDiscount;
            private boolean albumVipOnly;

            public int getAlbumDiscount() {
                return albumDiscount;
            }

            public String getAlbumOpenId() {
                return albumOpenId;
            }

            public int getAlbumPrice() {
                return albumPrice;
            }

            public String getAlbumTitle() {
                return albumTitle;
            }

            public int getAlbumVipDiscount() {
                return albumVipDiscount;
            }

            /**
             * Named with the is prefix, giving the JavaBeans property albumVipOnly.
             */
            public boolean isAlbumVipOnly() {
                return albumVipOnly;
            }

            public void setAlbumDiscount(int albumDiscount) {
                this.albumDiscount = albumDiscount;
            }

            public void setAlbumOpenId(String albumOpenId) {
                this.albumOpenId = albumOpenId;
            }

            public void setAlbumPrice(int albumPrice) {
                this.albumPrice = albumPrice;
            }

            public void setAlbumTitle(String albumTitle) {
                this.albumTitle = albumTitle;
            }

            public void setAlbumVipDiscount(int albumVipDiscount) {
                this.albumVipDiscount = albumVipDiscount;
            }

            /**
             * Plain store with no check, like every other setter in this file.
             */
            public void setAlbumVipOnly(boolean albumVipOnly) {
                this.albumVipOnly = albumVipOnly;
            }
        }
    }
}
