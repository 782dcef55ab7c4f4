/*
 * Holds a list of ListBean goods entries, each with a mallGoodsId, name, image, perPrice and
 * oriPrice, all of them strings. The fields are getter-only and are filled by reflection; unset
 * values read as null.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserMallGoodsListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mallGoodsId;
        private String mallGoodsName;
        private String mallGoodsEspImg;
        /**
         * Both prices are strings, so any comparison or arithmetic must parse them first and deal
         * with null or non-numeric text.
         */
        private String perPrice;
        private String oriPrice;

        public String getMallGoodsId() {
            return mallGoodsId;
        }

        public String getMallGoodsName() {
            return mallGoodsName;
        }

        public String getMallGoodsEspImg() {
            return mallGoodsEspImg;
        }

        public String getPerPrice() {
            return perPrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }
    }
}
