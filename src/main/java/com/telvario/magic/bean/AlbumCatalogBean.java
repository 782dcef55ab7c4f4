/*
 * Holds one page of catalog entries together with its page metadata. The metadata fields are all
 * typed as Object, so whatever value type is set is kept without conversion and callers must cast.
 * getData never returns null, while every other getter returns its field exactly as stored.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumCatalogBean {

    /**
     * Page metadata kept as plain Object; each getter returns null until its setter is called.
     */
    private Object size;
    private Object number;
    private Object first;
    private Object numberOfElements;
    private Object last;
    private Object totalPages;
    private Object totalElements;
    private Object empty;
    /**
     * May hold null; only getData hides that from callers.
     */
    private List<DataBean> data;

    /**
     * Returns a new empty list when data is null, so loops need no null check. That list is not
     * stored, so adding to it does not change this bean, and each such call returns a different
     * list.
     */
    public List<DataBean> getData() {
        return data==null?new ArrayList<DataBean>():data;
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

    /**
     * Null is accepted; getData later reads it back as an empty list.
     */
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
     * Serializable, unlike the enclosing page class, so a single entry can go through Java
     * serialization on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * The int id reads 0 until it is set.
         */
        private int id;
        private String albumOpenId;
        private String name;
        private String title;
        /**
         * parentId, sequence and children are Object, so their shape is left for the caller to
         * check.
         */
        private Object parentId;
        private Object sequence;
        private Object children;
        private String createdAt;
        private String updatedAt;
        /**
         * deletedAt is Object, while createdAt and updatedAt are strings.
         */
        private Object deletedAt;

        public String getAlbumOpenId() {
            return albumOpenId;
        }

        public Object getChildren() {
            return children;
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

        public String getName() {
            return name;
        }

        public Object getParentId() {
            return parentId;
        }

        public Object getSequence() {
            return sequence;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAlbumOpenId(String albumOpenId) {
            this.albumOpenId = albumOpenId;
        }

        public void setChildren(Object children) {
            this.children = children;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setSequence(Object sequence) {
            this.sequence = sequence;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
