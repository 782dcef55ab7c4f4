/*
 * Stores a store-front data set as a tree of plain holder objects: the outer object keeps a list
 * of category entries, a list of window entries and a list of hot goods entries, and each category
 * entry keeps its own list of goods entries of type ListBean. Values enter through the setters and
 * leave through the getters with no validation, conversion or copying; the setters store whatever
 * reference they receive. Only getGoodsCategoryList and GoodsCategoryListBean.getList replace a
 * null list, and they return a new empty list; every other getter returns its field as is, null
 * included. Nothing ties one setter to another, so calls may come in any order, and a later set of
 * the same property replaces the earlier value.
 */
package com.telvario.magic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance starts with all three lists null. Code reading it must allow for null on the
 * window and hot lists, but not on the category list.
 */
public class MallShopHomeBean {
    /**
     * Read through getGoodsCategoryList, which puts an empty list in place of null, so callers can
     * loop over categories without checking for null first.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;
    /**
     * The elements are untyped (List<?>). Readers get each element as Object and must check its
     * type and cast it. The only value that can be added through this reference is null.
     */
    private List<?> goodsWindowList;
    /**
     * The category list has an empty-list fallback, but this one has none: getHotGoodsList returns
     * null until a list has been set.
     */
    private List<HotGoodsListBean> hotGoodsList;

    /**
     * If a list is stored, this returns that list itself, so changes made through the result also
     * change this bean. If the field is null, it builds a new ArrayList on each call and does not
     * store it. Example: with no list set, two calls return two separate empty lists. Adding an
     * item to either one leaves the field null, so the next call is empty again.
     */
    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return (null == goodsCategoryList ? new ArrayList<>() : goodsCategoryList);
    }

    /**
     * Returns the field unchanged, so a bean whose window list was never set gives null here.
     * Callers must guard before iterating or calling size().
     */
    public List<?> getGoodsWindowList() {
        return goodsWindowList;
    }

    /**
     * Has the same null behaviour as getGoodsWindowList. Looping over the result of a bean whose
     * hot list was never set throws NullPointerException, while the category getter beside it
     * would give an empty list.
     */
    public List<HotGoodsListBean> getHotGoodsList() {
        return hotGoodsList;
    }

    /**
     * Stores the caller's list without copying it, so later edits the caller makes to that list
     * show through getGoodsCategoryList. Passing null brings back the new-empty-list fallback in
     * the getter.
     */
    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * Takes a list of any element type because the field is declared List<?>. The element type is
     * not checked when the list is stored or when it is read.
     */
    public void setGoodsWindowList(List<?> goodsWindowList) {
        this.goodsWindowList = goodsWindowList;
    }

    /**
     * Keeps the reference it is given. Passing null makes getHotGoodsList return null again, not
     * an empty list.
     */
    public void setHotGoodsList(List<HotGoodsListBean> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    /**
     * One category entry: scalar fields for the category itself plus a list of ListBean goods
     * entries. Many fields are declared Object, so their runtime shape depends on whatever value
     * was set. Callers must test with instanceof before treating one as a string, number or
     * collection.
     */
    public static class GoodsCategoryListBean {
        /**
         * Declared Object, so any value may be stored here. In HotGoodsListBean and ListBean the
         * field with the same name is an int, so comparing them needs a conversion step first.
         */
        private Object bigCategory;
        /**
         * An Object here, but a String in ListBean and an Object in HotGoodsListBean. A value
         * moved between these types must be converted or cast to fit.
         */
        private Object chantId;
        /**
         * Date data appears in two forms: createDate and modifyDate as strings, and createTime and
         * modifyTime as untyped objects. The bean stores each one separately, with no link or
         * conversion between the string and object forms.
         */
        private String createDate;
        private Object createTime;
        /**
         * A primitive boolean defaults to false, so isDel reports false for an entry that was
         * never given a value. That case cannot be told apart from an explicit false.
         */
        private boolean del;
        /**
         * grade, id and sort are primitive ints that default to 0 when never set. A reader cannot
         * tell an unset value from a deliberate zero, for example a category whose id was never
         * assigned reads as id 0.
         */
        private int grade;
        private int id;
        private String imagePath;
        private String modifyDate;
        private Object modifyTime;
        private String name;
        private Object parent;
        /**
         * A primitive double that reads 0.0 until setScale runs.
         */
        private double scale;
        /**
         * Declared Object even though its name suggests a collection, so list operations need an
         * instanceof check and a cast.
         */
        private Object smallCategoryList;
        private int sort;
        private Object treePath;
        /**
         * Holds the goods entries for this category. It is read through getList, which gives an
         * empty list in place of null, the same way the outer category getter does.
         */
        private List<ListBean> list;

        public Object getBigCategory() {
            return bigCategory;
        }

        public Object getChantId() {
            return chantId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        /**
         * Follows the same rule as the outer getGoodsCategoryList. It returns the stored list when
         * one exists; otherwise it returns a new, unstored ArrayList on each call, so anything
         * added to that empty result is lost. Example: a category whose list was never set reports
         * size 0 and can be looped over directly, but adding to the result does not attach the
         * item to the category; setList does.
         */
        public List<ListBean> getList() {
            return (null == list ? new ArrayList<>() : list);
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public String getName() {
            return name;
        }

        public Object getParent() {
            return parent;
        }

        /**
         * Returns the raw double with no rounding; 0.0 when never set.
         */
        public double getScale() {
            return scale;
        }

        /**
         * Returns Object, so a caller expecting a list of subcategories must check the runtime
         * type before casting.
         */
        public Object getSmallCategoryList() {
            return smallCategoryList;
        }

        public int getSort() {
            return sort;
        }

        public Object getTreePath() {
            return treePath;
        }

        /**
         * Uses the is-prefix form for a boolean getter, so the bean property is named del, not
         * isDel.
         */
        public boolean isDel() {
            return del;
        }

        public void setBigCategory(Object bigCategory) {
            this.bigCategory = bigCategory;
        }

        public void setChantId(Object chantId) {
            this.chantId = chantId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDel(boolean del) {
            this.del = del;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        /**
         * Stores the reference unchanged. After this call, getList returns that same list object
         * instead of a new empty one, unless null was passed.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Object parent) {
            this.parent = parent;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public void setSmallCategoryList(Object smallCategoryList) {
            this.smallCategoryList = smallCategoryList;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTreePath(Object treePath) {
            this.treePath = treePath;
        }
    }

    /**
     * A goods entry for the hot list. Its field names match ListBean exactly, but five fields have
     * different types. categoryName, chantId and mallGoodsLabel are Object here and String there;
     * mallGoodsBalance is int here and Object there; mallGoodsShowAmount is Object here and int
     * there. Code copying values between the two types must convert those five. Also, all fields
     * here are private, while four in ListBean are public.
     */
    public static class HotGoodsListBean {
        private Object afterSaleDes;
        /**
         * Declared Object, so any structure can be stored. A reader must inspect the runtime type
         * before it can use the contents.
         */
        private Object appSpecOptRspDtos;
        /**
         * The one price field kept as a whole number; the other prices below are doubles. It
         * defaults to 0 when never set.
         */
        private int beansPrice;
        private Object beginTime;
        /**
         * A primitive int here, while GoodsCategoryListBean keeps a field of the same name as
         * Object. A value of 0 may mean unset or zero.
         */
        private int bigCategory;
        private Object browtotal;
        /**
         * Kept as a String. Comparisons against expected values should use equals, because ==
         * compares references rather than characters.
         */
        private String buyType;
        private Object categoryName;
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
        private Object goodsSoldAmount;
        private Object groupName;
        private Object groupid;
        private Object imageUrl;
        private Object isCoupon;
        private Object isMemberDiscount;
        private Object jumpId;
        private Object jumpType;
        private Object mallGoodsAmount;
        /**
         * A primitive int that defaults to 0. ListBean holds the same-named field as Object, so a
         * value moved from there must be unboxed or parsed first.
         */
        private int mallGoodsBalance;
        private String mallGoodsDes;
        private Object mallGoodsDetails;
        private String mallGoodsEspImg;
        /**
         * Stored as a String, so two ids are equal only if their text matches exactly, compared
         * with equals. A numeric id must be converted to text before any comparison.
         */
        private String mallGoodsId;
        private Object mallGoodsLabel;
        private String mallGoodsListImg;
        private String mallGoodsName;
        private Object mallGoodsShareImg;
        private Object mallGoodsShowAmount;
        private Object mallGoodsStatus;
        private Object mallGoodsType;
        /**
         * Defaults to false, so an entry that was never flagged reads as not new.
         */
        private boolean newFlag;
        /**
         * oriPrice, perPrice and strategyPrice are binary doubles, so decimal amounts are not
         * exact. For example, 0.1 + 0.2 evaluates to 0.30000000000000004. Round or format these
         * values before showing or comparing them.
         */
        private double oriPrice;
        private double perPrice;
        private Object periodEndTime;
        private Object playTime;
        private Object recomLevel;
        /**
         * Both recommendStatus and smallCategory are primitive ints, defaulting to 0 when never
         * set.
         */
        private int recommendStatus;
        private Object resId;
        private Object resourceCover;
        private String sellType;
        private Object sellpoint;
        private Object sendAddress;
        private Object serviceNumber;
        private Object shareTitle;
        private Object shareTxt;
        private int smallCategory;
        private double strategyPrice;
        private Object totalsales;
        private Object userBuyLimit;
        private Object videoId;
        private Object videoInfo;
        private Object videoUrl;
        private Object viewtotal;
        /**
         * The four list fields are typed List<?> and have no null fallback in their getters. A
         * bean whose coupons, SKUs or quality items were never set returns null for each of them.
         */
        private List<?> chantCoupons;
        private List<?> goodsCoupons;
        private List<?> goodsSkuList;
        private List<?> qualityRspDTO;

        public Object getAfterSaleDes() {
            return afterSaleDes;
        }

        public Object getAppSpecOptRspDtos() {
            return appSpecOptRspDtos;
        }

        public int getBeansPrice() {
            return beansPrice;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public int getBigCategory() {
            return bigCategory;
        }

        public Object getBrowtotal() {
            return browtotal;
        }

        public String getBuyType() {
            return buyType;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        /**
         * Returns the stored list or null. Elements come back as Object and must be cast by the
         * caller.
         */
        public List<?> getChantCoupons() {
            return chantCoupons;
        }

        public Object getChantId() {
            return chantId;
        }

        public Object getCostprice() {
            return costprice;
        }

        public Object getCouponExplain() {
            return couponExplain;
        }

        public Object getCreateTime() {
            return createTime;
        }

        /**
         * Returns Object, so callers must check the type before use. Any structure stored here is
         * passed through unchanged.
         */
        public Object getCurrentSeckill() {
            return currentSeckill;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getEstimateAvgLevel() {
            return estimateAvgLevel;
        }

        public Object getEstimateNum() {
            return estimateNum;
        }

        public Object getFareid() {
            return fareid;
        }

        public Object getFareprice() {
            return fareprice;
        }

        public Object getFutureSeckill() {
            return futureSeckill;
        }

        public List<?> getGoodsCoupons() {
            return goodsCoupons;
        }

        public List<?> getGoodsSkuList() {
            return goodsSkuList;
        }

        public Object getGoodsSoldAmount() {
            return goodsSoldAmount;
        }

        public Object getGroupName() {
            return groupName;
        }

        public Object getGroupid() {
            return groupid;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public Object getIsCoupon() {
            return isCoupon;
        }

        public Object getIsMemberDiscount() {
            return isMemberDiscount;
        }

        public Object getJumpId() {
            return jumpId;
        }

        public Object getJumpType() {
            return jumpType;
        }

        public Object getMallGoodsAmount() {
            return mallGoodsAmount;
        }

        /**
         * Returns a primitive int, so 0 comes back when the value was never set. The ListBean
         * getter of the same name returns Object instead.
         */
        public int getMallGoodsBalance() {
            return mallGoodsBalance;
        }

        public String getMallGoodsDes() {
            return mallGoodsDes;
        }

        public Object getMallGoodsDetails() {
            return mallGoodsDetails;
        }

        public String getMallGoodsEspImg() {
            return mallGoodsEspImg;
        }

        /**
         * Returns the id string unchanged; null if never set.
         */
        public String getMallGoodsId() {
            return mallGoodsId;
        }

        public Object getMallGoodsLabel() {
            return mallGoodsLabel;
        }

        public String getMallGoodsListImg() {
            return mallGoodsListImg;
        }

        public String getMallGoodsName() {
            return mallGoodsName;
        }

        public Object getMallGoodsShareImg() {
            return mallGoodsShareImg;
        }

        /**
         * Returns Object here, while ListBean's getter of the same name returns int. Code that
         * handles both entry types needs separate handling for this property.
         */
        public Object getMallGoodsShowAmount() {
            return mallGoodsShowAmount;
        }

        public Object getMallGoodsStatus() {
            return mallGoodsStatus;
        }

        public Object getMallGoodsType() {
            return mallGoodsType;
        }

        /**
         * Returns the raw double with no rounding; 0.0 when unset.
         */
        public double getOriPrice() {
            return oriPrice;
        }

        public double getPerPrice() {
            return perPrice;
        }

        public Object getPeriodEndTime() {
            return periodEndTime;
        }

        public Object getPlayTime() {
            return playTime;
        }

        public List<?> getQualityRspDTO() {
            return qualityRspDTO;
        }

        public Object getRecomLevel() {
            return recomLevel;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public Object getResId() {
            return resId;
        }

        public Object getResourceCover() {
            return resourceCover;
        }

        public String getSellType() {
            return sellType;
        }

        public Object getSellpoint() {
            return sellpoint;
        }

        public Object getSendAddress() {
            return sendAddress;
        }

        public Object getServiceNumber() {
            return serviceNumber;
        }

        public Object getShareTitle() {
            return shareTitle;
        }

        public Object getShareTxt() {
            return shareTxt;
        }

        public int getSmallCategory() {
            return smallCategory;
        }

        public double getStrategyPrice() {
            return strategyPrice;
        }

        public Object getTotalsales() {
            return totalsales;
        }

        public Object getUserBuyLimit() {
            return userBuyLimit;
        }

        public Object getVideoId() {
            return videoId;
        }

        public Object getVideoInfo() {
            return videoInfo;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public Object getViewtotal() {
            return viewtotal;
        }

        /**
         * The is-prefix getter for the boolean flag, so the property is named newFlag.
         */
        public boolean isNewFlag() {
            return newFlag;
        }

        public void setAfterSaleDes(Object afterSaleDes) {
            this.afterSaleDes = afterSaleDes;
        }

        public void setAppSpecOptRspDtos(Object appSpecOptRspDtos) {
            this.appSpecOptRspDtos = appSpecOptRspDtos;
        }

        /**
         * Takes an int, so a fractional amount cannot be stored in beansPrice. A double passed in
         * must be narrowed explicitly by the caller, which drops the fraction.
         */
        public void setBeansPrice(int beansPrice) {
            this.beansPrice = beansPrice;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setBigCategory(int bigCategory) {
            this.bigCategory = bigCategory;
        }

        public void setBrowtotal(Object browtotal) {
            this.browtotal = browtotal;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Stores the reference without copying it. Later changes to the caller's list are visible
         * through getChantCoupons, and passing null makes that getter return null.
         */
        public void setChantCoupons(List<?> chantCoupons) {
            this.chantCoupons = chantCoupons;
        }

        public void setChantId(Object chantId) {
            this.chantId = chantId;
        }

        public void setCostprice(Object costprice) {
            this.costprice = costprice;
        }

        public void setCouponExplain(Object couponExplain) {
            this.couponExplain = couponExplain;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCurrentSeckill(Object currentSeckill) {
            this.currentSeckill = currentSeckill;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setEstimateAvgLevel(Object estimateAvgLevel) {
            this.estimateAvgLevel = estimateAvgLevel;
        }

        public void setEstimateNum(Object estimateNum) {
            this.estimateNum = estimateNum;
        }

        public void setFareid(Object fareid) {
            this.fareid = fareid;
        }

        public void setFareprice(Object fareprice) {
            this.fareprice = fareprice;
        }

        public void setFutureSeckill(Object futureSeckill) {
            this.futureSeckill = futureSeckill;
        }

        public void setGoodsCoupons(List<?> goodsCoupons) {
            this.goodsCoupons = goodsCoupons;
        }

        public void setGoodsSkuList(List<?> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public void setGoodsSoldAmount(Object goodsSoldAmount) {
            this.goodsSoldAmount = goodsSoldAmount;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsCoupon(Object isCoupon) {
            this.isCoupon = isCoupon;
        }

        public void setIsMemberDiscount(Object isMemberDiscount) {
            this.isMemberDiscount = isMemberDiscount;
        }

        public void setJumpId(Object jumpId) {
            this.jumpId = jumpId;
        }

        public void setJumpType(Object jumpType) {
            this.jumpType = jumpType;
        }

        public void setMallGoodsAmount(Object mallGoodsAmount) {
            this.mallGoodsAmount = mallGoodsAmount;
        }

        /**
         * Accepts only an int here, while ListBean's setter of the same name accepts any Object.
         * Moving a value from a ListBean to this type therefore needs a cast or a parse.
         */
        public void setMallGoodsBalance(int mallGoodsBalance) {
            this.mallGoodsBalance = mallGoodsBalance;
        }

        public void setMallGoodsDes(String mallGoodsDes) {
            this.mallGoodsDes = mallGoodsDes;
        }

        public void setMallGoodsDetails(Object mallGoodsDetails) {
            this.mallGoodsDetails = mallGoodsDetails;
        }

        public void setMallGoodsEspImg(String mallGoodsEspImg) {
            this.mallGoodsEspImg = mallGoodsEspImg;
        }

        public void setMallGoodsId(String mallGoodsId) {
            this.mallGoodsId = mallGoodsId;
        }

        public void setMallGoodsLabel(Object mallGoodsLabel) {
            this.mallGoodsLabel = mallGoodsLabel;
        }

        public void setMallGoodsListImg(String mallGoodsListImg) {
            this.mallGoodsListImg = mallGoodsListImg;
        }

        public void setMallGoodsName(String mallGoodsName) {
            this.mallGoodsName = mallGoodsName;
        }

        public void setMallGoodsShareImg(Object mallGoodsShareImg) {
            this.mallGoodsShareImg = mallGoodsShareImg;
        }

        public void setMallGoodsShowAmount(Object mallGoodsShowAmount) {
            this.mallGoodsShowAmount = mallGoodsShowAmount;
        }

        public void setMallGoodsStatus(Object mallGoodsStatus) {
            this.mallGoodsStatus = mallGoodsStatus;
        }

        public void setMallGoodsType(Object mallGoodsType) {
            this.mallGoodsType = mallGoodsType;
        }

        public void setNewFlag(boolean newFlag) {
            this.newFlag = newFlag;
        }

        /**
         * Stores the double unchanged. Rounding, if any, is left to the reader.
         */
        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public void setPeriodEndTime(Object periodEndTime) {
            this.periodEndTime = periodEndTime;
        }

        public void setPlayTime(Object playTime) {
            this.playTime = playTime;
        }

        /**
         * Stores the list reference unchanged. The element type is not checked because the field
         * is List<?>.
         */
        public void setQualityRspDTO(List<?> qualityRspDTO) {
            this.qualityRspDTO = qualityRspDTO;
        }

        public void setRecomLevel(Object recomLevel) {
            this.recomLevel = recomLevel;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setResId(Object resId) {
            this.resId = resId;
        }

        public void setResourceCover(Object resourceCover) {
            this.resourceCover = resourceCover;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public void setSellpoint(Object sellpoint) {
            this.sellpoint = sellpoint;
        }

        public void setSendAddress(Object sendAddress) {
            this.sendAddress = sendAddress;
        }

        public void setServiceNumber(Object serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public void setShareTitle(Object shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareTxt(Object shareTxt) {
            this.shareTxt = shareTxt;
        }

        public void setSmallCategory(int smallCategory) {
            this.smallCategory = smallCategory;
        }

        /**
         * Stores the price as given. No relation to oriPrice or perPrice is enforced; each of the
         * three can be set independently.
         */
        public void setStrategyPrice(double strategyPrice) {
            this.strategyPrice = strategyPrice;
        }

        public void setTotalsales(Object totalsales) {
            this.totalsales = totalsales;
        }

        public void setUserBuyLimit(Object userBuyLimit) {
            this.userBuyLimit = userBuyLimit;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        public void setVideoInfo(Object videoInfo) {
            this.videoInfo = videoInfo;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewtotal(Object viewtotal) {
            this.viewtotal = viewtotal;
        }
    }

    /**
     * A goods entry held inside each category's list. Its accessor set mirrors HotGoodsListBean,
     * apart from the five type differences noted there. Four fields are public, so other code can
     * read or write them directly as well as through their getters and setters; both routes reach
     * the same field.
     */
    public static class ListBean {
        private Object afterSaleDes;
        private Object appSpecOptRspDtos;
        private int beansPrice;
        private Object beginTime;
        private int bigCategory;
        private Object browtotal;
        private String buyType;
        /**
         * A String here, while HotGoodsListBean keeps categoryName as Object. In this type it can
         * be used as text without a cast.
         */
        private String categoryName;
        /**
         * Held as a String, unlike the Object-typed chantId in GoodsCategoryListBean and
         * HotGoodsListBean.
         */
        private String chantId;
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
        private Object goodsSoldAmount;
        private Object groupName;
        private Object groupid;
        private Object imageUrl;
        private Object isCoupon;
        private Object isMemberDiscount;
        private Object jumpId;
        private Object jumpType;
        private Object mallGoodsAmount;
        /**
         * Declared Object here, but int in HotGoodsListBean. A reader must check whether the
         * stored value is a Number, a String or null before doing arithmetic.
         */
        private Object mallGoodsBalance;
        private String mallGoodsDes;
        private Object mallGoodsDetails;
        /**
         * mallGoodsEspImg, mallGoodsId, mallGoodsName and oriPrice are public. A direct write such
         * as entry.mallGoodsName = "x" is seen by getMallGoodsName, and a setter call is seen by
         * direct reads, because both use the one field.
         */
        public String mallGoodsEspImg;
        public String mallGoodsId;
        /**
         * A String here, but Object in HotGoodsListBean.
         */
        private String mallGoodsLabel;
        private String mallGoodsListImg;
        public String mallGoodsName;
        private Object mallGoodsShareImg;
        /**
         * A primitive int here, defaulting to 0, while HotGoodsListBean keeps this as Object. A
         * missing value therefore reads as 0 in this type and as null in the other.
         */
        private int mallGoodsShowAmount;
        private Object mallGoodsStatus;
        private Object mallGoodsType;
        private boolean newFlag;
        /**
         * A public double that can be changed without going through setOriPrice. Its 0.0 default
         * means an entry that was never priced reads as 0.0.
         */
        public double oriPrice;
        private double perPrice;
        private Object periodEndTime;
        private Object playTime;
        private Object recomLevel;
        private int recommendStatus;
        private Object resId;
        private Object resourceCover;
        private String sellType;
        private Object sellpoint;
        private Object sendAddress;
        private Object serviceNumber;
        private Object shareTitle;
        private Object shareTxt;
        private int smallCategory;
        private double strategyPrice;
        private Object totalsales;
        private Object userBuyLimit;
        private Object videoId;
        private Object videoInfo;
        private Object videoUrl;
        private Object viewtotal;
        /**
         * These four lists have no empty-list fallback. Their getters return null until a setter
         * stores a list.
         */
        private List<?> chantCoupons;
        private List<?> goodsCoupons;
        private List<?> goodsSkuList;
        private List<?> qualityRspDTO;

        public Object getAfterSaleDes() {
            return afterSaleDes;
        }

        public Object getAppSpecOptRspDtos() {
            return appSpecOptRspDtos;
        }

        public int getBeansPrice() {
            return beansPrice;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public int getBigCategory() {
            return bigCategory;
        }

        public Object getBrowtotal() {
            return browtotal;
        }

        public String getBuyType() {
            return buyType;
        }

        /**
         * Returns the category name as text, or null if never set. Code that shares handling with
         * HotGoodsListBean must cope with that type's Object return.
         */
        public String getCategoryName() {
            return categoryName;
        }

        public List<?> getChantCoupons() {
            return chantCoupons;
        }

        /**
         * Returns a String, while the chantId getters on the category and hot goods types return
         * Object.
         */
        public String getChantId() {
            return chantId;
        }

        public Object getCostprice() {
            return costprice;
        }

        public Object getCouponExplain() {
            return couponExplain;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCurrentSeckill() {
            return currentSeckill;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getEstimateAvgLevel() {
            return estimateAvgLevel;
        }

        public Object getEstimateNum() {
            return estimateNum;
        }

        public Object getFareid() {
            return fareid;
        }

        public Object getFareprice() {
            return fareprice;
        }

        public Object getFutureSeckill() {
            return futureSeckill;
        }

        public List<?> getGoodsCoupons() {
            return goodsCoupons;
        }

        public List<?> getGoodsSkuList() {
            return goodsSkuList;
        }

        public Object getGoodsSoldAmount() {
            return goodsSoldAmount;
        }

        public Object getGroupName() {
            return groupName;
        }

        public Object getGroupid() {
            return groupid;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public Object getIsCoupon() {
            return isCoupon;
        }

        public Object getIsMemberDiscount() {
            return isMemberDiscount;
        }

        public Object getJumpId() {
            return jumpId;
        }

        public Object getJumpType() {
            return jumpType;
        }

        public Object getMallGoodsAmount() {
            return mallGoodsAmount;
        }

        /**
         * Returns Object. A caller that wants a number must test for Number and convert it; a null
         * result means nothing was set.
         */
        public Object getMallGoodsBalance() {
            return mallGoodsBalance;
        }

        public String getMallGoodsDes() {
            return mallGoodsDes;
        }

        public Object getMallGoodsDetails() {
            return mallGoodsDetails;
        }

        public String getMallGoodsEspImg() {
            return mallGoodsEspImg;
        }

        /**
         * Reads the public field, so it reflects direct writes to mallGoodsId as well as setter
         * calls.
         */
        public String getMallGoodsId() {
            return mallGoodsId;
        }

        public String getMallGoodsLabel() {
            return mallGoodsLabel;
        }

        public String getMallGoodsListImg() {
            return mallGoodsListImg;
        }

        public String getMallGoodsName() {
            return mallGoodsName;
        }

        public Object getMallGoodsShareImg() {
            return mallGoodsShareImg;
        }

        /**
         * Returns a primitive int, so an unset value reads as 0.
         */
        public int getMallGoodsShowAmount() {
            return mallGoodsShowAmount;
        }

        public Object getMallGoodsStatus() {
            return mallGoodsStatus;
        }

        public Object getMallGoodsType() {
            return mallGoodsType;
        }

        /**
         * Reads the public oriPrice field. The value returned is whatever was last written, either
         * directly or through setOriPrice.
         */
        public double getOriPrice() {
            return oriPrice;
        }

        /**
         * Returns the raw double; see the rounding note on the hot list's price fields.
         */
        public double getPerPrice() {
            return perPrice;
        }

        public Object getPeriodEndTime() {
            return periodEndTime;
        }

        public Object getPlayTime() {
            return playTime;
        }

        public List<?> getQualityRspDTO() {
            return qualityRspDTO;
        }

        public Object getRecomLevel() {
            return recomLevel;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public Object getResId() {
            return resId;
        }

        public Object getResourceCover() {
            return resourceCover;
        }

        public String getSellType() {
            return sellType;
        }

        public Object getSellpoint() {
            return sellpoint;
        }

        public Object getSendAddress() {
            return sendAddress;
        }

        public Object getServiceNumber() {
            return serviceNumber;
        }

        public Object getShareTitle() {
            return shareTitle;
        }

        public Object getShareTxt() {
            return shareTxt;
        }

        public int getSmallCategory() {
            return smallCategory;
        }

        public double getStrategyPrice() {
            return strategyPrice;
        }

        public Object getTotalsales() {
            return totalsales;
        }

        public Object getUserBuyLimit() {
            return userBuyLimit;
        }

        public Object getVideoId() {
            return videoId;
        }

        public Object getVideoInfo() {
            return videoInfo;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public Object getViewtotal() {
            return viewtotal;
        }

        public boolean isNewFlag() {
            return newFlag;
        }

        public void setAfterSaleDes(Object afterSaleDes) {
            this.afterSaleDes = afterSaleDes;
        }

        public void setAppSpecOptRspDtos(Object appSpecOptRspDtos) {
            this.appSpecOptRspDtos = appSpecOptRspDtos;
        }

        public void setBeansPrice(int beansPrice) {
            this.beansPrice = beansPrice;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setBigCategory(int bigCategory) {
            this.bigCategory = bigCategory;
        }

        public void setBrowtotal(Object browtotal) {
            this.browtotal = browtotal;
        }

        public void setBuyType(String buyType) {
            this.buyType = buyType;
        }

        /**
         * Takes a String, so an Object read from HotGoodsListBean.getCategoryName must be cast or
         * converted before it can be passed here.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChantCoupons(List<?> chantCoupons) {
            this.chantCoupons = chantCoupons;
        }

        /**
         * Accepts only a String. An Object from GoodsCategoryListBean.getChantId needs conversion
         * before it can be passed here.
         */
        public void setChantId(String chantId) {
            this.chantId = chantId;
        }

        public void setCostprice(Object costprice) {
            this.costprice = costprice;
        }

        public void setCouponExplain(Object couponExplain) {
            this.couponExplain = couponExplain;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCurrentSeckill(Object currentSeckill) {
            this.currentSeckill = currentSeckill;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setEstimateAvgLevel(Object estimateAvgLevel) {
            this.estimateAvgLevel = estimateAvgLevel;
        }

        public void setEstimateNum(Object estimateNum) {
            this.estimateNum = estimateNum;
        }

        public void setFareid(Object fareid) {
            this.fareid = fareid;
        }

        public void setFareprice(Object fareprice) {
            this.fareprice = fareprice;
        }

        public void setFutureSeckill(Object futureSeckill) {
            this.futureSeckill = futureSeckill;
        }

        public void setGoodsCoupons(List<?> goodsCoupons) {
            this.goodsCoupons = goodsCoupons;
        }

        public void setGoodsSkuList(List<?> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public void setGoodsSoldAmount(Object goodsSoldAmount) {
            this.goodsSoldAmount = goodsSoldAmount;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsCoupon(Object isCoupon) {
            this.isCoupon = isCoupon;
        }

        public void setIsMemberDiscount(Object isMemberDiscount) {
            this.isMemberDiscount = isMemberDiscount;
        }

        public void setJumpId(Object jumpId) {
            this.jumpId = jumpId;
        }

        public void setJumpType(Object jumpType) {
            this.jumpType = jumpType;
        }

        public void setMallGoodsAmount(Object mallGoodsAmount) {
            this.mallGoodsAmount = mallGoodsAmount;
        }

        /**
         * Accepts any Object, so numbers, strings or null can all be stored. Readers of
         * getMallGoodsBalance must handle each case.
         */
        public void setMallGoodsBalance(Object mallGoodsBalance) {
            this.mallGoodsBalance = mallGoodsBalance;
        }

        public void setMallGoodsDes(String mallGoodsDes) {
            this.mallGoodsDes = mallGoodsDes;
        }

        public void setMallGoodsDetails(Object mallGoodsDetails) {
            this.mallGoodsDetails = mallGoodsDetails;
        }

        public void setMallGoodsEspImg(String mallGoodsEspImg) {
            this.mallGoodsEspImg = mallGoodsEspImg;
        }

        /**
         * Writes the same public field that direct access uses, so either route overwrites the
         * other.
         */
        public void setMallGoodsId(String mallGoodsId) {
            this.mallGoodsId = mallGoodsId;
        }

        public void setMallGoodsLabel(String mallGoodsLabel) {
            this.mallGoodsLabel = mallGoodsLabel;
        }

        public void setMallGoodsListImg(String mallGoodsListImg) {
            this.mallGoodsListImg = mallGoodsListImg;
        }

        public void setMallGoodsName(String mallGoodsName) {
            this.mallGoodsName = mallGoodsName;
        }

        public void setMallGoodsShareImg(Object mallGoodsShareImg) {
            this.mallGoodsShareImg = mallGoodsShareImg;
        }

        /**
         * Takes an int. An Object from HotGoodsListBean.getMallGoodsShowAmount must be unboxed or
         * parsed first.
         */
        public void setMallGoodsShowAmount(int mallGoodsShowAmount) {
            this.mallGoodsShowAmount = mallGoodsShowAmount;
        }

        public void setMallGoodsStatus(Object mallGoodsStatus) {
            this.mallGoodsStatus = mallGoodsStatus;
        }

        public void setMallGoodsType(Object mallGoodsType) {
            this.mallGoodsType = mallGoodsType;
        }

        public void setNewFlag(boolean newFlag) {
            this.newFlag = newFlag;
        }

        /**
         * Writes the public oriPrice field. A direct assignment made afterwards replaces this
         * value without going through the setter.
         */
        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setPerPrice(double perPrice) {
            this.perPrice = perPrice;
        }

        public void setPeriodEndTime(Object periodEndTime) {
            this.periodEndTime = periodEndTime;
        }

        public void setPlayTime(Object playTime) {
            this.playTime = playTime;
        }

        /**
         * Stores the list reference as given. Element types are not checked, and null makes the
         * getter return null.
         */
        public void setQualityRspDTO(List<?> qualityRspDTO) {
            this.qualityRspDTO = qualityRspDTO;
        }

        public void setRecomLevel(Object recomLevel) {
            this.recomLevel = recomLevel;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setResId(Object resId) {
            this.resId = resId;
        }

        public void setResourceCover(Object resourceCover) {
            this.resourceCover = resourceCover;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public void setSellpoint(Object sellpoint) {
            this.sellpoint = sellpoint;
        }

        public void setSendAddress(Object sendAddress) {
            this.sendAddress = sendAddress;
        }

        public void setServiceNumber(Object serviceNumber) {
            this.serviceNumber = serviceNumber;
        }

        public void setShareTitle(Object shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareTxt(Object shareTxt) {
            this.shareTxt = shareTxt;
        }

        public void setSmallCategory(int smallCategory) {
            this.smallCategory = smallCategory;
        }

        public void setStrategyPrice(double strategyPrice) {
            this.strategyPrice = strategyPrice;
        }

        /**
         * Like the other Object-typed setters here, it stores the value with no type check, so a
         * count may be held as a number, a string or null.
         */
        public void setTotalsales(Object totalsales) {
            this.totalsales = totalsales;
        }

        public void setUserBuyLimit(Object userBuyLimit) {
            this.userBuyLimit = userBuyLimit;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        public void setVideoInfo(Object videoInfo) {
            this.videoInfo = videoInfo;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Stores the value unchanged. Like every setter in this type, it does not copy or validate
         * what it receives.
         */
        public void setViewtotal(Object viewtotal) {
            this.viewtotal = viewtotal;
        }
    }
}
