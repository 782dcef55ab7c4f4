/*
 * Describes one purchase record: ids, title, price, timestamps, settlement and income data,
 * commission and pay formulas, shipping address parts, and a nested resource-info object. Every
 * field, nested ones included, is private and has a plain getter and setter that store or return
 * the value unchanged, with no validation or conversion. Many fields are typed Object, so they
 * accept any reference, and callers must check or cast what they read. Prices, commission values
 * and the created, updated and paid times are strings, so any arithmetic or date handling needs
 * parsing outside this class.
 */
package com.telvario.magic.bean;

public class BoughtBean {

    /**
     * id is an int, while orderId, resourceOpenId and the other ids are strings or Object; all of
     * them are separate fields, and none is derived from another.
     */
    private int id;

    /**
     * The resourceType accessors sit above their field. This int is separate from the Object
     * resourceType inside ResourceInfoBean, and setting one leaves the other unchanged.
     */
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    private int resourceType;
    private String partnerOpenId;
    private String resourceTitle;
    private String resourceOpenId;
    /**
     * payPrice keeps the exact text it was given; comparing or summing prices needs a parse first,
     * and a null or non-numeric value would make that parse fail.
     */
    private String payPrice;
    private String orderId;
    private String commodityOpenId;
    /**
     * Object-typed fields like this one hold whatever reference was assigned and start as null.
     */
    private Object partnerWithdrawOpenId;
    /**
     * createdAt, updatedAt and payedAt are strings, while deletedAt and expiredAt are Object, so
     * the time fields don't share one type and none is parsed here.
     */
    private String createdAt;
    private String updatedAt;
    private Object deletedAt;
    private Object payType;
    private Object serviceOpenId;
    private String buyUserOpenId;
    /**
     * buyType is an int with no constants or range check here, so any value, including the default
     * 0, is stored and returned.
     */
    private int buyType;
    /**
     * hasSettlemented, like every boolean here, reads false until it is set.
     */
    private boolean hasSettlemented;
    /**
     * incomeFormula, officalIncome and realIncome are Object, so no numeric comparison is possible
     * until a caller checks their type and converts them.
     */
    private Object incomeFormula;
    private Object officalIncome;
    private Object realIncome;
    private Object orderRefund;
    private String payedAt;
    private Object mixOrderId;
    /**
     * status is a plain int with no constants or checks in this class, so any value, including the
     * default 0, is accepted and returned.
     */
    private int status;
    /**
     * resourceInfo is null until set, and getResourceInfo returns it without a null check, so
     * calling getResourceInfo().getCover() on an unfilled record throws NullPointerException.
     */
    private ResourceInfoBean resourceInfo;

    /**
     * This static nested bean can be created without an outer BoughtBean. Of its nine fields only
     * cover is typed String, and the other eight are Object.
     */
    public static class ResourceInfoBean {

        private Object independentSale;
        private String cover;
        private Object resourceTitle;
        private Object introduction;
        private Object resourceType;
        private Object categoryInfoText;
        private Object syncInfoText;
        /**
         * partnerOpenId and resourceTitle here are Object, unlike the outer String fields of the
         * same names, and the two copies are not linked.
         */
        private Object partnerOpenId;
        private Object albumTitle;

        public Object getIndependentSale() {
            return independentSale;
        }

        public void setIndependentSale(Object independentSale) {
            this.independentSale = independentSale;
        }

        /**
         * Returns the stored cover string as is, null included, and nothing checks its format.
         */
        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Object getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(Object resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
        }

        public Object getResourceType() {
            return resourceType;
        }

        public void setResourceType(Object resourceType) {
            this.resourceType = resourceType;
        }

        public Object getCategoryInfoText() {
            return categoryInfoText;
        }

        public void setCategoryInfoText(Object categoryInfoText) {
            this.categoryInfoText = categoryInfoText;
        }

        public Object getSyncInfoText() {
            return syncInfoText;
        }

        public void setSyncInfoText(Object syncInfoText) {
            this.syncInfoText = syncInfoText;
        }

        public Object getPartnerOpenId() {
            return partnerOpenId;
        }

        public void setPartnerOpenId(Object partnerOpenId) {
            this.partnerOpenId = partnerOpenId;
        }

        public Object getAlbumTitle() {
            return albumTitle;
        }

        public void setAlbumTitle(Object albumTitle) {
            this.albumTitle = albumTitle;
        }
    }

    /**
     * vipOnBuy and fansOnBuy are independent flags: both may be true or both false, because
     * nothing here keeps them exclusive.
     */
    private boolean vipOnBuy;
    private boolean fansOnBuy;
    /**
     * commission, assignmentProportion and commissionRate are separate strings, so changing one
     * does not recompute the others.
     */
    private String commission;
    private String assignmentProportion;
    /**
     * payActiveCardId, effectivePeriod and expiredAt are Object and default to null, and nothing
     * here compares them with the current time.
     */
    private Object payActiveCardId;
    private Object effectivePeriod;
    private Object expiredAt;
    /**
     * payFormula and payFormulaSimple are stored separately, and neither is produced from the
     * other or from payPrice.
     */
    private String payFormula;
    private String payFormulaSimple;
    private Object couponOpenId;
    private Object cooperationChannelOpenId;
    private Object partnerLogo;
    private String gifts;
    private String commissionRate;
    private Object gradeCode;
    private Object gradeName;
    private Object remarks;
    /**
     * channel is a String, while payChannelName and cooperationChannelOpenId are Object; they are
     * separate fields, and none is filled from another.
     */
    private String channel;
    private boolean inIosSandbox;
    /**
     * needAddress is not tied to the address fields below: it can be true while they are all null,
     * or false while they hold values.
     */
    private boolean needAddress;
    /**
     * The address is split into id and name pairs for province, city, county and street, plus
     * detail, recipient and phone, all typed Object and all null until set.
     */
    private Object postCompanyId;
    private Object addressProvinceId;
    private Object addressProvince;
    private Object addressCityId;
    private Object addressCity;
    private Object addressCountyId;
    private Object addressCounty;
    private Object addressStreetId;
    private Object addressStreet;
    private Object addressDetail;
    private Object addressRecipient;
    private Object addressPhone;
    /**
     * The in-app commodity id, tracking number, section, volume and company and channel name
     * fields are Object and null until set, and none is derived from another field.
     */
    private Object iapCommodityId;
    private Object trackingNumber;
    private Object sectionName;
    private Object sectionCode;
    private Object volumeName;
    private Object volumeCode;
    private Object postCompanyName;
    private Object payChannelName;
    private Object token;
    private String partnerName;
    /**
     * buyUserInfo is kept as a raw Object rather than a typed nested bean like resourceInfo, so
     * reading its contents needs a type check and a cast.
     */
    private Object buyUserInfo;
    private Object channelOrderId;

    /**
     * Returns 0 for a record whose id was never set, so that case cannot be told apart from a real
     * id of 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    /**
     * Setters store the reference they receive with no null check, trimming or copying, so passing
     * null clears the field.
     */
    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCommodityOpenId() {
        return commodityOpenId;
    }

    public void setCommodityOpenId(String commodityOpenId) {
        this.commodityOpenId = commodityOpenId;
    }

    /**
     * Getters for Object fields return the value uncast; a blind cast to String throws
     * ClassCastException when another type was stored, so check with instanceof first.
     */
    public Object getPartnerWithdrawOpenId() {
        return partnerWithdrawOpenId;
    }

    public void setPartnerWithdrawOpenId(Object partnerWithdrawOpenId) {
        this.partnerWithdrawOpenId = partnerWithdrawOpenId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getServiceOpenId() {
        return serviceOpenId;
    }

    public void setServiceOpenId(Object serviceOpenId) {
        this.serviceOpenId = serviceOpenId;
    }

    public String getBuyUserOpenId() {
        return buyUserOpenId;
    }

    public void setBuyUserOpenId(String buyUserOpenId) {
        this.buyUserOpenId = buyUserOpenId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * The is-prefix follows the JavaBeans naming for boolean properties, so the property name is
     * hasSettlemented.
     */
    public boolean isHasSettlemented() {
        return hasSettlemented;
    }

    public void setHasSettlemented(boolean hasSettlemented) {
        this.hasSettlemented = hasSettlemented;
    }

    public Object getIncomeFormula() {
        return incomeFormula;
    }

    public void setIncomeFormula(Object incomeFormula) {
        this.incomeFormula = incomeFormula;
    }

    public Object getOfficalIncome() {
        return officalIncome;
    }

    public void setOfficalIncome(Object officalIncome) {
        this.officalIncome = officalIncome;
    }

    public Object getRealIncome() {
        return realIncome;
    }

    public void setRealIncome(Object realIncome) {
        this.realIncome = realIncome;
    }

    public Object getOrderRefund() {
        return orderRefund;
    }

    public void setOrderRefund(Object orderRefund) {
        this.orderRefund = orderRefund;
    }

    public String getPayedAt() {
        return payedAt;
    }

    public void setPayedAt(String payedAt) {
        this.payedAt = payedAt;
    }

    public Object getMixOrderId() {
        return mixOrderId;
    }

    public void setMixOrderId(Object mixOrderId) {
        this.mixOrderId = mixOrderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the nested object itself, not a copy, so calling its setters changes this record's
     * resource info too.
     */
    public ResourceInfoBean getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Stores the given object by reference, so later changes the caller makes to it show through
     * getResourceInfo.
     */
    public void setResourceInfo(ResourceInfoBean resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public boolean isVipOnBuy() {
        return vipOnBuy;
    }

    public void setVipOnBuy(boolean vipOnBuy) {
        this.vipOnBuy = vipOnBuy;
    }

    public boolean isFansOnBuy() {
        return fansOnBuy;
    }

    public void setFansOnBuy(boolean fansOnBuy) {
        this.fansOnBuy = fansOnBuy;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getAssignmentProportion() {
        return assignmentProportion;
    }

    public void setAssignmentProportion(String assignmentProportion) {
        this.assignmentProportion = assignmentProportion;
    }

    public Object getPayActiveCardId() {
        return payActiveCardId;
    }

    public void setPayActiveCardId(Object payActiveCardId) {
        this.payActiveCardId = payActiveCardId;
    }

    public Object getEffectivePeriod() {
        return effectivePeriod;
    }

    public void setEffectivePeriod(Object effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public Object getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(Object expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getPayFormula() {
        return payFormula;
    }

    public void setPayFormula(String payFormula) {
        this.payFormula = payFormula;
    }

    public String getPayFormulaSimple() {
        return payFormulaSimple;
    }

    public void setPayFormulaSimple(String payFormulaSimple) {
        this.payFormulaSimple = payFormulaSimple;
    }

    public Object getCouponOpenId() {
        return couponOpenId;
    }

    public void setCouponOpenId(Object couponOpenId) {
        this.couponOpenId = couponOpenId;
    }

    public Object getCooperationChannelOpenId() {
        return cooperationChannelOpenId;
    }

    public void setCooperationChannelOpenId(Object cooperationChannelOpenId) {
        this.cooperationChannelOpenId = cooperationChannelOpenId;
    }

    public Object getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(Object partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public String getGifts() {
        return gifts;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Object getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(Object gradeCode) {
        this.gradeCode = gradeCode;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * A stored flag only; nothing in this class reads it or changes behaviour on it.
     */
    public boolean isInIosSandbox() {
        return inIosSandbox;
    }

    public void setInIosSandbox(boolean inIosSandbox) {
        this.inIosSandbox = inIosSandbox;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public Object getPostCompanyId() {
        return postCompanyId;
    }

    public void setPostCompanyId(Object postCompanyId) {
        this.postCompanyId = postCompanyId;
    }

    public Object getAddressProvinceId() {
        return addressProvinceId;
    }

    public void setAddressProvinceId(Object addressProvinceId) {
        this.addressProvinceId = addressProvinceId;
    }

    public Object getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(Object addressProvince) {
        this.addressProvince = addressProvince;
    }

    public Object getAddressCityId() {
        return addressCityId;
    }

    public void setAddressCityId(Object addressCityId) {
        this.addressCityId = addressCityId;
    }

    public Object getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(Object addressCity) {
        this.addressCity = addressCity;
    }

    public Object getAddressCountyId() {
        return addressCountyId;
    }

    public void setAddressCountyId(Object addressCountyId) {
        this.addressCountyId = addressCountyId;
    }

    public Object getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(Object addressCounty) {
        this.addressCounty = addressCounty;
    }

    public Object getAddressStreetId() {
        return addressStreetId;
    }

    public void setAddressStreetId(Object addressStreetId) {
        this.addressStreetId = addressStreetId;
    }

    public Object getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(Object addressStreet) {
        this.addressStreet = addressStreet;
    }

    public Object getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(Object addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Object getAddressRecipient() {
        return addressRecipient;
    }

    public void setAddressRecipient(Object addressRecipient) {
        this.addressRecipient = addressRecipient;
    }

    public Object getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(Object addressPhone) {
        this.addressPhone = addressPhone;
    }

    public Object getIapCommodityId() {
        return iapCommodityId;
    }

    public void setIapCommodityId(Object iapCommodityId) {
        this.iapCommodityId = iapCommodityId;
    }

    public Object getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(Object trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public Object getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(Object sectionCode) {
        this.sectionCode = sectionCode;
    }

    public Object getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(Object volumeName) {
        this.volumeName = volumeName;
    }

    public Object getVolumeCode() {
        return volumeCode;
    }

    public void setVolumeCode(Object volumeCode) {
        this.volumeCode = volumeCode;
    }

    public Object getPostCompanyName() {
        return postCompanyName;
    }

    public void setPostCompanyName(Object postCompanyName) {
        this.postCompanyName = postCompanyName;
    }

    public Object getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(Object payChannelName) {
        this.payChannelName = payChannelName;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public Object getBuyUserInfo() {
        return buyUserInfo;
    }

    public void setBuyUserInfo(Object buyUserInfo) {
        this.buyUserInfo = buyUserInfo;
    }

    public Object getChannelOrderId() {
        return channelOrderId;
    }

    public void setChannelOrderId(Object channelOrderId) {
        this.channelOrderId = channelOrderId;
    }

}
