/*
 * Paged result holding one page of DataBean entries plus flags and counts describing that page.
 * HotRankBean stores the page metadata and the list as given. DataBean is a flat record with
 * counts, prices, discount rates, ids, partner details, text and several untyped Object fields.
 * Neither class derives one value from another, so every flag and count reads exactly what was
 * set.
 */
package com.telvario.magic.bean;

import java.util.List;

public class HotRankBean {

    /**
     * These are stored flags, not computed ones: isEmpty, isFirst and isLast report whatever was
     * set, so isEmpty can be false while data is null or empty.
     */
    private boolean empty;
    private boolean first;
    private boolean last;
    /**
     * number, numberOfElements and size are separate ints; nothing checks that data.size() equals
     * numberOfElements or that totalPages fits totalElements.
     */
    private int number;
    private int numberOfElements;
    private int size;
    private int totalElements;
    private int totalPages;
    /**
     * Null until set; getData then returns null, so callers iterating it need a null check.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored total; it is not recomputed from totalElements and size.
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Reads the flag field, not data, so it does not reflect the list's actual size.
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
     * Stores the caller's list reference; later changes to that list show through getData.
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

    /**
     * Any int is accepted, negatives included; no relation to totalPages is enforced.
     */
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
     * A static nested class, so instances exist without an enclosing HotRankBean and can be
     * created on their own, for example by a JSON mapper.
     */
    public static class DataBean {
        /**
         * Counts default to 0 when not set.
         */
        private int albumContentNums;
        private int countNum;
        private String cover;
        /**
         * discount and vipDiscount are doubles and price is an int; nothing here combines them
         * into a final amount.
         */
        private double discount;
        private String editionId;
        private String gradeId;
        /**
         * Typed Object, so it holds whatever value it is given; callers must test its runtime type
         * before casting or risk ClassCastException. The same holds for the other Object fields.
         */
        private Object hiddenAt;
        private Object hiddenByOfficialAt;
        private String introduction;
        /**
         * Booleans default to false; their getters use the is prefix.
         */
        private boolean needAddress;
        private String openId;
        private String partnerLogo;
        private String partnerName;
        private String partnerOpenId;
        private String partnerType;
        /**
         * Plain string ids; none are parsed or checked against each other.
         */
        private String periodId;
        private Object periodName;
        private int price;
        /**
         * Timestamps are kept as unparsed strings; no format is checked.
         */
        private String publishedAt;
        /**
         * An int defaulting to 0; no ordering by it happens in this class.
         */
        private int recommendSequence;
        /**
         * Plural name but a single String; no splitting happens here.
         */
        private String regimentationIds;
        private String resourceOpenId;
        /**
         * Int codes that this class stores but never interprets.
         */
        private int resourceType;
        private int saleType;
        private String secondRegimentationIds;
        private String sectionId;
        private Object stopSoldAt;
        private Object stopSoldByOfficialAt;
        private String subjectId;
        private Object syncInfoText;
        private String tags;
        private String title;
        private String updatedAt;
        /**
         * Object here, unlike the String vid of FollowHeartBean.
         */
        private Object vid;
        private double vipDiscount;
        private boolean vipOnly;
        private String volumeId;

        /**
         * Getters return fields unchanged; reference-typed ones return null until set.
         */
        public int getAlbumContentNums() {
            return albumContentNums;
        }

        public int getCountNum() {
            return countNum;
        }

        public String getCover() {
            return cover;
        }

        public double getDiscount() {
            return discount;
        }

        public String getEditionId() {
            return editionId;
        }

        public String getGradeId() {
            return gradeId;
        }

        /**
         * Returns the raw Object; the caller decides its type.
         */
        public Object getHiddenAt() {
            return hiddenAt;
        }

        public Object getHiddenByOfficialAt() {
            return hiddenByOfficialAt;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getOpenId() {
            return openId;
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

        public String getPeriodId() {
            return periodId;
        }

        /**
         * Another Object getter: check instanceof before casting.
         */
        public Object getPeriodName() {
            return periodName;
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

        public String getResourceOpenId() {
            return resourceOpenId;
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

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Returns Object, so comparing it with a String vid needs a type check first.
         */
        public Object getVid() {
            return vid;
        }

        public double getVipDiscount() {
            return vipDiscount;
        }

        public String getVolumeId() {
            return volumeId;
        }

        /**
         * JavaBeans is-style getter for the needAddress flag; false unless set.
         */
        public boolean isNeedAddress() {
            return needAddress;
        }

        public boolean isVipOnly() {
            return vipOnly;
        }

        /**
         * Setters store arguments as given, without range or null checks.
         */
        public void setAlbumContentNums(int albumContentNums) {
            this.albumContentNums = albumContentNums;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setEditionId(String editionId) {
            this.editionId = editionId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        /**
         * Accepts any Object, so different instances can hold values of different types in this
         * field.
         */
        public void setHiddenAt(Object hiddenAt) {
            this.hiddenAt = hiddenAt;
        }

        public void setHiddenByOfficialAt(Object hiddenByOfficialAt) {
            this.hiddenByOfficialAt = hiddenByOfficialAt;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setNeedAddress(boolean needAddress) {
            this.needAddress = needAddress;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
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

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
        }

        public void setPeriodName(Object periodName) {
            this.periodName = periodName;
        }

        /**
         * Zero and negative prices are accepted unchanged.
         */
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

        public void setResourceOpenId(String resourceOpenId) {
            this.resourceOpenId = resourceOpenId;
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

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Any value is accepted, a String included, so getVid may return different types.
         */
        public void setVid(Object vid) {
            this.vid = vid;
        }

        /**
         * Stored as given, with no range check.
         */
        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public void setVipOnly(boolean vipOnly) {
            this.vipOnly = vipOnly;
        }

        /**
         * Last setter; like the rest it returns void, so calls cannot be chained, unlike
         * EventMessage.
         */
        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }
    }
}
