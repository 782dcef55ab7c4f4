/*
 * Holds the parsed result of an album detail lookup: AlbumDetailBean wraps one DataBean, which
 * carries the album's own fields, one CommodityBean with its nested ResourceInfoBean, and a list
 * of GiftListBean entries. Nearly every member stores a value and returns it unchanged, with no
 * validation. The exceptions are the three CommodityBean price getters, which parse their stored
 * text as an int and hand it to PriceFormatter.formatCents on every read. The nested types
 * implement Serializable, but the outer wrapper does not. Fields that were never set keep Java
 * defaults: null for references, 0 for ints and false for booleans.
 */
package com.telvario.magic.bean;

import app.util.PriceFormatter;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with a single data slot. It does not implement Serializable, so only the
 * DataBean inside it, not this wrapper, can go through Java object serialization.
 */
public class AlbumDetailBean {

    /**
     * Null until setData is called, so a chained call such as getData().getTitle() throws
     * NullPointerException on a wrapper that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it, so later changes made through the caller's
     * DataBean show up here; passing null empties the wrapper again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or retyping any field below changes that value, and reading back data
     * serialized before such a change fails with InvalidClassException. The same applies to each
     * nested class.
     */
    public static class DataBean implements Serializable {

        /**
         * An int field that was never set reads as 0, so getAlbumCountNum cannot tell "unset" from
         * a real zero. The same holds for commentCount, menuCount, partnerAlbumNumbers, periodId,
         * resourceSyncId, resourceType, state and totalClass.
         */
        private int albumCountNum;
        /**
         * Fields typed Object, such as this one, accept any value; the class never inspects or
         * casts them, so callers must check the runtime type themselves. Serializing a DataBean
         * throws NotSerializableException if one of them holds a value whose class is not
         * Serializable.
         */
        private Object areaCode;
        private Object categoryInfoText;
        private int commentCount;
        /**
         * Null until set; the only price formatting in this file happens inside CommodityBean's
         * getters.
         */
        private CommodityBean commodity;
        private Object countState;
        private String cover;
        /**
         * Timestamps typed String are kept as raw text here; no parsing or time-zone handling
         * happens in this class.
         */
        private String createdAt;
        private Object deletedAt;
        private String detail;
        private String editionCode;
        /**
         * Booleans read as false until set, so finish, hasFreeContent and independentSale cannot
         * distinguish "unset" from an explicit false.
         */
        private boolean finish;
        private String gradeCode;
        private boolean hasFreeContent;
        private Object hiddenAt;
        private Object hiddenByOfficialAt;
        /**
         * Plain int id, default 0. CommodityBean types its id as Object, so the two cannot be
         * compared without a conversion.
         */
        private int id;
        private boolean independentSale;
        private String introduction;
        private int menuCount;
        private int partnerAlbumNumbers;
        private String partnerLogo;
        private String partnerName;
        private String partnerOpenId;
        private String partnerType;
        private String periodCode;
        private int periodId;
        private Object periodName;
        private Object publishPlanedAt;
        private String publishedAt;
        private Object publishedExist;
        private Object recommendSequence;
        /**
         * Kept as one String; any splitting into separate ids happens outside this class.
         * GiftListBean declares a field of the same name as Object.
         */
        private String regimentationIds;
        private Object rejectAt;
        private Object rejectReason;
        private Object relationshipAttention;
        private String resourceOpenId;
        private int resourceSyncId;
        private int resourceType;
        private String secondRegimentationIds;
        private String sectionCode;
        private int state;
        private Object stopSoldAt;
        private Object stopSoldByOfficialAt;
        private Object stopSoldByOfficialReason;
        private Object stopSoldReason;
        private String subjectCode;
        private Object syncInfoText;
        private String tags;
        private String title;
        private int totalClass;
        private String types;
        private String updatedAt;
        private String userOpenId;
        private Object videoList;
        private String volumeCode;
        /**
         * Null until setGiftList is called; a null list is different from an empty one, and
         * callers iterating it must handle both.
         */
        private List<GiftListBean> giftList;

        public int getAlbumCountNum() {
            return albumCountNum;
        }

        public Object getAreaCode() {
            return areaCode;
        }

        public Object getCategoryInfoText() {
            return categoryInfoText;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * May return null, so check it before calling getPrice or getCountPrice on the result.
         */
        public CommodityBean getCommodity() {
            return commodity;
        }

        public Object getCountState() {
            return countState;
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

        public String getEditionCode() {
            return editionCode;
        }

        public String getGradeCode() {
            return gradeCode;
        }

        public Object getHiddenAt() {
            return hiddenAt;
        }

        public Object getHiddenByOfficialAt() {
            return hiddenByOfficialAt;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getMenuCount() {
            return menuCount;
        }

        public int getPartnerAlbumNumbers() {
            return partnerAlbumNumbers;
        }

        public String getPartnerLogo() {
            return partnerLogo;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPartnerOpenId() {
            return partnerOpenId;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public String getPeriodCode() {
            return periodCode;
        }

        public int getPeriodId() {
            return periodId;
        }

        public Object getPeriodName() {
            return periodName;
        }

        public Object getPublishPlanedAt() {
            return publishPlanedAt;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public Object getPublishedExist() {
            return publishedExist;
        }

        public Object getRecommendSequence() {
            return recommendSequence;
        }

        public String getRegimentationIds() {
            return regimentationIds;
        }

        public Object getRejectAt() {
            return rejectAt;
        }

        public Object getRejectReason() {
            return rejectReason;
        }

        public Object getRelationshipAttention() {
            return relationshipAttention;
        }

        public String getResourceOpenId() {
            return resourceOpenId;
        }

        public int getResourceSyncId() {
            return resourceSyncId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getSecondRegimentationIds() {
            return secondRegimentationIds;
        }

        public String getSectionCode() {
            return sectionCode;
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

        public Object getStopSoldByOfficialReason() {
            return stopSoldByOfficialReason;
        }

        public Object getStopSoldReason() {
            return stopSoldReason;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public Object getSyncInfoText() {
            return syncInfoText;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public String getTypes() {
            return types;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public Object getVideoList() {
            return videoList;
        }

        public String getVolumeCode() {
            return volumeCode;
        }

        /**
         * Boolean accessors use the "is" prefix. Under JavaBeans introspection this one exposes
         * property "finish", and isHasFreeContent exposes property "hasFreeContent".
         */
        public boolean isFinish() {
            return finish;
        }

        public boolean isHasFreeContent() {
            return hasFreeContent;
        }

        public boolean isIndependentSale() {
            return independentSale;
        }

        /**
         * Returns the stored list itself, not a copy: adding or removing through the result
         * changes this bean's list.
         */
        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        /**
         * Setters store exactly what they receive with no range or null checks;
         * setCommentCount(-1), for example, is kept as -1.
         */
        public void setAlbumCountNum(int albumCountNum) {
            this.albumCountNum = albumCountNum;
        }

        public void setAreaCode(Object areaCode) {
            this.areaCode = areaCode;
        }

        public void setCategoryInfoText(Object categoryInfoText) {
            this.categoryInfoText = categoryInfoText;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Replacing the commodity swaps all price data at once, because the prices live only in
         * the CommodityBean.
         */
        public void setCommodity(CommodityBean commodity) {
            this.commodity = commodity;
        }

        public void setCountState(Object countState) {
            this.countState = countState;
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

        public void setEditionCode(String editionCode) {
            this.editionCode = editionCode;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public void setGradeCode(String gradeCode) {
            this.gradeCode = gradeCode;
        }

        public void setHasFreeContent(boolean hasFreeContent) {
            this.hasFreeContent = hasFreeContent;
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

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setMenuCount(int menuCount) {
            this.menuCount = menuCount;
        }

        public void setPartnerAlbumNumbers(int partnerAlbumNumbers) {
            this.partnerAlbumNumbers = partnerAlbumNumbers;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPartnerOpenId(String partnerOpenId) {
            this.partnerOpenId = partnerOpenId;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }

        public void setPeriodCode(String periodCode) {
            this.periodCode = periodCode;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
        }

        public void setPeriodName(Object periodName) {
            this.periodName = periodName;
        }

        public void setPublishPlanedAt(Object publishPlanedAt) {
            this.publishPlanedAt = publishPlanedAt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setPublishedExist(Object publishedExist) {
            this.publishedExist = publishedExist;
        }

        public void setRecommendSequence(Object recommendSequence) {
            this.recommendSequence = recommendSequence;
        }

        public void setRegimentationIds(String regimentationIds) {
            this.regimentationIds = regimentationIds;
        }

        public void setRejectAt(Object rejectAt) {
            this.rejectAt = rejectAt;
        }

        public void setRejectReason(Object rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRelationshipAttention(Object relationshipAttention) {
            this.relationshipAttention = relationshipAttention;
        }

        public void setResourceOpenId(String resourceOpenId) {
            this.resourceOpenId = resourceOpenId;
        }

        public void setResourceSyncId(int resourceSyncId) {
            this.resourceSyncId = resourceSyncId;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setSecondRegimentationIds(String secondRegimentationIds) {
            this.secondRegimentationIds = secondRegimentationIds;
        }

        public void setSectionCode(String sectionCode) {
            this.sectionCode = sectionCode;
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

        public void setStopSoldByOfficialReason(Object stopSoldByOfficialReason) {
            this.stopSoldByOfficialReason = stopSoldByOfficialReason;
        }

        public void setStopSoldReason(Object stopSoldReason) {
            this.stopSoldReason = stopSoldReason;
        }

        public void setSubjectCode(String subjectCode) {
            this.subjectCode = subjectCode;
        }

        public void setSyncInfoText(Object syncInfoText) {
            this.syncInfoText = syncInfoText;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserOpenId(String userOpenId) {
            this.userOpenId = userOpenId;
        }

        public void setVideoList(Object videoList) {
            this.videoList = videoList;
        }

        public void setVolumeCode(String volumeCode) {
            this.volumeCode = volumeCode;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are visible through
         * getGiftList.
         */
        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Pricing part of an album. countPrice, price and vipCountPrice are stored as raw text and
         * converted only when read, while discount and vipDiscount are returned untouched. Also
         * Serializable, with the same derived-serialVersionUID rule.
         */
        public static class CommodityBean implements Serializable{

            private String commodityOpenId;
            private int count;
            /**
             * Must hold plain integer text, optionally signed, within int range, or be null.
             * Anything else makes getCountPrice throw NumberFormatException.
             */
            private String countPrice;
            /**
             * createdAt, updatedAt and id are Object here, while the same-named DataBean fields
             * are String and int.
             */
            private Object createdAt;
            private Object deletedAt;
            private String discount;
            private boolean duplicateBuy;
            private Object effectivePeriod;
            private String gifts;
            /**
             * Object-typed id; see the note on createdAt about type differences from DataBean.
             */
            private Object id;
            private boolean needAddress;
            private String partnerOpenId;
            /**
             * Raw price text, subject to the same format rule as countPrice and converted by
             * getPrice on each call.
             */
            private String price;
            /**
             * Null until set; the nested type carries only a cover string.
             */
            private ResourceInfoBean resourceInfo;
            private String resourceOpenId;
            private String resourceTitle;
            private int resourceType;
            private int saleType;
            private String serviceOpenId;
            private boolean systemCommodity;
            private Object teacherFree;
            private Object updatedAt;
            /**
             * Raw VIP price text; getVipCountPrice applies the same conversion as the other two
             * price getters.
             */
            private String vipCountPrice;
            private String vipDiscount;
            private boolean vipOnly;

            public String getCommodityOpenId() {
                return commodityOpenId;
            }

            public int getCount() {
                return count;
            }

            /**
             * Parses the stored text with Integer.parseInt and passes the int to
             * PriceFormatter.formatCents, building new text on every call. For example, a stored
             * "1999" becomes formatCents(1999). A stored "19.99", "" or "2147483648" throws
             * NumberFormatException, and so does text with surrounding spaces, because parseInt
             * accepts only an optional sign followed by digits.
             */
            public String getCountPrice() {
                if (countPrice != null) {
                    return PriceFormatter.formatCents(Integer.parseInt(countPrice));
                }
                // Reached only when countPrice is null, so this returns null without calling the
                // formatter.
                return countPrice;
            }

            public Object getCreatedAt() {
                return createdAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            /**
             * Returned unformatted, unlike the three price getters; discount text reaches callers
             * exactly as stored.
             */
            public String getDiscount() {
                return discount;
            }

            public Object getEffectivePeriod() {
                return effectivePeriod;
            }

            public String getGifts() {
                return gifts;
            }

            public Object getId() {
                return id;
            }

            public String getPartnerOpenId() {
                return partnerOpenId;
            }

            /**
             * Same conversion as getCountPrice: a stored "500" yields formatCents(500), and
             * non-integer or out-of-int-range text throws NumberFormatException here instead of
             * when the value was set.
             */
            public String getPrice() {
                if (price != null) {
                    return PriceFormatter.formatCents(Integer.parseInt(price));
                }
                // Null case only: returns null and skips formatting.
                return price;
            }

            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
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

            public String getServiceOpenId() {
                return serviceOpenId;
            }

            public Object getTeacherFree() {
                return teacherFree;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            /**
             * VIP counterpart of getCountPrice, with identical parsing: null gives null, integer
             * text is formatted, and any other text throws NumberFormatException.
             */
            public String getVipCountPrice() {
                if (vipCountPrice != null) {
                    return PriceFormatter.formatCents(Integer.parseInt(vipCountPrice));
                }
                // Reached only for a null vipCountPrice.
                return vipCountPrice;
            }

            /**
             * Like getDiscount, this returns the raw stored text without any conversion.
             */
            public String getVipDiscount() {
                return vipDiscount;
            }

            /**
             * Plain flag accessors. needAddress, systemCommodity and vipOnly likewise read false
             * until set.
             */
            public boolean isDuplicateBuy() {
                return duplicateBuy;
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

            public void setCommodityOpenId(String commodityOpenId) {
                this.commodityOpenId = commodityOpenId;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Stores the raw text without checking it, so a malformed value surfaces only when
             * getCountPrice is called. The getter returns the formatted form, which is not the
             * same text this setter received.
             */
            public void setCountPrice(String countPrice) {
                this.countPrice = countPrice;
            }

            public void setCreatedAt(Object createdAt) {
                this.createdAt = createdAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setDuplicateBuy(boolean duplicateBuy) {
                this.duplicateBuy = duplicateBuy;
            }

            public void setEffectivePeriod(Object effectivePeriod) {
                this.effectivePeriod = effectivePeriod;
            }

            public void setGifts(String gifts) {
                this.gifts = gifts;
            }

            /**
             * Accepts any object; nothing here converts it to a number.
             */
            public void setId(Object id) {
                this.id = id;
            }

            public void setNeedAddress(boolean needAddress) {
                this.needAddress = needAddress;
            }

            public void setPartnerOpenId(String partnerOpenId) {
                this.partnerOpenId = partnerOpenId;
            }

            /**
             * Unchecked raw store. Its format is enforced only later, by the parseInt call inside
             * getPrice.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setResourceInfo(ResourceInfoBean resourceInfo) {
                this.resourceInfo = resourceInfo;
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

            public void setServiceOpenId(String serviceOpenId) {
                this.serviceOpenId = serviceOpenId;
            }

            public void setSystemCommodity(boolean systemCommodity) {
                this.systemCommodity = systemCommodity;
            }

            public void setTeacherFree(Object teacherFree) {
                this.teacherFree = teacherFree;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            /**
             * Unchecked raw store. getVipCountPrice does not return this text itself but its
             * parsed and formatted form.
             */
            public void setVipCountPrice(String vipCountPrice) {
                this.vipCountPrice = vipCountPrice;
            }

            public void setVipDiscount(String vipDiscount) {
                this.vipDiscount = vipDiscount;
            }

            public void setVipOnly(boolean vipOnly) {
                this.vipOnly = vipOnly;
            }

            /**
             * Carries only a cover string. It must stay Serializable because CommodityBean holds
             * it as a field and is serialized with it.
             */
            public static class ResourceInfoBean implements Serializable{

                private String cover;

                public String getCover() {
                    return cover;
                }

                /**
                 * Stores the cover text as given; null is allowed and is returned as null.
                 */
                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }

        /**
         * One entry of DataBean's gift list. Every accessor is a plain store or return. Several
         * fields that are String or int in DataBean are Object here: commentCount, editionCode,
         * gradeCode, regimentationIds, secondRegimentationIds, sectionCode, subjectCode, tags and
         * volumeCode. Values therefore can't be copied between the two types without a cast or
         * conversion.
         */
        public static class GiftListBean implements Serializable{

            private Object categoryInfoText;
            /**
             * Object here but int in DataBean, so a missing value stays null instead of becoming
             * 0.
             */
            private Object commentCount;
            private String cover;
            private String createdAt;
            private Object deletedAt;
            private String detail;
            private Object editionCode;
            private Object gradeCode;
            private Object hiddenAt;
            private Object hiddenByOfficialAt;
            /**
             * int id, which reads as 0 until set.
             */
            private int id;
            private String periodCode;
            private Object periodName;
            /**
             * previewLength, videoLength and videoSize are ints with default 0. No unit is
             * recorded in this class, and values are limited to the int range.
             */
            private int previewLength;
            private Object publishPlanedAt;
            private String publishedAt;
            private Object recommendSequence;
            /**
             * Object-typed, unlike DataBean's String field of the same name; a caller expecting
             * text must check the type first.
             */
            private Object regimentationIds;
            private String resourceOpenId;
            private int resourceType;
            /**
             * salesVolume and stateCount are Object, so the class gives no numeric guarantees for
             * them.
             */
            private Object salesVolume;
            private Object secondRegimentationIds;
            private Object sectionCode;
            /**
             * int state, default 0, with no allowed range enforced here.
             */
            private int state;
            private Object stateCount;
            private Object stopSoldAt;
            private Object stopSoldByOfficialAt;
            private Object stopSoldByOfficialReason;
            private Object stopSoldReason;
            private Object subjectCode;
            private Object syncInfoText;
            private Object tags;
            private Object teachingSynchronizationId;
            private String title;
            private String types;
            private String updatedAt;
            private String userOpenId;
            /**
             * Stored as plain text and returned unchanged by getVid.
             */
            private String vid;
            private int videoLength;
            private int videoSize;
            private Object volumeCode;

            public Object getCategoryInfoText() {
                return categoryInfoText;
            }

            /**
             * Returns Object, unlike DataBean.getCommentCount, which returns int.
             */
            public Object getCommentCount() {
                return commentCount;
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

            public Object getEditionCode() {
                return editionCode;
            }

            public Object getGradeCode() {
                return gradeCode;
            }

            public Object getHiddenAt() {
                return hiddenAt;
            }

            public Object getHiddenByOfficialAt() {
                return hiddenByOfficialAt;
            }

            public int getId() {
                return id;
            }

            public String getPeriodCode() {
                return periodCode;
            }

            public Object getPeriodName() {
                return periodName;
            }

            /**
             * Returns 0 both when unset and when the stored length really is zero.
             */
            public int getPreviewLength() {
                return previewLength;
            }

            public Object getPublishPlanedAt() {
                return publishPlanedAt;
            }

            public String getPublishedAt() {
                return publishedAt;
            }

            public Object getRecommendSequence() {
                return recommendSequence;
            }

            /**
             * Returns the Object as stored, with no conversion to String.
             */
            public Object getRegimentationIds() {
                return regimentationIds;
            }

            public String getResourceOpenId() {
                return resourceOpenId;
            }

            public int getResourceType() {
                return resourceType;
            }

            public Object getSalesVolume() {
                return salesVolume;
            }

            public Object getSecondRegimentationIds() {
                return secondRegimentationIds;
            }

            public Object getSectionCode() {
                return sectionCode;
            }

            public int getState() {
                return state;
            }

            public Object getStateCount() {
                return stateCount;
            }

            public Object getStopSoldAt() {
                return stopSoldAt;
            }

            public Object getStopSoldByOfficialAt() {
                return stopSoldByOfficialAt;
            }

            public Object getStopSoldByOfficialReason() {
                return stopSoldByOfficialReason;
            }

            public Object getStopSoldReason() {
                return stopSoldReason;
            }

            public Object getSubjectCode() {
                return subjectCode;
            }

            public Object getSyncInfoText() {
                return syncInfoText;
            }

            /**
             * Object-typed tags, whereas DataBean keeps its tags as String.
             */
            public Object getTags() {
                return tags;
            }

            public Object getTeachingSynchronizationId() {
                return teachingSynchronizationId;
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

            public String getUserOpenId() {
                return userOpenId;
            }

            public String getVid() {
                return vid;
            }

            /**
             * Read back as an int with no unit conversion.
             */
            public int getVideoLength() {
                return videoLength;
            }

            /**
             * Same int-range limit as the other length fields.
             */
            public int getVideoSize() {
                return videoSize;
            }

            public Object getVolumeCode() {
                return volumeCode;
            }

            public void setCategoryInfoText(Object categoryInfoText) {
                this.categoryInfoText = categoryInfoText;
            }

            /**
             * Accepts any object, including null; nothing here converts it to a count.
             */
            public void setCommentCount(Object commentCount) {
                this.commentCount = commentCount;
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

            public void setEditionCode(Object editionCode) {
                this.editionCode = editionCode;
            }

            public void setGradeCode(Object gradeCode) {
                this.gradeCode = gradeCode;
            }

            public void setHiddenAt(Object hiddenAt) {
                this.hiddenAt = hiddenAt;
            }

            public void setHiddenByOfficialAt(Object hiddenByOfficialAt) {
                this.hiddenByOfficialAt = hiddenByOfficialAt;
            }

            /**
             * Stores the id with no uniqueness check across the gift list, so duplicate ids are
             * kept as given.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setPeriodCode(String periodCode) {
                this.periodCode = periodCode;
            }

            public void setPeriodName(Object periodName) {
                this.periodName = periodName;
            }

            public void setPreviewLength(int previewLength) {
                this.previewLength = previewLength;
            }

            public void setPublishPlanedAt(Object publishPlanedAt) {
                this.publishPlanedAt = publishPlanedAt;
            }

            public void setPublishedAt(String publishedAt) {
                this.publishedAt = publishedAt;
            }

            public void setRecommendSequence(Object recommendSequence) {
                this.recommendSequence = recommendSequence;
            }

            /**
             * Stores any object as given; a String stored here reads back as Object, not String.
             */
            public void setRegimentationIds(Object regimentationIds) {
                this.regimentationIds = regimentationIds;
            }

            public void setResourceOpenId(String resourceOpenId) {
                this.resourceOpenId = resourceOpenId;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public void setSalesVolume(Object salesVolume) {
                this.salesVolume = salesVolume;
            }

            public void setSecondRegimentationIds(Object secondRegimentationIds) {
                this.secondRegimentationIds = secondRegimentationIds;
            }

            public void setSectionCode(Object sectionCode) {
                this.sectionCode = sectionCode;
            }

            /**
             * Stores any int as given, including negative values; no state range is enforced.
             */
            public void setState(int state) {
                this.state = state;
            }

            public void setStateCount(Object stateCount) {
                this.stateCount = stateCount;
            }

            public void setStopSoldAt(Object stopSoldAt) {
                this.stopSoldAt = stopSoldAt;
            }

            public void setStopSoldByOfficialAt(Object stopSoldByOfficialAt) {
                this.stopSoldByOfficialAt = stopSoldByOfficialAt;
            }

            public void setStopSoldByOfficialReason(Object stopSoldByOfficialReason) {
                this.stopSoldByOfficialReason = stopSoldByOfficialReason;
            }

            public void setStopSoldReason(Object stopSoldReason) {
                this.stopSoldReason = stopSoldReason;
            }

            public void setSubjectCode(Object subjectCode) {
                this.subjectCode = subjectCode;
            }

            public void setSyncInfoText(Object syncInfoText) {
                this.syncInfoText = syncInfoText;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public void setTeachingSynchronizationId(Object teachingSynchronizationId) {
                this.teachingSynchronizationId = teachingSynchronizationId;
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

            public void setUserOpenId(String userOpenId) {
                this.userOpenId = userOpenId;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            /**
             * No bounds check, so negative lengths are stored as given.
             */
            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            /**
             * Any int is kept unchanged, with no bounds check.
             */
            public void setVideoSize(int videoSize) {
                this.videoSize = videoSize;
            }

            /**
             * Accepts any object, unlike DataBean.setVolumeCode, which takes only a String.
             */
            public void setVolumeCode(Object volumeCode) {
                this.volumeCode = volumeCode;
            }
        }
    }
}
