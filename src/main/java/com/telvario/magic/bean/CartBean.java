/*
 * Groups cart goods by store. Each store derives its selection state from its items and picks a
 * checkbox drawable from that state and its focus flag.
 */
package com.telvario.magic.bean;

import com.telvario.magic.bean.mall.CouponBean;
import com.telvario.magic.tv.R;

import java.util.List;

public class CartBean {
    public List<StoreBean> storeList;

    /**
     * This is an inner, not static, class, so each StoreBean needs an enclosing CartBean instance
     * to be created.
     */
    public class StoreBean {
        public String storeId = null;
        public String logoImg = null;
        public String storeName = null;
        public int vLevel;
        public int isV = 0;
        public String vName = null;
        public String vLogo = null;

        public boolean isCoupon = false;
        public boolean isFocus = false;

        public List<CartGoodsItemBean> carList = null;
        public List<CouponBean> couponList = null;

        public String cartsId = null;

        public boolean isSelected = false;

        /**
         * Calls isSelected() rather than reading the field, so the choice follows the items. For
         * example, focused with every item selected gives mall_car_check_focusa, and unfocused
         * with one item unselected gives mall_car_un_check.
         */
        public int getCheckDrawRes() {
            if (isFocus) {
                return isSelected() ? R.mipmap.mall_car_check_focusa : R.mipmap.mall_car_un_check_focusa;
            } else {
                return isSelected() ? R.mipmap.mall_car_check : R.mipmap.mall_car_un_check;
            }
        }

        /**
         * Derived from the goods, not from the isSelected field, unless carList is null; an empty
         * carList yields true, since no item is unselected.
         */
        public boolean isSelected() {
            if (carList == null) {
                return isSelected;
            }
            for (CartGoodsItemBean itemBean : carList) {
                if (!itemBean.isSelected) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Writes the field, which isSelected() reports when carList is null, and also each item's
         * flag, which isSelected() reports when carList holds items, so the new value shows in
         * both cases.
         */
        public void setAllGoodsSelected(boolean selected) {
            isSelected = selected;
            if (carList != null) {
                for (CartGoodsItemBean itemBean : carList) {
                    itemBean.isSelected = selected;
                }
            }
        }

        public int checkDrawRes;
    }
}
