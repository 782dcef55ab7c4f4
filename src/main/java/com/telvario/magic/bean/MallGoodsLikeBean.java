/*
 * Holds one page of a product list: the paging counters pageNum and pageCount, an untyped data
 * slot, and a list of ListBean product entries. ListBean mirrors the product detail fields but
 * keeps most of them as raw Object or List<?>. Whatever value is assigned there is stored
 * unconverted, and callers must check the runtime type before casting. Only a few ListBean fields
 * have concrete types. Five of those are also public, so they can be read and written either
 * through the accessors or directly.
 */
package com.telvario.magic.bean;

import java.util.List;

public class MallGoodsLikeBean {

    /**
     * Untyped, so the setter accepts any object, and getData returns it as Object, leaving any
     * cast to the caller.
     */
    private Object data;
    /**
     * Primitive ints read as 0 when never set rather than null, so a missing counter cannot be
     * told apart from a real zero.
     */
    private int pageNum;
    private int pageCount;
    /**
     * Stays null until setList is called, so callers iterating it need a null check.
     */
    private List<ListBean> list;

    public Object getData() {
        return data;
    }

    /**
     * Stores any object, null included, with no type check.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * There is no range check, so a zero or negative page number is stored as given.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product entry in the list. Prices are double, five counters and category codes are int,
     * newFlag is boolean, seven fields are String, and the rest are Object or List<?>.
     */
    public static class ListBean {

        /**
         * Object-typed fields like this accept any runtime value, for example a String, a number
         * or a nested map, and default to null.
         */
        private Object afterSaleDes;
        private Object appSpecOptRspDtos;
        /**
         * beansPrice, bigCategory, mallGoodsShowAmount, recommendStatus and smallCategory are ints
         * and read 0 when unset.
         */
        private int beansPrice;
        private Object beginTime;
        private int bigCategory;
        private Object browtotal;
        /**
         * buyType and categoryName are among the few String fields, so they can be used as text
         * without a cast.
         */
        private String buyType;
        private String categoryName;
        private Object chantId;
        private Object costprice;
        private Object couponExplain;
        private Object createTime;
        private Object currentSeckill;
        private Object endTime;
        private Object estimateAvgLevel;
        private Object estimateNum;
        private Object fareid;
        private Object fareprice;
        private Object futureSeckill;
        private Object groupName;
        private Object groupid;
        private Object imageUrl;
        private Object isCoupon;
        private Object isMemberDiscount;
        private Object jumpId;
        /**
         * Declared as Object here, while the detail bean declares jumpType as an int.
         */
        private Object jumpType;
        private Object mallGoodsAmount;
        private Object mallGoodsBalance;
        private String mallGoodsDes;
        private Object mallGoodsDetails;
        /**
         * Public as well as exposed through accessors, so code may write this field directly and
         * bypass setMallGoodsEspImg. Both paths change the same field.
         */
        public  String mallGoodsEspImg;
        public  String mallGoodsId;
        private Object mallGoodsLabel;
        private String mallGoodsListImg;
        public  String mallGoodsName;
        private Object mallGoodsShareImg;
        /**
         * Kept as an int here, unlike the String form in the detail bean.
         */
        private int mallGoodsShowAmount;
        private Object mallGoodsStatus;
        private Object mallGoodsType;
        /**
         * A boolean here that defaults to false, whereas the detail and home beans keep newFlag as
         * a String.
         */
        private boolean newFlag;
        /**
         * Prices are doubles, and binary floating point cannot hold most decimal amounts exactly.
         * For example, 0.1 + 0.2 gives 0.30000000000000004, so values need rounding before they
         * are displayed or compared.
         */
        public  double oriPrice;
        public  double perPrice;
        private Object periodEndTime;
        private Object playTime;
        private Object recomLevel;
        private int recommendStatus;
        private Object resId;
        private Object resourceCover;
        private Object sellType;
        private Object sellpoint;
        private Object sendAddress;
        private Object serviceNumber;
        private Object shareTitle;
        private Object shareTxt;
        private int smallCategory;
        /**
         * Also a double, but unlike oriPrice and perPrice it is private, so it can only be reached
         * through its accessors.
         */
        private double strategyPrice;
        private Object totalsales;
        private Object userBuyLimit;
        private Object videoId;
        private Object videoInfo;
        private Object videoUrl;
        private Object viewtotal;
        /**
         * Wildcard lists return elements as Object, and a List<?> obtained from a getter cannot
         * accept new elements other than null.
         */
        private List<?> chantCoupons;
        private List<?> goodsCoupons;
        private List<?> goodsSkuList;
        private List<?> qualityRspDTO;

        /**
         * Returns the stored Object unchanged. A caller expecting text should test it with
         * instanceof before casting, since a wrong cast throws ClassCastException.
         */
        public Object getAfterSaleDes() {
            return afterSaleDes;
        }

        public void setAfterSaleDes(Object afterSaleDes) {
            this.afterSaleDes = afterSaleDes;
        }

        public Object getAppSpecOptRspDtos() {
            return appSpecOptRspDtos;
        }

        public void setAppSpecOptRspDtos(Object appSpecOptRspDtos) {
            this.appSpecOptRspDtos = appSpecOptRspDtos;
        }

        /**
         * Returns 0 both when the price was never set and when it was set to zero.
         */
        public int getBeansPrice() {
            return beansPrice;
        }

        public void setBeansPrice(int beansPrice) {
            this.beansPrice = beansPrice;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public int getBigCategory() {
            return bigCategory;
        }

        public void setBigCategory(int bigCategory) {
            this.bigCategory = bigCategory;
        }

        public Object getBrowtotal() {
            return browtotal;
        }

        public void setBrowtotal(Object browtotal) {
            this.browtotal = browtotal;
        }

        public String getBuyType() {
            return buyType;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Object getChantId() {
            return chantId;
        }

        public void setChantId(Object chantId) {
            this.chantId = chantId;
        }

        public Object getCostprice() {
            return costprice;
        }

        public void setCostprice(Object costprice) {
            this.costprice = costprice;
        }

        public Object getCouponExplain() {
            return couponExplain;
        }

        public void setCouponExplain(Object couponExplain) {
            this.couponExplain = couponExplain;
        }

        /**
         * createTime has no counterpart in the detail bean, and like the other Object fields it
         * may hold any runtime type.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCurrentSeckill() {
            return currentSeckill;
        }

        public void setCurrentSeckill(Object currentSeckill) {
            this.currentSeckill = currentSeckill;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getEstimateAvgLevel() {
            return estimateAvgLevel;
        }

        public void setEstimateAvgLevel(Object estimateAvgLevel) {
            this.estimateAvgLevel = estimateAvgLevel;
        }

        public Object getEstimateNum() {
            return estimateNum;
        }

        public void setEstimateNum(Object estimateNum) {
            this.estimateNum = estimateNum;
        }

        public Object getFareid() {
            return fareid;
        }

        public void setFareid(Object fareid) {
            this.fareid = fareid;
        }

        public Object getFareprice() {
            return fareprice;
        }

        public void setFareprice(Object fareprice) {
            this.fareprice = fareprice;
        }

        public Object getFutureSeckill() {
            return futureSeckill;
        }

        public void setFutureSeckill(Object futureSeckill) {
            this.futureSeckill = futureSeckill;
        }

        public Object getGroupName() {
            return groupName;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public Object getGroupid() {
            return groupid;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(Object isCoupon) {
            this.isCoupon = isCoupon;
        }

        public Object getIsMemberDiscount() {
            return isMemberDiscount;
        }

        public void setIsMemberDiscount(Object isMemberDiscount) {
            this.isMemberDiscount = isMemberDiscount;
        }

        public Object getJumpId() {
            return jumpId;
        }

        public void setJumpId(Object jumpId) {
            this.jumpId = jumpId;
        }

        public Object getJumpType() {
            return jumpType;
        }

        public void setJumpType(Object jumpType) {
            this.jumpType = jumpType;
        }

        public Object getMallGoodsAmount() {
            return mallGoodsAmount;
        }

        public void setMallGoodsAmount(Object mallGoodsAmount) {
            this.mallGoodsAmount = mallGoodsAmount;
        }

        public Object getMallGoodsBalance() {
            return mallGoodsBalance;
        }

        public void setMallGoodsBalance(Object mallGoodsBalance) {
            this.mallGoodsBalance = mallGoodsBalance;
        }

        public String getMallGoodsDes() {
            return mallGoodsDes;
        }

        public void setMallGoodsDes(String mallGoodsDes) {
            this.mallGoodsDes = mallGoodsDes;
        }

        public Object getMallGoodsDetails() {
            return mallGoodsDetails;
        }

        public void setMallGoodsDetails(Object mallGoodsDetails) {
            this.mallGoodsDetails = mallGoodsDetails;
        }

        /**
         * Returns the field exactly as stored. It does not fall back to the list image the way the
         * home page goods entry does.
         */
        public String getMallGoodsEspImg() {
            return mallGoodsEspImg;
        }

        public void setMallGoodsEspImg(String mallGoodsEspImg) {
            this.mallGoodsEspImg = mallGoodsEspImg;
        }

        public String getMallGoodsId() {
            return mallGoodsId;
        }

        public void setMallGoodsId(String mallGoodsId) {
            this.mallGoodsId = mallGoodsId;
        }

        public Object getMallGoodsLabel() {
            return mallGoodsLabel;
        }

        public void setMallGoodsLabel(Object mallGoodsLabel) {
            this.mallGoodsLabel = mallGoodsLabel;
        }

        public String getMallGoodsListImg() {
            return mallGoodsListImg;
        }

        public void setMallGoodsListImg(String mallGoodsListImg) {
            this.mallGoodsListImg = mallGoodsListImg;
        }

        public String getMallGoodsName() {
            return mallGoodsName;
        }

        public void setMallGoodsName(String mallGoodsName) {
            this.mallGoodsName = mallGoodsName;
        }

        public Object getMallGoodsShareImg() {
            return mallGoodsShareImg;
        }

        public void setMallGoodsShareImg(Object mallGoodsShareImg) {
            this.mallGoodsShareImg = mallGoodsShareImg;
        }

        public int getMallGoodsShowAmount() {
            return mallGoodsShowAmount;
        }

        public void setMallGoodsShowAmount(int mallGoodsShowAmount) {
            this.mallGoodsShowAmount = mallGoodsShowAmount;
        }

        public Object getMallGoodsStatus() {
            return mallGoodsStatus;
        }

        public void setMallGoodsStatus(Object mallGoodsStatus) {
            this.mallGoodsStatus = mallGoodsStatus;
        }

        public Object getMallGoodsType() {
            return mallGoodsType;
        }

        public void setMallGoodsType(Object mallGoodsType) {
            this.mallGoodsType = mallGoodsType;
        }

        /**
         * The boolean accessor uses the is prefix of JavaBeans naming, so introspection-based
         * tools see the property as newFlag.
         */
        public boolean isNewFlag() {
            return newFlag;
        }

        public void setNewFlag(boolean newFlag) {
            this.newFlag = newFlag;
        }

        /**
         * Reads the same field as the public oriPrice, so a direct write to that field is visible
         * here immediately.
         */
        public double getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public double getPerPrice() {
            return perPrice;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public Object getPeriodEndTime() {
            return periodEndTime;
        }

        public void setPeriodEndTime(Object periodEndTime) {
            this.periodEndTime = periodEndTime;
        }

        public Object getPlayTime() {
            return playTime;
        }

        public void setPlayTime(Object playTime) {
            this.playTime = playTime;
        }

        public Object getRecomLevel() {
            return recomLevel;
        }

        public void setRecomLevel(Object recomLevel) {
            this.recomLevel = recomLevel;
        }

        /**
         * Only the raw int is kept, and no mapping from status values to labels happens in this
         * class.
         */
        public int getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        /**
         * resId and resourceCover have no counterpart in the detail or home product beans.
         */
        public Object getResId() {
            return resId;
        }

        public void setResId(Object resId) {
            this.resId = resId;
        }

        public Object getResourceCover() {
            return resourceCover;
        }

        public void setResourceCover(Object resourceCover) {
            this.resourceCover = resourceCover;
        }

        public Object getSellType() {
            return sellType;
        }

        public void setSellType(Object sellType) {
            this.sellType = sellType;
        }

        public Object getSellpoint() {
            return sellpoint;
        }

        public void setSellpoint(Object sellpoint) {
            this.sellpoint = sellpoint;
        }

        public Object getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(Object sendAddress) {
            this.sendAddress = sendAddress;
        }

        public Object getServiceNumber() {
            return serviceNumber;
        }

        public void setServiceNumber(Object serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public Object getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(Object shareTitle) {
            this.shareTitle = shareTitle;
        }

        public Object getShareTxt() {
            return shareTxt;
        }

        public void setShareTxt(Object shareTxt) {
            this.shareTxt = shareTxt;
        }

        /**
         * Paired with getBigCategory, and both return ints that default to 0.
         */
        public int getSmallCategory() {
            return smallCategory;
        }

        public void setSmallCategory(int smallCategory) {
            this.smallCategory = smallCategory;
        }

        /**
         * The private double is reached only here and through setStrategyPrice.
         */
        public double getStrategyPrice() {
            return strategyPrice;
        }

        public void setStrategyPrice(double strategyPrice) {
            this.strategyPrice = strategyPrice;
        }

        public Object getTotalsales() {
            return totalsales;
        }

        public void setTotalsales(Object totalsales) {
            this.totalsales = totalsales;
        }

        public Object getUserBuyLimit() {
            return userBuyLimit;
        }

        public void setUserBuyLimit(Object userBuyLimit) {
            this.userBuyLimit = userBuyLimit;
        }

        public Object getVideoId() {
            return videoId;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        /**
         * Returned as a plain Object, unlike the typed VideoInfo in the detail bean, so its
         * contents are reachable only after a type check and a cast.
         */
        public Object getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(Object videoInfo) {
            this.videoInfo = videoInfo;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Object getViewtotal() {
            return viewtotal;
        }

        public void setViewtotal(Object viewtotal) {
            this.viewtotal = viewtotal;
        }

        /**
         * Returns the stored list itself, not a copy, so any change made through the returned
         * reference alters this bean.
         */
        public List<?> getChantCoupons() {
            return chantCoupons;
        }

        public void setChantCoupons(List<?> chantCoupons) {
            this.chantCoupons = chantCoupons;
        }

        public List<?> getGoodsCoupons() {
            return goodsCoupons;
        }

        public void setGoodsCoupons(List<?> goodsCoupons) {
            this.goodsCoupons = goodsCoupons;
        }

        public List<?> getGoodsSkuList() {
            return goodsSkuList;
        }

        /**
         * Accepts a list of any element type, and nothing here checks that the elements are SKU
         * records.
         */
        public void setGoodsSkuList(List<?> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public List<?> getQualityRspDTO() {
            return qualityRspDTO;
        }

        /**
         * Stores the reference as given, null included.
         */
        public void setQualityRspDTO(List<?> qualityRspDTO) {
            this.qualityRspDTO = qualityRspDTO;
        }
    }
}
