/*
 * Serializable product detail record for the mall: public fields carry product data, and the list
 * fields sit behind getters. getTitle, getGoodsImg and getCouponsNum derive display values, and
 * the nested classes describe the video, media, spec option and SKU entries. getGoodsSkuList,
 * getGoodsCoupons and getChantCoupons create and store an empty list on first access,
 * getQualityRspDTO returns a fresh unstored one each time, and getAppSpecOptRspDtos may return
 * null.
 */
package com.telvario.magic.bean.mall;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallGoodsInfoBean implements Serializable {

    public Object mallGoodsLabel;
    public String mallGoodsId;
    public Object mallGoodsListImg;
    public Object categoryName;
    public String mallGoodsStatus;
    public String mallGoodsName;
    public String mallGoodsDes;
    public String mallGoodsBalance;
    public double costprice;
    public Object imageUrl;
    public Object mallGoodsType;
    public String chantId;
    public int mallGoodsAmount;
    public int mallGoodsShowAmount;
    public String mallGoodsEspImg;
    public String mallGoodsDetails;
    public Object videoId;
    public VideoInfo videoInfo;
    public Object videoUrl;
    public Object periodEndTime;
    public Object endTime;
    public Object beginTime;
    public int bigCategory;
    public int smallCategory;
    public Object sellType;
    public String sendAddress;
    public String fareid;
    public double fareprice;
    public String sellpoint;
    public String afterSaleDes;
    public Object recomLevel;
    public Object createTime;
    public Object playTime;
    public Object totalsales;
    public int viewtotal;
    public int browtotal;
    public String buyType;
    public int groupid;
    public Object groupName;
    public String shareTxt;
    public String shareTitle;
    public Object couponExplain;
    public Object resId;
    public Object resourceCover;
    public Object userBuyLimit;
    public Object currentSeckill;
    public Object futureSeckill;
    public Object jumpId;
    public Object jumpType;
    public int estimateNum;
    public int estimateAvgLevel;
    public int recommendStatus;
    public int goodsSoldAmount;
    public String isCoupon;
    public String mallGoodsShareImg;
    public boolean newFlag;
    private List<QualityRspDTOBean> qualityRspDTO;
    private List<AppSpecOptRspDtosBean> appSpecOptRspDtos;
    private List<Object> goodsCoupons;
    private List<Object> chantCoupons;
    private List<GoodsSkuListBean> goodsSkuList;
    public String isMemberDiscount;
    public double perPrice;//折扣价
    public int beansPrice;//米豆兑换数量
    public String serviceNumber;//客服
    public double strategyPrice;// 指导价
    public double oriPrice;// 商品的原价

    /**
     * Both getters create their lists when null, so this gives 0 rather than failing; e.g. 2 goods
     * coupons and 1 chantCoupons entry give 3.
     */
    public int getCouponsNum() {
        return getGoodsCoupons().size() + getChantCoupons().size();
    }

    public String getGoodsImg() {
        List<QualityRspDTOBean> qualityRspDTO = getQualityRspDTO();
        // Uses the first media entry's url as the cover; with no entries the result is empty text,
        // and a null url passes through as null.
        return qualityRspDTO.isEmpty() ? "" : qualityRspDTO.get(0).url;
    }

    /**
     * A null description or sellpoint adds nothing, e.g. name A, null description and sellpoint B
     * give AB.
     */
    public String getTitle() {
        // 需要展示的商品标题: 名称+描述+卖点
        return mallGoodsName + (mallGoodsDes == null ? "" : mallGoodsDes) + (sellpoint == null ? "" : sellpoint);
    }

    public List<GoodsSkuListBean> getGoodsSkuList() {
        if (goodsSkuList == null) {
            // The assignment inside return stores the new list, so later calls and setGoodsSkuList
            // work on the same instance.
            return goodsSkuList = new ArrayList<>();
        }
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<QualityRspDTOBean> getQualityRspDTO() {
        // The empty list is not stored, so anything added to it is lost while the field stays
        // null.
        return qualityRspDTO != null ? qualityRspDTO : new ArrayList<>();
    }

    public List<AppSpecOptRspDtosBean> getAppSpecOptRspDtos() {
        // Unlike the other list getters this returns null when no specs were set, so callers must
        // check.
        return appSpecOptRspDtos;
    }

    public void setAppSpecOptRspDtos(List<AppSpecOptRspDtosBean> appSpecOptRspDtos) {
        this.appSpecOptRspDtos = appSpecOptRspDtos;
    }

    public List<Object> getGoodsCoupons() {
        if (goodsCoupons == null) {
            goodsCoupons = new ArrayList<>();
        }
        return goodsCoupons;
    }

    public List<Object> getChantCoupons() {
        if (chantCoupons == null) {
            chantCoupons = new ArrayList<>();
        }
        return chantCoupons;
    }

    /**
     * Playback details of the product video; sizes and times are kept as strings.
     */
    public static class VideoInfo implements Serializable {
        public String height;
        public String format;
        public String playTime;
        public String playUrl;
        public String width;
        public String streamType;
    }

    /**
     * One media entry; getGoodsImg reads the url of the first one.
     */
    public static class QualityRspDTOBean implements Serializable {
        public String id;
        public String resId;
        public String upId;
        public int type;
        public String url;
    }

    public static class AppSpecOptRspDtosBean implements Serializable {
        public String speId;
        public String speKey;
        private List<OptionListBean> optionList;

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }
    }

    /**
     * One option of a spec; getSignId and getOptName derive its key and label.
     */
    public static class OptionListBean implements Serializable {
        public String optId;
        public String optName;
        public String optimg;
        public String optdes;
        public String parId;

        /**
         * Returns this, so the setter can be chained with other calls on the same option.
         */
        public OptionListBean setParId(String parId) {
            this.parId = parId;
            return this;
        }

        public String getSignId() {
            // Joins parent and option ids with a colon, e.g. parId p1 and optId o2 give p1:o2; a
            // null part appears as the text null.
            return parId + ":" + optId;
        }

        public String getOptName() {
            // Falls back to optdes when optName is null or empty.
            return (TextUtils.isEmpty(optName)) ? optdes : optName;
        }
    }

    /**
     * One purchasable SKU with stock, cost and sale prices and its key strings.
     */
    public static class GoodsSkuListBean implements Serializable {
        public String skuId;
        public int skuTotal;
        public double skuCostprice;
        public double skuSaleprice;
        public Object skudes;
        public int skuSaltotal;
        public Object skuimg;
        public String skuKeys;
        public String skuIdkeys;
        public String skuCode;
    }

}
