/*
 * Models a paged result of orders: the outer bean carries a pageCount and a list of
 * MyOrderRspDTOsBean, and each order carries its own list of MyOrderGoodsRspDTOsBean line items.
 * Data is reached only downward through containment; no class refers back to its parent. The
 * orderId and userId repeated on each goods entry are separate fields that nothing here keeps in
 * step with the order's values. Every accessor stores or returns its value unchanged, with no sums
 * and no validation.
 */
package com.telvario.magic.bean;

import java.util.List;

public class UserCourseListBean {

    /**
     * Primitive int, so it reads 0 when never set; the order list is then null, not empty.
     */
    private int pageCount;
    /**
     * The list reference is stored and returned without copying, so edits a caller makes to it are
     * seen by later getMyOrderRspDTOs calls.
     */
    private List<MyOrderRspDTOsBean> myOrderRspDTOs;

    public List<MyOrderRspDTOsBean> getMyOrderRspDTOs() {
        return myOrderRspDTOs;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setMyOrderRspDTOs(List<MyOrderRspDTOsBean> myOrderRspDTOs) {
        this.myOrderRspDTOs = myOrderRspDTOs;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Static nested, so orders can exist without an outer page bean; the same holds for the goods
     * class inside it.
     */
    public static class MyOrderRspDTOsBean {

        /**
         * The four amounts are independent doubles. With allGoodsAmt 30.0 and deliverAmt 5.0 set,
         * getOrderAmt still returns whatever setOrderAmt stored, or 0.0 if it was never called,
         * since no amount is derived from another.
         */
        private double allGoodsAmt;
        private String createTime;
        private double deliverAmt;
        private double orderAmt;
        private String orderDepict;
        private String orderId;
        private String orderType;
        /**
         * payFrom is an int while payId and payTime are strings; an order on which none of these
         * setters ran reports payFrom 0 and null for payId and payTime.
         */
        private int payFrom;
        private String payId;
        private String payTime;
        private double realAmt;
        private String userId;
        private String userName;
        /**
         * Null until setMyOrderGoodsRspDTOs runs; the order's amounts are not recomputed when this
         * list changes.
         */
        private List<MyOrderGoodsRspDTOsBean> myOrderGoodsRspDTOs;

        public double getAllGoodsAmt() {
            return allGoodsAmt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDeliverAmt() {
            return deliverAmt;
        }

        public List<MyOrderGoodsRspDTOsBean> getMyOrderGoodsRspDTOs() {
            return myOrderGoodsRspDTOs;
        }

        public double getOrderAmt() {
            return orderAmt;
        }

        public String getOrderDepict() {
            return orderDepict;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getPayFrom() {
            return payFrom;
        }

        public String getPayId() {
            return payId;
        }

        public String getPayTime() {
            return payTime;
        }

        public double getRealAmt() {
            return realAmt;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAllGoodsAmt(double allGoodsAmt) {
            this.allGoodsAmt = allGoodsAmt;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliverAmt(double deliverAmt) {
            this.deliverAmt = deliverAmt;
        }

        public void setMyOrderGoodsRspDTOs(List<MyOrderGoodsRspDTOsBean> myOrderGoodsRspDTOs) {
            this.myOrderGoodsRspDTOs = myOrderGoodsRspDTOs;
        }

        public void setOrderAmt(double orderAmt) {
            this.orderAmt = orderAmt;
        }

        public void setOrderDepict(String orderDepict) {
            this.orderDepict = orderDepict;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayFrom(int payFrom) {
            this.payFrom = payFrom;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRealAmt(double realAmt) {
            this.realAmt = realAmt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One goods line in an order. Its realAmt is a separate double from the order's realAmt,
         * and summing line amounts in double arithmetic can differ from a stored total in the last
         * digits; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public static class MyOrderGoodsRspDTOsBean {

            private String citiesId;
            private int deliveryStatus;
            /**
             * enable is a String here, while the collect entries use an int for a field of the
             * same name, so values from the two classes cannot be compared without conversion.
             */
            private String enable;
            private String goodsDepict;
            private String goodsId;
            /**
             * goodsNum, goodsSpec and deliveryStatus are ints that default to 0. goodsNum times
             * goodsPrice is not computed anywhere in this class: with goodsNum 2 and goodsPrice
             * 9.5, getRealAmt returns only what setRealAmt stored, not 19.0.
             */
            private int goodsNum;
            private double goodsPrice;
            private int goodsSpec;
            /**
             * This id is a String, unlike the int id of the user beans.
             */
            private String id;
            private String merId;
            private String name;
            private String orderId;
            private String orderTitle;
            private String provincesId;
            private double realAmt;
            private String type;
            private String userId;

            public String getCitiesId() {
                return citiesId;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public String getEnable() {
                return enable;
            }

            public String getGoodsDepict() {
                return goodsDepict;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsSpec() {
                return goodsSpec;
            }

            public String getId() {
                return id;
            }

            public String getMerId() {
                return merId;
            }

            public String getName() {
                return name;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getProvincesId() {
                return provincesId;
            }

            public double getRealAmt() {
                return realAmt;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public void setCitiesId(String citiesId) {
                this.citiesId = citiesId;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setGoodsDepict(String goodsDepict) {
                this.goodsDepict = goodsDepict;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsSpec(int goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMerId(String merId) {
                this.merId = merId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public void setProvincesId(String provincesId) {
                this.provincesId = provincesId;
            }

            public void setRealAmt(double realAmt) {
                this.realAmt = realAmt;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
