/*
 * Holds one page of album content items with typed page metadata: ints for sizes and counts, and
 * booleans for first, last and empty. Unlike AlbumCatalogBean, getData returns the stored list as
 * it is, so the result can be null. Each DataBean item describes one resource with its menu,
 * cover, video identifiers and sizes, flags and timestamps. All of it is exposed through plain
 * getters and setters that check nothing.
 */
package com.telvario.magic.bean;

import java.util.List;

public class AlbumContentBean {

    /**
     * Numeric page fields read 0 and boolean ones false until set, so an unset page looks like
     * page 0 that is neither first, last nor empty.
     */
    private int size;
    private int number;
    private boolean first;
    private int numberOfElements;
    private boolean last;
    private int totalPages;
    private int totalElements;
    private boolean empty;
    /**
     * There is no default list; the field is null until setData is called.
     */
    private List<DataBean> data;

    /**
     * Returns null when no list was set, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Stored separately from data, so it need not match data.size(); nothing here keeps the two in
     * step.
     */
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
     * Returns the stored flag rather than computing it from data, so it can be false while data is
     * null or empty.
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
     * Stores the given list reference itself; later changes to that list show through getData.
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
     * Not Serializable, unlike AlbumCatalogBean.DataBean, so Java serialization of an item fails
     * as it stands.
     */
    public static class DataBean {

        private int id;
        private String albumOpenId;
        private int albumMenuId;
        private String menuTitle;
        /**
         * salesVolume, periodName, startTime, appletUrl, webUrl, syncInfoText, categoryInfoText,
         * commentCount and deletedAt are Object, so callers must check the runtime type before
         * using them.
         */
        private Object salesVolume;
        private Object periodName;
        private String title;
        private Object startTime;
        private String cover;
        /**
         * resourceType is a plain int code, and this class does not check its value.
         */
        private int resourceType;
        private String resourceOpenId;
        private String vid;
        private String resourceDetail;
        private Object appletUrl;
        private Object webUrl;
        /**
         * sequence is an int here, while the catalog DataBean keeps its sequence as Object.
         */
        private int sequence;
        private Object syncInfoText;
        private Object categoryInfoText;
        /**
         * freeView and haveDetail read false until they are set.
         */
        private boolean freeView;
        private Object commentCount;
        /**
         * videoSize and videoLength are ints that read 0 when absent; this class does not fix
         * their units.
         */
        private int videoSize;
        private int videoLength;
        private String createdAt;
        private String updatedAt;
        private Object deletedAt;
        private boolean haveDetail;

        public int getAlbumMenuId() {
            return albumMenuId;
        }

        public String getAlbumOpenId() {
            return albumOpenId;
        }

        public Object getAppletUrl() {
            return appletUrl;
        }

        public Object getCategoryInfoText() {
            return categoryInfoText;
        }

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

        public int getId() {
            return id;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public Object getPeriodName() {
            return periodName;
        }

        public String getResourceDetail() {
            return resourceDetail;
        }

        public String getResourceOpenId() {
            return resourceOpenId;
        }

        /**
         * Returns 0 when no type was set, which callers cannot tell apart from a real code 0.
         */
        public int getResourceType() {
            return resourceType;
        }

        public Object getSalesVolume() {
            return salesVolume;
        }

        public int getSequence() {
            return sequence;
        }

        public Object getStartTime() {
            return startTime;
        }

        public Object getSyncInfoText() {
            return syncInfoText;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * vid and resourceOpenId are separate plain strings, both passed through unchanged.
         */
        public String getVid() {
            return vid;
        }

        public int getVideoLength() {
            return videoLength;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public Object getWebUrl() {
            return webUrl;
        }

        /**
         * The boolean getters use the "is" prefix: isFreeView and isHaveDetail.
         */
        public boolean isFreeView() {
            return freeView;
        }

        public boolean isHaveDetail() {
            return haveDetail;
        }

        public void setAlbumMenuId(int albumMenuId) {
            this.albumMenuId = albumMenuId;
        }

        public void setAlbumOpenId(String albumOpenId) {
            this.albumOpenId = albumOpenId;
        }

        public void setAppletUrl(Object appletUrl) {
            this.appletUrl = appletUrl;
        }

        public void setCategoryInfoText(Object categoryInfoText) {
            this.categoryInfoText = categoryInfoText;
        }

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

        public void setFreeView(boolean freeView) {
            this.freeView = freeView;
        }

        public void setHaveDetail(boolean haveDetail) {
            this.haveDetail = haveDetail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public void setPeriodName(Object periodName) {
            this.periodName = periodName;
        }

        public void setResourceDetail(String resourceDetail) {
            this.resourceDetail = resourceDetail;
        }

        public void setResourceOpenId(String resourceOpenId) {
            this.resourceOpenId = resourceOpenId;
        }

        /**
         * Any int is accepted; no range is enforced.
         */
        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setSalesVolume(Object salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setSyncInfoText(Object syncInfoText) {
            this.syncInfoText = syncInfoText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVideoLength(int videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        /**
         * Accepts any object, including null; getWebUrl hands it back unchanged.
         */
        public void setWebUrl(Object webUrl) {
            this.webUrl = webUrl;
        }
    }
}
