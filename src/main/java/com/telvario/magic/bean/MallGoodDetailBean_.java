/*
 * Holds one product's detail record as public fields with no accessors or logic, so callers read
 * and write them directly. Almost every value, prices and counts included, is kept as a String.
 * jumpType is the only primitive, and appSpecOptRspDtos stays an unparsed fastjson JSONArray.
 * Nested SkuBean entries in goodsSkuList carry per-variant prices and totals, VideoInfo describes
 * the attached video, and both coupon lists reuse CouponBean.
 */
package com.telvario.magic.bean;

import com.alibaba.fastjson.JSONArray;
import com.telvario.magic.bean.mall.CouponBean;

import java.util.List;

/**
 * 商品详情
 */
public class MallGoodDetailBean_ {


    public String mallGoodsId;
    public String mallGoodsEspImg;
    public String mallGoodsName;
    public String mallGoodsDetails;
    public String mallGoodsDes;
    public String oriPrice;
    public String perPrice;
    public String mallGoodsAmount;
    public String goodsSoldAmount;
    public String mallGoodsShareImg;
    public String mallGoodsListImg;
    public String mallGoodsBalance;
    public String mallGoodsShowAmount;
    public String mallGoodsStatus;
    public String newFlag;
    public String serviceNumber;
    public String strategyPrice;
    public String beansPrice;
    public String shareTitle;
    public String sendAddress;
    public String shareTxt;
    public String buyType;
    public String imageUrl;
    public String categoryName;
    public String jumpId;
    public String chantId;
    public String mallGoodsLabel;
    public String sellpoint;
    public String couponExplain;
    public String isCoupon;
    public String groupid;
    public String groupName;
    public String fareid;
    public String fareprice;
    public String periodEndTime;
    public String costprice;
    public String userBuyLimit;
    public String mallGoodsType;

    public String isMemberDiscount;
    public String bigCategory;
    public String smallCategory;
    public String sellType;
    public String recomLevel;
    /**
     * currentSeckill and futureSeckill are independent references, so a product can carry both at
     * once, and each stays null unless it is set.
     */
    public SeckillGoodsBean currentSeckill;
    public SeckillGoodsBean futureSeckill;
    public String beginTime;
    public String endTime;
    public JSONArray appSpecOptRspDtos;
    public List<SkuBean> goodsSkuList;
    public List<CouponBean> goodsCoupons;
    public List<CouponBean> chantCoupons;
    public VideoInfo videoInfo;
    public List<QualityRspDTO> qualityRspDTO;
    public String videoUrl;
    public String afterSaleDes;
    public String estimateAvgLevel;
    public String estimateNum;
    public String browtotal;
    public String viewtotal;
    public String totalsales;
    /**
     * An int, unlike its neighbours, so it reads 0 rather than null when never assigned.
     */
    public int jumpType;


    /**
     * One variant row: the sale price and totals are Strings, so callers must parse them before
     * doing any arithmetic.
     */
    public static class SkuBean {
        public String skuId;
        public String skuimg;
        public String skuKeys;
        public String skuIdkeys;
        public String skuSaleprice;
        public String skuSaltotal;
        public String skuTotal;
        public String skudes;
    }

    /**
     * Playback details are all Strings, width and height included, so any numeric use needs
     * parsing first.
     */
    public static class VideoInfo {

        public String streamType;
        public String playUrl;
        public String playTime;
        public String width;
        public String height;
        public String format;
    }
}
