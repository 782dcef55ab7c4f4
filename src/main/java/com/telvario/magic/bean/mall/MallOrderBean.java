/*
 * Mall order record: ids, status, prices, payment and delivery fields, the shop and the ordered
 * goods. getOneGoods hands callers a single goods entry without null checks. ShopInfoBean
 * describes the shop with public fields that also have a getter and setter each, so it can be read
 * either way, and GoodsListBean carries one ordered product with its SKU and prices. Many fields
 * are typed Object, so their content is only known at runtime.
 */
package com.telvario.magic.bean.mall;

import com.telvario.magic.bean.MallOrderExpressBean;

import java.util.List;

public class MallOrderBean {

    public ShopInfoBean shopInfo;
    /**
     * Money total as a double, kept apart from the integer payTotalBeans below.
     */
    public double payTotalPrice;
    public String chantId;
    public String createTime;
    /**
     * Object-typed times and ids such as delieveTime and payTime hold whatever value was assigned,
     * of any type.
     */
    public Object delieveTime;
    public Object expressCompanyId;
    public String expressCompanyName;
    public double expressFee;
    public MallOrderExpressBean expressInfo;
    public Object expressNumber;
    public String mallOrderId;
    public String orderStatus;
    public double payCoupon;
    public double payDiscount;
    public String payFrom;
    public Object payTime;
    public Object upOrderId;
    public String userAdress;
    public Object userCoupon;
    public String userId;
    public String userName;
    public String userPhone;
    public List<GoodsListBean> goodsList;
    public int payTotalBeans;
    /**
     * Plain boolean defaulting to false; unlike the Object fields it cannot be null.
     */
    public boolean isEstimate;

    /**
     * Returns the first goods entry, or a new GoodsListBean when goodsList is null or empty; that
     * placeholder is not added to the list, and its numbers are 0 and its strings null.
     */
    public GoodsListBean getOneGoods() {
        return goodsList != null && !goodsList.isEmpty() ? goodsList.get(0) : new GoodsListBean();
    }

    /**
     * Shop details attached to an order. Each accessor reads or writes its public field directly
     * with no checks, so field access and accessor access always see the same value.
     */
    public static class ShopInfoBean {
        public Object accDate;
        public Object body;
        public Object business;
        public Object channel;
        public String chantId;
        public Object clientIp;
        public int isV;
        public Object locale;
        public Object loginName;
        public String logoUrl;
        public Object msgId;
        public Object requestId;
        public Object routeInfo;
        public String serviceNumber;
        public String shopName;
        public Object source;
        public Object startDateTime;
        public Object token;
        public Object uri;
        public Object userId;
        /**
         * vLevel, vLogo and vName are typed Object, so their getters return whatever value was
         * last set, of any type.
         */
        public Object vLevel;
        public Object vLogo;
        public Object vName;

        public Object getAccDate() {
            return accDate;
        }

        public void setAccDate(Object accDate) {
            this.accDate = accDate;
        }

        public Object getBody() {
            return body;
        }

        public void setBody(Object body) {
            this.body = body;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public String getChantId() {
            return chantId;
        }

        public void setChantId(String chantId) {
            this.chantId = chantId;
        }

        public Object getClientIp() {
            return clientIp;
        }

        public void setClientIp(Object clientIp) {
            this.clientIp = clientIp;
        }

        /**
         * Returns the int as is, which is 0 when never set.
         */
        public int getIsV() {
            return isV;
        }

        public void setIsV(int isV) {
            this.isV = isV;
        }

        public Object getLocale() {
            return locale;
        }

        public void setLocale(Object locale) {
            this.locale = locale;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public Object getMsgId() {
            return msgId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public Object getRequestId() {
            return requestId;
        }

        public void setRequestId(Object requestId) {
            this.requestId = requestId;
        }

        public Object getRouteInfo() {
            return routeInfo;
        }

        public void setRouteInfo(Object routeInfo) {
            this.routeInfo = routeInfo;
        }

        public String getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getStartDateTime() {
            return startDateTime;
        }

        public void setStartDateTime(Object startDateTime) {
            this.startDateTime = startDateTime;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getUri() {
            return uri;
        }

        public void setUri(Object uri) {
            this.uri = uri;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * The accessor names capitalise the V, as in getVLevel for the vLevel field.
         */
        public Object getVLevel() {
            return vLevel;
        }

        public void setVLevel(Object vLevel) {
            this.vLevel = vLevel;
        }

        public Object getVLogo() {
            return vLogo;
        }

        public void setVLogo(Object vLogo) {
            this.vLogo = vLogo;
        }

        public Object getVName() {
            return vName;
        }

        public void setVName(Object vName) {
            this.vName = vName;
        }

        /**
         * The business accessors sit last though the field is declared third; the order has no
         * effect on behaviour.
         */
        public Object getBusiness() {
            return business;
        }

        public void setBusiness(Object business) {
            this.business = business;
        }
    }

    /**
     * One ordered product line: amount, SKU keys and several prices.
     */
    public static class GoodsListBean {
        public String buyType;
        public int estimate;
        public int mallGoodsAmount;
        public String mallGoodsDes;
        public String mallGoodsEspImg;
        public String mallGoodsId;
        public String mallGoodsName;
        /**
         * oriPrice, perPrice, skuSaleprice and strategyPrice are separate doubles with no rule
         * tying them together in this class.
         */
        public double oriPrice;
        public String orderGoodsId;
        public double perPrice;
        public String skuId;
        public String skuKeys;
        public double skuSaleprice;
        public Object skuimg;
        public double strategyPrice;
        /**
         * Declared double here, while MallGoodsInfoBean keeps beansPrice as an int.
         */
        public double beansPrice;
    }
}
