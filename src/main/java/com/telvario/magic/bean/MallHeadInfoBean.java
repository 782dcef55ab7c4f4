/*
 * Bundles three lists of nested records into one holder: shop entries (ChantInfoRspListBean),
 * goods sections (MallGoodsSectionResDTOBean) and brand entries (MerMallBrandsListBean). Data
 * flows downward through the lists. Each shop entry carries two goods lists of its own, and each
 * section carries a list of MallGoodsResDTOListBean. Apart from two outer list getters that return
 * an empty list in place of null, every method only stores or returns a field. Setters keep the
 * caller's object or list reference, so later changes made through that reference show through the
 * getters. The three goods record classes use the same field names, but a few of those fields have
 * different types from class to class.
 */
package com.telvario.magic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. Its three list fields start as null. Only getMallGoodsSectionResDTO and
 * getMerMallBrandsList guard against that null, so a caller must handle the shop list differently
 * from the other two.
 */
public class MallHeadInfoBean {

    /**
     * Shop entries. Unlike the other two lists, this one has no null fallback in its getter, so it
     * stays null until setChantInfoRspList is called with a list.
     */
    private List<ChantInfoRspListBean> chantInfoRspList;
    /**
     * Goods sections, each carrying its own goods list. This field may hold null, but the getter
     * hides that by returning an empty list.
     */
    private List<MallGoodsSectionResDTOBean> mallGoodsSectionResDTO;
    /**
     * Brand entries. This field may be null, and the getter replaces null with an empty list in
     * the same way as the section list.
     */
    private List<MerMallBrandsListBean>  merMallBrandsList;


    /**
     * Returns the stored reference as is, which is null when no list was ever set. Callers must
     * null-check before iterating; otherwise a for-each loop over the result throws
     * NullPointerException.
     */
    public List<ChantInfoRspListBean> getChantInfoRspList() {
        return chantInfoRspList;
    }

    /**
     * Never returns null. When the field is null, a fresh empty ArrayList is built on each call,
     * and the field itself stays null.
     */
    public List<MallGoodsSectionResDTOBean> getMallGoodsSectionResDTO() {

        // The fallback list is not stored back into the field. For example, if the field is null
        // and a caller adds a section to the returned list, the next call still returns a new list
        // of size 0 and the added section is lost. Items must be added through
        // setMallGoodsSectionResDTO instead.
        return mallGoodsSectionResDTO== null?new ArrayList<>():mallGoodsSectionResDTO;
    }

    /**
     * Same null fallback as getMallGoodsSectionResDTO. With the field unset, the result has size
     * 0, so a loop over it runs zero times instead of throwing. Adding to that returned empty list
     * does not change the bean.
     */
    public List<MerMallBrandsListBean> getMerMallBrandsList() {
        return merMallBrandsList== null?new ArrayList<>():merMallBrandsList;
    }

    /**
     * Stores the caller's list reference itself, with no copy. Passing null makes
     * getChantInfoRspList return null again.
     */
    public void setChantInfoRspList(List<ChantInfoRspListBean> chantInfoRspList) {
        this.chantInfoRspList = chantInfoRspList;
    }

    /**
     * Keeps the given reference, so later edits to that list show through the getter. Passing null
     * is allowed; afterwards the getter falls back to an empty list.
     */
    public void setMallGoodsSectionResDTO(List<MallGoodsSectionResDTOBean> mallGoodsSectionResDTO) {
        this.mallGoodsSectionResDTO = mallGoodsSectionResDTO;
    }

    /**
     * Stores the reference without copying. With null stored, getMerMallBrandsList returns a new
     * empty list on each call rather than null.
     */
    public void setMerMallBrandsList(List<MerMallBrandsListBean> merMallBrandsList) {
        this.merMallBrandsList = merMallBrandsList;
    }

    /**
     * merMallBrands 行业精选
     */
    public static class MerMallBrandsListBean{

        /**
         * Numeric id, 0 until set because int fields start at zero. The section record also uses
         * an int id, but the shop record uses a String id, so comparing ids across these records
         * needs a conversion.
         */
        private int id;
        /**
         * Kept as a String here and in the section record, while the goods records hold chantId as
         * a plain Object.
         */
        private String chantId;
        private String brandsName;
        private String brandsImg;
        /**
         * An int here, whereas the shop record holds type as a String. A value of 2 here
         * corresponds to "2" there only if it is converted explicitly.
         */
        private int type;
        /**
         * createTime is an untyped Object, but createDate next to it is a String. The two are
         * stored independently, and nothing keeps them in step.
         */
        private Object createTime;
        /**
         * A String here, while the section record uses an int and the shop record an Object.
         * Comparing two of these with String.compareTo puts "10" before "9", which differs from
         * numeric order.
         */
        private String sort;
        /**
         * An int flag-like value, 0 until set. The shop record has an int isV of the same name.
         */
        private int isV;
        /**
         * vLogo, vLevel and vName are untyped here, whereas the shop record types them as String,
         * int and String. Values read here need an instanceof check or cast before use as those
         * types.
         */
        private Object vLogo;
        private Object vLevel;
        private Object vName;
        /**
         * createDate and modifyDate are Strings that this class neither parses nor validates, so
         * any text is accepted.
         */
        private String createDate;
        private String modifyDate;
        /**
         * A String here but a boolean in the section record. Testing it needs a String comparison,
         * such as "1".equals(getDel()), which avoids a NullPointerException when del is null.
         */
        private String del;
        /**
         * Untyped counterpart of modifyDate; each is set separately.
         */
        private Object modifyTime;
        /**
         * A String here, but the shop record stores tagLabel as an Object.
         */
        private String tagLabel;
        /**
         * An int here and also in the shop record, so values of the two can be compared directly.
         * The value is 0 until it is set.
         */
        private int featured;
        /**
         * Held as a single Object. The goods records use a List<?> called qualityRspDTO, so code
         * written for one does not compile against the other without a cast.
         */
        private Object qualityReqDTOs;

        /**
         * Returns 0 when setId was never called, which cannot be told apart from a real id of 0.
         */
        public int getId() {
            return id;
        }

        public String getChantId() {
            return chantId;
        }

        public String getBrandsName() {
            return brandsName;
        }

        public String getBrandsImg() {
            return brandsImg;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns whatever object was stored, or null when unset. Callers must cast it to the
         * expected type.
         */
        public Object getCreateTime() {
            return createTime;
        }

        /**
         * May return null. Calling compareTo on the result without a null check throws
         * NullPointerException.
         */
        public String getSort() {
            return sort;
        }

        /**
         * Returns 0 when unset, because the int field starts at zero.
         */
        public int getIsV() {
            return isV;
        }

        /**
         * Returns an Object, unlike the shop record's String getVLogo, so it must be cast before
         * string operations.
         */
        public Object getVLogo() {
            return vLogo;
        }

        /**
         * Returns an Object, while the shop record's getVLevel returns an int. Numeric use needs
         * an instanceof Number check.
         */
        public Object getVLevel() {
            return vLevel;
        }

        public Object getVName() {
            return vName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        /**
         * Returns a String that may be null. Its meaning is not interpreted anywhere in this
         * class.
         */
        public String getDel() {
            return del;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public String getTagLabel() {
            return tagLabel;
        }

        /**
         * Returns 0 when unset. An int of the same name exists in the shop record.
         */
        public int getFeatured() {
            return featured;
        }

        /**
         * Returns the raw Object. Callers must cast it, and should first check instanceof, since
         * any type can be stored.
         */
        public Object getQualityReqDTOs() {
            return qualityReqDTOs;
        }

        /**
         * Overwrites the id with no range or duplicate check. Two brand entries may therefore
         * share an id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setChantId(String chantId) {
            this.chantId = chantId;
        }

        public void setBrandsName(String brandsName) {
            this.brandsName = brandsName;
        }

        public void setBrandsImg(String brandsImg) {
            this.brandsImg = brandsImg;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Accepts any Object, including null, with no type check. The getter returns exactly what
         * was passed.
         */
        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Stores any String, including null or empty, without parsing it as a number.
         */
        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setIsV(int isV) {
            this.isV = isV;
        }

        /**
         * Takes an Object, so a String, a number or null are all stored unchanged.
         */
        public void setVLogo(Object vLogo) {
            this.vLogo = vLogo;
        }

        public void setVLevel(Object vLevel) {
            this.vLevel = vLevel;
        }

        public void setVName(Object vName) {
            this.vName = vName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * Stores the String as given. No value is rejected, and null is allowed.
         */
        public void setDel(String del) {
            this.del = del;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setTagLabel(String tagLabel) {
            this.tagLabel = tagLabel;
        }

        public void setFeatured(int featured) {
            this.featured = featured;
        }

        /**
         * Keeps the caller's reference. If the object passed is a list, later changes to it are
         * visible through the getter.
         */
        public void setQualityReqDTOs(Object qualityReqDTOs) {
            this.qualityReqDTOs = qualityReqDTOs;
        }
    }

    /**
     * ChantInfo 精选店铺
     */
    public static class ChantInfoRspListBean {

        /**
         * Untyped and only stored and returned here. Null until set.
         */
        private Object alyResId;
        private String categoryId;
        private String createTime;
        private int enable;
        private int featured;
        /**
         * follow is a boolean that defaults to false, and followNum below is a separate int.
         * Changing one never updates the other, so they can disagree unless both are set.
         */
        private boolean follow;
        /**
         * Count kept as an int, 0 until set. Values above 2147483647 cannot be held.
         */
        private int followNum;
        /**
         * A String id, unlike the int ids in the brand and section records.
         */
        private String id;
        private String introduce;
        private int isV;
        private String logoImg;
        private String merCities;
        private String merProvinces;
        private String name;
        private String shopImg;
        /**
         * An Object here. Ordering shop entries by it needs a cast to a comparable type first.
         */
        private Object sort;
        private int status;
        private Object tagLabel;
        private String tel;
        private String type;
        private String userId;
        /**
         * An int here; in the brand record vLevel is an Object. Unset, it reads as 0.
         */
        private int vLevel;
        private String vLogo;
        private String vName;
        /**
         * videoId is an Object, and video below is an independent boolean. Setting a videoId does
         * not set video to true.
         */
        private Object videoId;
        private boolean video;
        /**
         * Nested goods list with no null fallback, so it is null until setChantGoodsResDTOList is
         * called.
         */
        private List<ChantGoodsResDTOListBean> chantGoodsResDTOList;
        /**
         * Second nested goods list. It uses RecommendGoodsResDTOListBean, whose mallGoodsLabel and
         * sellType are Strings, whereas the element type of the list above keeps them as Objects.
         */
        private List<RecommendGoodsResDTOListBean> recommendGoodsResDTOList;

        /**
         * Returns the stored list or null. Unlike the outer section and brand getters, there is no
         * empty-list fallback.
         */
        public List<RecommendGoodsResDTOListBean> getRecommendGoodsResDTOList() {
            return recommendGoodsResDTOList;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear through the
         * getter.
         */
        public void setRecommendGoodsResDTOList(List<RecommendGoodsResDTOListBean> recommendGoodsResDTOList) {
            this.recommendGoodsResDTOList = recommendGoodsResDTOList;
        }

        public Object getAlyResId() {
            return alyResId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns 0 when unset, like every int getter in this class.
         */
        public int getEnable() {
            return enable;
        }

        public int getFeatured() {
            return featured;
        }

        /**
         * Returns false until setFollow(true) is called, independent of getFollowNum.
         */
        public boolean isFollow() {
            return follow;
        }

        /**
         * Returns the stored count, which may be any int, including negative values, because the
         * setter does not check it.
         */
        public int getFollowNum() {
            return followNum;
        }

        /**
         * May return null, since the String field has no default.
         */
        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIsV() {
            return isV;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getMerCities() {
            return merCities;
        }

        public String getMerProvinces() {
            return merProvinces;
        }

        public String getName() {
            return name;
        }

        public String getShopImg() {
            return shopImg;
        }

        /**
         * Returns the raw Object. Callers comparing sort values must cast it and handle null.
         */
        public Object getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Untyped here, whereas the brand record returns tagLabel as a String.
         */
        public Object getTagLabel() {
            return tagLabel;
        }

        public String getTel() {
            return tel;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns an int, 0 when unset; the brand record returns its vLevel as an Object.
         */
        public int getVLevel() {
            return vLevel;
        }

        public String getVLogo() {
            return vLogo;
        }

        public String getVName() {
            return vName;
        }

        /**
         * Untyped and null until set, separate from isVideo.
         */
        public Object getVideoId() {
            return videoId;
        }

        /**
         * Defaults to false and is set only through setVideo.
         */
        public boolean isVideo() {
            return video;
        }

        /**
         * Returns null when unset. Iterating over it without a check throws NullPointerException.
         */
        public List<ChantGoodsResDTOListBean> getChantGoodsResDTOList() {
            return chantGoodsResDTOList;
        }

        public void setAlyResId(Object alyResId) {
            this.alyResId = alyResId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setFeatured(int featured) {
            this.featured = featured;
        }

        /**
         * Changes only the boolean; followNum keeps its old value.
         */
        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        /**
         * Stores the count unchanged, with no lower bound check.
         */
        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        /**
         * Accepts any String as the id, including null, with no duplicate check across entries.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsV(int isV) {
            this.isV = isV;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public void setMerCities(String merCities) {
            this.merCities = merCities;
        }

        public void setMerProvinces(String merProvinces) {
            this.merProvinces = merProvinces;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTagLabel(Object tagLabel) {
            this.tagLabel = tagLabel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Takes an int, so a fractional level cannot be stored here.
         */
        public void setVLevel(int vLevel) {
            this.vLevel = vLevel;
        }

        public void setVLogo(String vLogo) {
            this.vLogo = vLogo;
        }

        public void setVName(String vName) {
            this.vName = vName;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        /**
         * Changes only the boolean flag; videoId is not touched.
         */
        public void setVideo(boolean video) {
            this.video = video;
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        public void setChantGoodsResDTOList(List<ChantGoodsResDTOListBean> chantGoodsResDTOList) {
            this.chantGoodsResDTOList = chantGoodsResDTOList;
        }

        /**
         * Goods record nested under a shop entry. It shares its field names with
         * ChantGoodsResDTOListBean and MallGoodsResDTOListBean, but here mallGoodsLabel and
         * sellType are Strings, and imageUrl, jumpId and jumpType are Objects.
         */
        public static class RecommendGoodsResDTOListBean {

            private Object afterSaleDes;
            private Object appSpecOptRspDtos;
            /**
             * An int, so a fractional value such as 12.5 cannot be stored, unlike the double price
             * fields below.
             */
            private int beansPrice;
            private Object beginTime;
            /**
             * bigCategory and smallCategory are ints, 0 until set, kept independently of the
             * String categoryName.
             */
            private int bigCategory;
            private Object browtotal;
            private String buyType;
            private String categoryName;
            /**
             * A List<?> is read-only for element types: its elements come back as Object, and only
             * null can be added through this reference.
             */
            private List<?> chantCoupons;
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
            /**
             * Same wildcard list type as chantCoupons, so elements must be cast after reading.
             */
            private List<?> goodsCoupons;
            /**
             * Wildcard list whose element type is not fixed here. Reading items yields Object.
             */
            private List<?> goodsSkuList;
            private Object goodsSoldAmount;
            private Object groupName;
            private Object groupid;
            private Object imageUrl;
            private Object isCoupon;
            private Object isMemberDiscount;
            private Object jumpId;
            private Object jumpType;
            private Object mallGoodsAmount;
            private Object mallGoodsBalance;
            /**
             * A String, null until set, unlike the untyped mallGoodsDetails beside it.
             */
            private String mallGoodsDes;
            private Object mallGoodsDetails;
            private String mallGoodsEspImg;
            /**
             * A String id here and in both other goods records, so ids can be compared directly
             * across the three types.
             */
            private String mallGoodsId;
            /**
             * A String in this record but an Object in ChantGoodsResDTOListBean and
             * MallGoodsResDTOListBean. Copying a label from either of those into this record needs
             * a cast.
             */
            private String mallGoodsLabel;
            private String mallGoodsListImg;
            private String mallGoodsName;
            private Object mallGoodsShareImg;
            /**
             * An int display amount, distinct from the untyped mallGoodsAmount and
             * mallGoodsBalance fields.
             */
            private int mallGoodsShowAmount;
            private Object mallGoodsStatus;
            private Object mallGoodsType;
            /**
             * Boolean defaulting to false. Its getter is isNewFlag, not getNewFlag.
             */
            private boolean newFlag;
            /**
             * oriPrice, perPrice and strategyPrice are doubles that default to 0.0. Summing
             * doubles can round: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double oriPrice;
            private double perPrice;
            private Object periodEndTime;
            private Object playTime;
            private List<?> qualityRspDTO;
            private Object recomLevel;
            /**
             * An int status, 0 until set. Nothing here restricts its range.
             */
            private int recommendStatus;
            private Object resId;
            private Object resourceCover;
            /**
             * A String here but an Object in the two other goods records.
             */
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
             * Returns the raw Object or null. Callers cast it as needed.
             */
            public Object getAfterSaleDes() {
                return afterSaleDes;
            }

            public Object getAppSpecOptRspDtos() {
                return appSpecOptRspDtos;
            }

            /**
             * Returns 0 when unset, the same as a real price of 0.
             */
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

            public String getCategoryName() {
                return categoryName;
            }

            /**
             * Returns the stored wildcard list or null. Elements read from it are typed as Object.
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
             * May return null if no id was set.
             */
            public String getMallGoodsId() {
                return mallGoodsId;
            }

            /**
             * Returns a String here; the matching getter in ChantGoodsResDTOListBean returns an
             * Object.
             */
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
             * Returns 0.0 when setOriPrice was never called, which cannot be told apart from a
             * real price of zero.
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

            /**
             * Returns a String here, while the other goods records return sellType as an Object.
             */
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

            /**
             * Returns 0.0 when unset, like the other double price getters.
             */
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
             * Placed after the other getters but follows the is-prefix for a boolean, which is
             * false until set.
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
             * Takes an int, so a fractional value must be converted before calling; a cast
             * truncates 9.9 to 9.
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

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Accepts a list of any element type, or null, and keeps the reference without
             * copying.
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

            public void setMallGoodsId(String mallGoodsId) {
                this.mallGoodsId = mallGoodsId;
            }

            /**
             * Only a String can be passed here, while the setters of the other goods records take
             * any Object.
             */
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
             * Stores any double, including negative values or NaN, with no check.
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

            /**
             * Takes a String; the setter in the other goods records takes an Object.
             */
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
         * Second goods record nested under a shop entry. Its fields match
         * RecommendGoodsResDTOListBean except that mallGoodsLabel and sellType are Objects here,
         * so values moved between the two need casts in one direction.
         */
        public static class ChantGoodsResDTOListBean {

            private Object afterSaleDes;
            private Object appSpecOptRspDtos;
            private int beansPrice;
            private Object beginTime;
            private int bigCategory;
            private Object browtotal;
            private String buyType;
            private String categoryName;
            private List<?> chantCoupons;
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
            private List<?> goodsCoupons;
            private List<?> goodsSkuList;
            private Object goodsSoldAmount;
            private Object groupName;
            private Object groupid;
            private Object imageUrl;
            private Object isCoupon;
            private Object isMemberDiscount;
            private Object jumpId;
            private Object jumpType;
            private Object mallGoodsAmount;
            private Object mallGoodsBalance;
            private String mallGoodsDes;
            private Object mallGoodsDetails;
            private String mallGoodsEspImg;
            private String mallGoodsId;
            /**
             * Untyped here. A value read from it must be cast before it can be used as the String
             * label of the recommend record.
             */
            private Object mallGoodsLabel;
            private String mallGoodsListImg;
            private String mallGoodsName;
            private Object mallGoodsShareImg;
            private int mallGoodsShowAmount;
            private Object mallGoodsStatus;
            private Object mallGoodsType;
            private boolean newFlag;
            private double oriPrice;
            private double perPrice;
            private Object periodEndTime;
            private Object playTime;
            private List<?> qualityRspDTO;
            private Object recomLevel;
            private int recommendStatus;
            private Object resId;
            private Object resourceCover;
            /**
             * Untyped here, unlike the String sellType of the recommend record.
             */
            private Object sellType;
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

            public Object getAfterSaleDes() {
                return afterSaleDes;
            }

            public Object getAppSpecOptRspDtos() {
                return appSpecOptRspDtos;
            }

            /**
             * Returns 0 when unset, because beansPrice is an int.
             */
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

            public String getCategoryName() {
                return categoryName;
            }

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

            public String getMallGoodsId() {
                return mallGoodsId;
            }

            /**
             * Returns an Object, so assigning it to a String needs a cast that fails with
             * ClassCastException if another type was stored.
             */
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

            public int getMallGoodsShowAmount() {
                return mallGoodsShowAmount;
            }

            public Object getMallGoodsStatus() {
                return mallGoodsStatus;
            }

            public Object getMallGoodsType() {
                return mallGoodsType;
            }

            public double getOriPrice() {
                return oriPrice;
            }

            /**
             * Returns 0.0 when unset.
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

            /**
             * Returns an Object; the recommend record's getSellType returns a String.
             */
            public Object getSellType() {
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

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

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

            public void setMallGoodsId(String mallGoodsId) {
                this.mallGoodsId = mallGoodsId;
            }

            /**
             * Accepts any Object, including non-String values, which the recommend record's
             * String-typed setter would not accept.
             */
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

            /**
             * Accepts any Object or null with no type check.
             */
            public void setSellType(Object sellType) {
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
             * Stores the double as given, with no range check.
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
    }

    /**
     * Goods record held by MallGoodsSectionResDTOBean. It differs from the two goods records under
     * a shop entry in that imageUrl and jumpId are Strings, jumpType is an int, and mallGoodsLabel
     * and sellType are Objects.
     */
    public static class MallGoodsResDTOListBean {

        private Object afterSaleDes;
        private Object appSpecOptRspDtos;
        private int beansPrice;
        private Object beginTime;
        private int bigCategory;
        private Object browtotal;
        private String buyType;
        private String categoryName;
        private List<?> chantCoupons;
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
        private List<?> goodsCoupons;
        private List<?> goodsSkuList;
        private Object goodsSoldAmount;
        private Object groupName;
        private Object groupid;
        /**
         * A String here but an Object in the other goods records.
         */
        private String imageUrl;
        private Object isCoupon;
        private Object isMemberDiscount;
        /**
         * jumpId is a String and jumpType an int, while the other goods records keep both as
         * Objects. jumpType reads as 0 until set.
         */
        private String jumpId;
        private int jumpType;
        private Object mallGoodsAmount;
        private Object mallGoodsBalance;
        private String mallGoodsDes;
        private Object mallGoodsDetails;
        /**
         * Declared public, so code may assign it directly as well as through setMallGoodsEspImg.
         * Both routes write the same field, and the getter returns whichever value was written
         * last.
         */
        public String mallGoodsEspImg;
        private String mallGoodsId;
        private Object mallGoodsLabel;
        private String mallGoodsListImg;
        /**
         * Public like mallGoodsEspImg; a direct write and setMallGoodsName change the same value.
         */
        public String mallGoodsName;
        private Object mallGoodsShareImg;
        private int mallGoodsShowAmount;
        private Object mallGoodsStatus;
        private Object mallGoodsType;
        private boolean newFlag;
        /**
         * oriPrice and perPrice are public doubles, so a direct assignment bypasses the setters
         * but is still seen by the getters. Both start at 0.0.
         */
        public double oriPrice;
        public double perPrice;
        private Object periodEndTime;
        private Object playTime;
        private List<?> qualityRspDTO;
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
         * strategyPrice stays private, unlike the two public prices above, so it can only be
         * changed through setStrategyPrice.
         */
        private double strategyPrice;
        private Object totalsales;
        private Object userBuyLimit;
        private Object videoId;
        private Object videoInfo;
        private Object videoUrl;
        private Object viewtotal;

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

        public String getCategoryName() {
            return categoryName;
        }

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

        /**
         * Returns a String here, so no cast is needed, unlike the Object getImageUrl of the other
         * goods records.
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public Object getIsCoupon() {
            return isCoupon;
        }

        public Object getIsMemberDiscount() {
            return isMemberDiscount;
        }

        /**
         * Returns a String that may be null.
         */
        public String getJumpId() {
            return jumpId;
        }

        /**
         * Returns 0 when unset. A stored type of 0 therefore cannot be told apart from no value.
         */
        public int getJumpType() {
            return jumpType;
        }

        public Object getMallGoodsAmount() {
            return mallGoodsAmount;
        }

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
         * Returns the public field's current value, whether it was set through setOriPrice or by
         * direct assignment.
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

        /**
         * Returns an Object here, unlike the recommend record's String getSellType.
         */
        public Object getSellType() {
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

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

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

        /**
         * Takes a String, whereas the other goods records accept any Object here.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsCoupon(Object isCoupon) {
            this.isCoupon = isCoupon;
        }

        public void setIsMemberDiscount(Object isMemberDiscount) {
            this.isMemberDiscount = isMemberDiscount;
        }

        public void setJumpId(String jumpId) {
            this.jumpId = jumpId;
        }

        /**
         * Takes an int, so a jump type held as an Object in another goods record needs converting
         * before it can be copied here.
         */
        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setMallGoodsAmount(Object mallGoodsAmount) {
            this.mallGoodsAmount = mallGoodsAmount;
        }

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
         * Writes the same public field that callers can also assign directly.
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

        public void setSellType(Object sellType) {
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
     * A section element of the outer section list. It holds its own goods list plus ordering,
     * layout and tree-position values.
     */
    public static class MallGoodsSectionResDTOBean {

        /**
         * Untyped and only stored and returned here.
         */
        private Object chantCate;
        private String chantId;
        /**
         * An int column count, 0 until set. Integer division by it throws ArithmeticException
         * while it is still 0.
         */
        private int columns;
        private String createDate;
        private Object createTime;
        /**
         * An int that defaults to 0, kept separately from parent and treePath.
         */
        private int grade;
        /**
         * An int id like the brand record's id, but unlike the shop record's String id.
         */
        private int id;
        private Object imagePath;
        private String modifyDate;
        private Object modifyTime;
        private String name;
        /**
         * parent and treePath are untyped Objects, null until set, and must be cast before use.
         */
        private Object parent;
        /**
         * An int here, so Integer.compare(2, 10) orders 2 first, unlike the String sort of the
         * brand record, where "10" sorts before "2".
         */
        private int sort;
        /**
         * A String, null until set. Its content is not checked here.
         */
        private String style;
        private Object treePath;
        /**
         * A boolean here, whereas the brand record's del is a String. Defaults to false.
         */
        private boolean del;
        /**
         * Per-section goods list with no null fallback, unlike the outer
         * getMallGoodsSectionResDTO.
         */
        private List<MallGoodsResDTOListBean> mallGoodsResDTOList;

        public Object getChantCate() {
            return chantCate;
        }

        public String getChantId() {
            return chantId;
        }

        /**
         * Returns 0 when unset, which callers must treat separately before dividing by it.
         */
        public int getColumns() {
            return columns;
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

        /**
         * Returns 0 if setId was never called.
         */
        public int getId() {
            return id;
        }

        public Object getImagePath() {
            return imagePath;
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
         * Returns 0 when unset, so unsorted sections tie at 0 when compared by this value.
         */
        public int getSort() {
            return sort;
        }

        public String getStyle() {
            return style;
        }

        public Object getTreePath() {
            return treePath;
        }

        /**
         * Returns false until setDel(true) is called.
         */
        public boolean isDel() {
            return del;
        }

        /**
         * Returns null when unset. A loop over the result needs a null check, even though the
         * outer list that holds this section is never null.
         */
        public List<MallGoodsResDTOListBean> getMallGoodsResDTOList() {
            return mallGoodsResDTOList;
        }

        public void setChantCate(Object chantCate) {
            this.chantCate = chantCate;
        }

        public void setChantId(String chantId) {
            this.chantId = chantId;
        }

        public void setColumns(int columns) {
            this.columns = columns;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(Object imagePath) {
            this.imagePath = imagePath;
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

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setTreePath(Object treePath) {
            this.treePath = treePath;
        }

        /**
         * Stores a boolean; the brand record's setDel takes a String.
         */
        public void setDel(boolean del) {
            this.del = del;
        }

        /**
         * Keeps the caller's list reference without copying it. Passing null makes
         * getMallGoodsResDTOList return null.
         */
        public void setMallGoodsResDTOList(List<MallGoodsResDTOListBean> mallGoodsResDTOList) {
            this.mallGoodsResDTOList = mallGoodsResDTOList;
        }
    }


}
