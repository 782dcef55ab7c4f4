/*
 * Groups the store page's search box data and shop header data into two nested holders, each of
 * which stays null until its setter is called.
 */
package com.telvario.magic.bean;

import java.util.List;

public class MallStoreInfoBean {

    private SearchInfoBean searchInfo;
    private ShopInfoBean shopInfo;

    public SearchInfoBean getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SearchInfoBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public  static class SearchInfoBean {

        /**
         * searchItems : []
         * title : "商品搜索"
         */

        public String title;
        private List<String> searchItems;

        /**
         * Declared as List<?> although the field is List<String>, so callers receive elements as
         * Object and cannot add to the returned list.
         */
        public List<?> getSearchItems() {
            return searchItems;
        }

        public void setSearchItems(List<String> searchItems) {
            this.searchItems = searchItems;
        }
    }

    public static class ShopInfoBean {

        public String chantId;
        public int followCount;
        public boolean followed;
        public int isV;
        public String logoUrl;
        public String serviceNumber;
        public String shopDes;
        public String shopName;
        public String signUrl;
        /**
         * tabText, vLevel, vLogo and vName are plain Objects that need a type check before use,
         * while isV and followCount are ints defaulting to 0.
         */
        public Object tabText;
        public Object vLevel;
        public Object vLogo;
        public Object vName;

    }
}
