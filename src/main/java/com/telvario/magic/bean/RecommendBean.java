/*
 * Holds a list of recommended items together with eight fields named like page metadata. Those
 * eight are typed as Object, so each keeps whatever runtime type was assigned and callers must
 * check or cast before use. The items are DataBean entries reached through getData. Every field
 * has a plain getter and setter with no checks or defaults beyond Java's own.
 */
package com.telvario.magic.bean;

import java.util.List;

public class RecommendBean {

    /**
     * Because this is Object, getEmpty may return a Boolean, a String or null depending on what
     * was set; SearchContentBean declares the same names as boolean and int instead.
     */
    private Object empty;
    private Object first;
    private Object last;
    private Object number;
    private Object numberOfElements;
    private Object size;
    private Object totalElements;
    private Object totalPages;

    /**
     * Stays null until setData runs, so callers must check for null as well as for an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public Object getEmpty() {
        return empty;
    }

    public Object getFirst() {
        return first;
    }

    public Object getLast() {
        return last;
    }

    public Object getNumber() {
        return number;
    }

    public Object getNumberOfElements() {
        return numberOfElements;
    }

    public Object getSize() {
        return size;
    }

    public Object getTotalElements() {
        return totalElements;
    }

    public Object getTotalPages() {
        return totalPages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setEmpty(Object empty) {
        this.empty = empty;
    }

    public void setFirst(Object first) {
        this.first = first;
    }

    public void setLast(Object last) {
        this.last = last;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public void setNumberOfElements(Object numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public void setTotalElements(Object totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(Object totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One recommended item: fourteen String fields plus two int fields, each with a plain getter
     * and setter and no checks.
     */
    public static class DataBean {
        private String albumCover;
        private String albumOpenId;
        private String albumTitle;
        private String cover;
        private String gradeId;
        /**
         * An int, so an item whose id was never set reads as 0 rather than null, and that cannot
         * be told apart from a real id of 0.
         */
        private int id;
        private String partnerLogo;
        private String partnerName;
        private String partnerOpenId;
        private String resourceOpenId;
        /**
         * Also an int defaulting to 0; the meaning of each number is not defined in this class.
         */
        private int resourceType;
        private String sectionId;
        private String title;
        /**
         * vid is a String here, while SearchContentBean.DataBean types its vid as Object.
         */
        private String vid;
        private String volumeId;
        /**
         * partnerType is declared after the other fields and its getter and setter come last, but
         * declaration order has no effect on how the bean behaves.
         */
        private String partnerType;

        public String getAlbumCover() {
            return albumCover;
        }

        public String getAlbumOpenId() {
            return albumOpenId;
        }

        public String getAlbumTitle() {
            return albumTitle;
        }

        public String getCover() {
            return cover;
        }

        public String getGradeId() {
            return gradeId;
        }

        public int getId() {
            return id;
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

        public String getResourceOpenId() {
            return resourceOpenId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public String getVid() {
            return vid;
        }

        public String getVolumeId() {
            return volumeId;
        }

        public void setAlbumCover(String albumCover) {
            this.albumCover = albumCover;
        }

        public void setAlbumOpenId(String albumOpenId) {
            this.albumOpenId = albumOpenId;
        }

        public void setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setResourceOpenId(String resourceOpenId) {
            this.resourceOpenId = resourceOpenId;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }
    }
}
