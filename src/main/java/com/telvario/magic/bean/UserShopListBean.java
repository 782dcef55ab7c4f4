/*
 * Carries one page of followed shops: a list of shop entries plus paging counters, read and
 * written through plain accessors with no logic. Each entry implements Android's Checkable, so a
 * list UI can mark it selected. That selection lives only in the entry's isCheck field.
 */
package com.telvario.magic.bean;

import android.widget.Checkable;

import java.util.List;

public class UserShopListBean {

    private List<MerChantFollowRspDTOsBean> merChantFollowRspDTOs;
    /**
     * Paging counters are stored exactly as set; nothing here checks that pageNum lies within
     * pageCount.
     */
    private int pageCount;
    private int pageNum;

    public List<MerChantFollowRspDTOsBean> getMerChantFollowRspDTOs() {
        return merChantFollowRspDTOs;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setMerChantFollowRspDTOs(List<MerChantFollowRspDTOsBean> merChantFollowRspDTOs) {
        this.merChantFollowRspDTOs = merChantFollowRspDTOs;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Implementing Checkable lets adapters and widgets read and set selection through the standard
     * isChecked and setChecked pair.
     */
    public static class MerChantFollowRspDTOsBean implements Checkable {
        private String chantId;
        private String logoUrl;
        private String shopName;
        /**
         * Selection state for the UI; it starts false and changes only through setChecked.
         */
        private boolean isCheck;
        public int isV;//是否展示认证（0展示 1 不展示）
        public String vLogo;//认证logo
        public int vLevel;//（0 普通认证  1大V认证  3 校园认证）
        public String vName;

        public String getChantId() {
            return chantId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getShopName() {
            return shopName;
        }

        @Override
        public boolean isChecked() {
            return isCheck;
        }

        @Override
        public void setChecked(boolean checked) {
            this.isCheck = checked;
        }

        @Override
        public void toggle() {

        }

        public void setChantId(String chantId) {
            this.chantId = chantId;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

    }
}
