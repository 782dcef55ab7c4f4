/*
 * Holds one page of search results: eight page-status fields typed as boolean and int, and a list
 * of DataBean entries for the items. Unlike RecommendBean, the status fields are primitives, so an
 * unset value reads as false or 0 instead of null. DataBean declares part of its fields at its top
 * and the rest, from saleType to webUrl, after its setters; Java ignores that order, so every
 * field still has one getter and one setter. No method validates or derives anything.
 */
package com.telvario.magic.bean;

import java.util.List;

/**
 * 搜索内容详情
 */
public class SearchContentBean {

    /**
     * A primitive boolean, so it reads false until setEmpty runs; isEmpty reports this stored flag
     * and never looks at the data list, so the two can differ, for example empty false with a null
     * list.
     */
    private boolean empty;
    private boolean first;
    private boolean last;
    /**
     * number, size and the count fields below are plain ints with no range checks, so negative
     * values or a size smaller than numberOfElements are stored as given.
     */
    private int number;
    private int numberOfElements;
    private int size;
    /**
     * totalElements and totalPages are set independently; this class never computes one from the
     * other, so 45 elements with size 10 yields 5 pages only if the caller sets 5.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Null until setData runs; getData returns this same list object, so changes made through it
     * show up here.
     */
    private List<DataBean> data;

    public boolean isEmpty() {
        return empty;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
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

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One search result item with thirty-eight fields: ints and booleans default to 0 and false,
     * while Strings and the many Object-typed fields default to null.
     */
    public static class DataBean {

        private int albumContentNums;
        /**
         * Typed as Object, so it holds whatever value was assigned with its runtime type;
         * getAnchor returns it uncast, and the same holds for the other Object fields such as
         * appletUrl, duration, startTime, vid and webUrl.
         */
        private Object anchor;
        private Object appletUrl;
        private Object categoryInfoText;
        private int countNum;
        private String cover;
        private String detail;
        /**
         * discount and vipDiscount are Strings, held as text with no parsing, while price is an
         * int; nothing here relates the three.
         */
        private String discount;
        private Object duration;
        private String editionId;
        private int fileContentNums;
        private String gradeId;
        /**
         * independentSale and needAddress are primitive booleans read through isIndependentSale
         * and isNeedAddress, so an unset flag reads as false.
         */
        private boolean independentSale;
        private String introduction;
        private boolean needAddress;
        private String openId;
        private String partnerName;
        private String partnerOpenId;
        private String periodId;
        /**
         * An int with no unit given in this class; it defaults to 0, so a missing price and a
         * price of 0 look the same.
         */
        private int price;
        /**
         * publishedAt is kept as text; no date parsing happens here, so its format is whatever was
         * set.
         */
        private String publishedAt;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int recommendSequence;
        private Object regimentationIds;
        /**
         * resourceType is an int here, as in RecommendBean.DataBean, while StoreBean keeps a
         * String resourceType beside an int resourceTypeId.
         */
        private int resourceType;

        public int getAlbumContentNums() {
            return albumContentNums;
        }

        public Object getAnchor() {
            return anchor;
        }

        public Object getAppletUrl() {
            return appletUrl;
        }

        public Object getCategoryInfoText() {
            return categoryInfoText;
        }

        public int getCountNum() {
            return countNum;
        }

        public String getCover() {
            return cover;
        }

        public String getDetail() {
            return detail;
        }

        public String getDiscount() {
            return discount;
        }

        public Object getDuration() {
            return duration;
        }

        public String getEditionId() {
            return editionId;
        }

        public int getFileContentNums() {
            return fileContentNums;
        }

        public String getGradeId() {
            return gradeId;
        }

        public boolean isIndependentSale() {
            return independentSale;
        }

        public String getIntroduction() {
            return introduction;
        }

        public boolean isNeedAddress() {
            return needAddress;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPartnerName() {
            return partnerName;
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

        public Object getRegimentationIds() {
            return regimentationIds;
        }

        public int getResourceType() {
            return resourceType;
        }

        /**
         * Reads saleType, which is declared further down among the fields that follow the setters;
         * Java allows a method to use a field declared later in the class.
         */
        public int getSaleType() {
            return saleType;
        }

        public Object getSecondRegimentationIds() {
            return secondRegimentationIds;
        }

        public String getSectionId() {
            return sectionId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public Object getSyncInfoText() {
            return syncInfoText;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getTypes() {
            return types;
        }

        /**
         * Returns vid as Object, whereas RecommendBean.DataBean returns its vid as String, so code
         * handling both kinds of item must convert.
         */
        public Object getVid() {
            return vid;
        }

        public String getVipDiscount() {
            return vipDiscount;
        }

        /**
         * vipOnly is an Object rather than a boolean, so it can be null, and callers cannot read
         * it as a flag without a check and cast.
         */
        public Object getVipOnly() {
            return vipOnly;
        }

        public String getVolumeId() {
            return volumeId;
        }

        public Object getWebUrl() {
            return webUrl;
        }

        public void setAlbumContentNums(int albumContentNums) {
            this.albumContentNums = albumContentNums;
        }

        public void setAnchor(Object anchor) {
            this.anchor = anchor;
        }

        public void setAppletUrl(Object appletUrl) {
            this.appletUrl = appletUrl;
        }

        public void setCategoryInfoText(Object categoryInfoText) {
            this.categoryInfoText = categoryInfoText;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public void setEditionId(String editionId) {
            this.editionId = editionId;
        }

        public void setFileContentNums(int fileContentNums) {
            this.fileContentNums = fileContentNums;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setIndependentSale(boolean independentSale) {
            this.independentSale = independentSale;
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

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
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

        public void setRegimentationIds(Object regimentationIds) {
            this.regimentationIds = regimentationIds;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public void setSecondRegimentationIds(Object secondRegimentationIds) {
            this.secondRegimentationIds = secondRegimentationIds;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSyncInfoText(Object syncInfoText) {
            this.syncInfoText = syncInfoText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setVid(Object vid) {
            this.vid = vid;
        }

        public void setVipDiscount(String vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public void setVipOnly(Object vipOnly) {
            this.vipOnly = vipOnly;
        }

        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }

        public void setWebUrl(Object webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * These fourteen fields belong to DataBean like those above; placing them after the
         * methods changes nothing about initialization or access.
         */
        private int saleType;
        private Object secondRegimentationIds;
        private String sectionId;
        private Object startTime;
        private String subjectId;
        private Object syncInfoText;
        private String text;
        private String title;
        private String types;
        private Object vid;
        private String vipDiscount;
        private Object vipOnly;
        private String volumeId;
        private Object webUrl;
    }
}
