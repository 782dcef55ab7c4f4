/*
 * Models one mall order's detail as the app receives it: order id, status and times, express
 * delivery data, the purchased goods, payment totals, seller and buyer contact, plus a coupon
 * object. Three nested static classes carry the sub-structures: ShopInfoBean for the seller,
 * GoodsListBean for each purchased line, and ExpressInfoBean with its DataBean entries for parcel
 * tracking. Nearly every accessor just stores or returns a field. getExpressCompanyName and
 * getPayTime are the only ones that replace an empty value on read. No call order is required and
 * instances share no state.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;

import java.util.List;

public class MallUserOrderDetailBean {


    /**
     * Times such as createTime and payTime are kept as raw strings; nothing here parses or
     * validates them.
     */
    private String  createTime;
    private String expressCompanyCode;
    private String expressCompanyName;
    /**
     * Monetary and count fields are double, so an unset value reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double expressFee;
    /**
     * Holds the parsed tracking result and stays null until set, so callers must check it before
     * reading its data list.
     */
    private ExpressInfoBean expressInfo;
    private String expressNumber;
    /**
     * getGoodsList returns this same list reference, so a caller that adds or removes items
     * changes the bean; null until set.
     */
    private List<GoodsListBean> goodsList;
    private String mallOrderId;
    private String orderStatus;
    private double payCoupon;
    /**
     * Unlike payCoupon, payDiscount is a String, so any arithmetic with it needs parsing first.
     */
    private String payDiscount;
    private String payTime;
    private double payTotalBeans;
    /**
     * No method relates payTotalPrice to expressFee, payCoupon or the goods prices; each is stored
     * as given. Doubles also drift when summed, for example 0.1 + 0.2 gives 0.30000000000000004,
     * so round before display or comparison.
     */
    private double payTotalPrice;
    /**
     * This order-level serviceNumber is a separate field from ShopInfoBean.serviceNumber; setting
     * one leaves the other unchanged.
     */
    private String serviceNumber;

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    /**
     * Null until set, so callers reading the seller name or logo must check it first.
     */
    private ShopInfoBean shopInfo;
    /**
     * 用户地址
     */
    private String userAdress;
    /**
     * 优惠券信息
     */
    private CouponInfoBean userCoupon;
    private String userName;
    private String userPhone;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }
    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either one returns the fixed
     * label "未知物流" instead. A whitespace-only name such as " " is not empty and comes back as is.
     * The field itself is never rewritten, so setExpressCompanyName(null) followed by this call
     * still yields the label.
     */
    public String getExpressCompanyName() {
        if(TextUtils.isEmpty(expressCompanyName)){
           return "未知物流";
        }
        return expressCompanyName;
    }


    public double getExpressFee() {
        return expressFee;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getMallOrderId() {
        return mallOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getPayCoupon() {
        return payCoupon;
    }

    public String getPayDiscount() {
        return payDiscount;
    }

    /**
     * Turns a null or empty payTime into "" so callers can show or concatenate the result without
     * a null check; any non-empty value is returned unchanged.
     */
    public String getPayTime() {
        if(TextUtils.isEmpty(payTime)){
            return "";
        }
        return payTime;
    }

    public double getPayTotalBeans() {
        return payTotalBeans;
    }

    public double getPayTotalPrice() {
        return payTotalPrice;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public String getUserAdress() {
        return userAdress;
    }

    /**
     * Returns the stored coupon object or null; its contents are not checked here.
     */
    public CouponInfoBean getUserCoupon() {
        return userCoupon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayCoupon(double payCoupon) {
        this.payCoupon = payCoupon;
    }

    public void setPayDiscount(String payDiscount) {
        this.payDiscount = payDiscount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayTotalBeans(double payTotalBeans) {
        this.payTotalBeans = payTotalBeans;
    }

    public void setPayTotalPrice(double payTotalPrice) {
        this.payTotalPrice = payTotalPrice;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setUserAdress(String userAdress) {
        this.userAdress = userAdress;
    }

    public void setUserCoupon(CouponInfoBean userCoupon) {
        this.userCoupon = userCoupon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Seller data for the order. chantId, logoUrl, serviceNumber and shopName go through
     * accessors, while isV, vName, vLevel and vLogo are public fields read and written directly;
     * the int ones default to 0 when absent.
     */
    public static class ShopInfoBean{
        /**
         * 商铺id
         */
        private String chantId;
        /**
         * 商铺头像
         */
        private String logoUrl;

        /**
         * Separate from the order-level serviceNumber; each bean keeps its own value, whatever was
         * set on it.
         */
        private String serviceNumber;

        public String getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        /**
         * 商铺名称
         */
        private String shopName;

        /**
         * 是否认证
         */
        public int isV;
        /**
         * 认证描述
         */
        public String vName;

        /**
         * 认证等级
         */
        public int vLevel;

        /**
         * 认证logo
         */
        public String vLogo;

        public String getChantId() {
            return chantId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getShopName() {
            return shopName;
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

    /**
     * One purchased line in the order. estimate, oriPrice, perPrice, skuSaleprice and
     * strategyPrice are independent doubles. No method here derives one from another or multiplies
     * any price by mallGoodsAmount, so any line total is computed by the caller.
     */
    public static class GoodsListBean{

        /**
         * buyType is a plain string; this class defines no set of allowed values.
         */
        private String buyType;
        /**
         * 预估消费魔豆
         */
        private double estimate;
        /**
         * 购买商品数量
         */
        private int mallGoodsAmount;
        /**
         * 商品描述
         */
        private String mallGoodsDes;
        /**
         * 商品图片
         */
        private String mallGoodsEspImg;
        /**
         * 商品ID
         */
        private String mallGoodsId;
        /**
         * 商品名称
         */
        private String mallGoodsName;
        /**
         * 订单商品id
         */
        private String orderGoodsId;
        /**
         * 原价
         */
        private double oriPrice;
        /**
         * 实际售价
         */
        private double perPrice;
        private String skuId;
        /**
         * skuKeys stays one unparsed string; nothing here splits it into separate keys.
         */
        private String skuKeys;
        private double skuSaleprice;
        private String skuimg;
        /**
         * 策略定价
         */
        private double strategyPrice;

        public String getBuyType() {
            return buyType;
        }

        public double getEstimate() {
            return estimate;
        }

        /**
         * Defaults to 0 when the count was never set.
         */
        public int getMallGoodsAmount() {
            return mallGoodsAmount;
        }

        public String getMallGoodsDes() {
            return mallGoodsDes;
        }

        public String getMallGoodsEspImg() {
            return mallGoodsEspImg;
        }

        public String getMallGoodsId() {
            return mallGoodsId;
        }

        public String getMallGoodsName() {
            return mallGoodsName;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public double getOriPrice() {
            return oriPrice;
        }

        public double getPerPrice() {
            return perPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuKeys() {
            return skuKeys;
        }

        public double getSkuSaleprice() {
            return skuSaleprice;
        }

        public String getSkuimg() {
            return skuimg;
        }

        public double getStrategyPrice() {
            return strategyPrice;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public void setEstimate(double estimate) {
            this.estimate = estimate;
        }

        public void setMallGoodsAmount(int mallGoodsAmount) {
            this.mallGoodsAmount = mallGoodsAmount;
        }

        public void setMallGoodsDes(String mallGoodsDes) {
            this.mallGoodsDes = mallGoodsDes;
        }

        public void setMallGoodsEspImg(String mallGoodsEspImg) {
            this.mallGoodsEspImg = mallGoodsEspImg;
        }

        public void setMallGoodsId(String mallGoodsId) {
            this.mallGoodsId = mallGoodsId;
        }

        public void setMallGoodsName(String mallGoodsName) {
            this.mallGoodsName = mallGoodsName;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuKeys(String skuKeys) {
            this.skuKeys = skuKeys;
        }

        public void setSkuSaleprice(double skuSaleprice) {
            this.skuSaleprice = skuSaleprice;
        }

        public void setSkuimg(String skuimg) {
            this.skuimg = skuimg;
        }

        public void setStrategyPrice(double strategyPrice) {
            this.strategyPrice = strategyPrice;
        }

    }

    /**
     * Parcel tracking result made of seven string fields plus a list of DataBean entries. Every
     * field is stored and returned verbatim, including status-like values, so any interpretation
     * is left to the caller.
     */
    public static class ExpressInfoBean{

        private String status;
        private String message;
        private String state;
        private String com;
        private String nu;
        private String ischeck;
        private String condition;
        /**
         * Entries are kept in the order they were set; nothing here sorts them by time.
         */
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getState() {
            return state;
        }

        public String getCom() {
            return com;
        }

        public String getNu() {
            return nu;
        }

        public String getIscheck() {
            return ischeck;
        }

        public String getCondition() {
            return condition;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One tracking entry: a context text with two time strings, time and ftime, which are held
         * separately and never parsed or compared.
         */
        public static class DataBean {

            private String context;
            private String time;
            private String ftime;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }

            public String getFtime() {
                return ftime;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }
        }
    }
}
