/*
 * Models the mall home page as three independent lists: goods sections, merchants and brands.
 * Every class is Serializable so the whole tree can be written out together. GoodsResDTOListBean
 * is the shared product entry, used inside each section's mallGoodsResDTOList and in each
 * merchant's own and recommended goods lists. Apart from one image getter with a fallback, all
 * members are public fields without logic.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.telvario.magic.bean.mall.CouponBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城首页
 */
public class MallHomeData implements Serializable {

    /**
     * Each section holds its own product list, and this list stays null until it is assigned.
     */
    public List<MallGoodsSectionResDTOBean> mallGoodsSectionResDTO;

    /**
     * Serializing this entry also serializes its CouponBean, QualityRspDTO and JSONArray fields,
     * which only succeeds if their runtime classes are Serializable too.
     */
    public static class GoodsResDTOListBean implements Serializable {
        public String mallGoodsId;
        public String mallGoodsEspImg;
        public String mallGoodsName;
        public String mallGoodsDetails;
        public String mallGoodsDes;
        /**
         * Only the two prices are doubles here; strategyPrice and beansPrice stay Strings.
         */
        public double oriPrice;
        public double perPrice;
        public String mallGoodsAmount;
        public String goodsSoldAmount;
        public String mallGoodsShareImg;
        public String mallGoodsListImg;
        public String mallGoodsBalance;
        public String mallGoodsShowAmount;
        public String newFlag;
        public String strategyPrice;
        public String beansPrice;
        public String shareTitle;
        public String shareTxt;
        public String buyType;
        public String categoryName;
        public String mallGoodsType;
        public String chantId;
        public String mallGoodsLabel;
        public String sellpoint;
        public String couponExplain;
        public String isCoupon;
        public List<CouponBean> goodsCoupons;
        public String groupid;
        public String groupName;
        public String fareid;
        public String fareprice;
        public String periodEndTime;
        public String costprice;
        public String userBuyLimit;
        public String isMemberDiscount;
        public String bigCategory;
        public String smallCategory;
        public String sellType;
        /**
         * Kept as Strings here, whereas the detail bean types both as SeckillGoodsBean objects.
         */
        public String currentSeckill;
        public String futureSeckill;
        public String beginTime;
        public String endTime;
        public List<QualityRspDTO> qualityRspDTO;
        public String videoUrl;
        public String mallGoodsStatus;
        public String afterSaleDes;
        public String estimateAvgLevel;
        public String estimateNum;
        public String browtotal;
        public String viewtotal;
        public String totalsales;
        public String showPage;
        public String pageNum;
        public String pageSize;
        public JSONArray goodsSkuList;
        public String appSpecOptRspDtos;
        public String videoId;
        public List<CouponBean> chantCoupons;


        /**
         * Falls back to the list image when the main image is null or an empty string. For
         * example, a null main image with a list image of "a.png" yields "a.png". The result can
         * still be null if both are missing, and reading the public field directly skips this
         * fallback.
         */
        public String getMallGoodsEspImg() {
            return TextUtils.isEmpty(mallGoodsEspImg) ? mallGoodsListImg : mallGoodsEspImg;
        }
    }

    /**
     * Merchant and brand lists sit beside the sections, and each merchant carries two product
     * lists built from the same GoodsResDTOListBean type.
     */
    public List<ChantInfoRspListBean> chantInfoRspList;
    public List<MerMallBrandsListBean> merMallBrandsList;

    public static class ChantInfoRspListBean implements Serializable {

        public String id;
        public String userId;
        public String name;
        public String tel;
        public String logoImg;
        public String merProvinces;
        public String merCities;
        public String categoryId;
        public String status;
        public String introduce;
        public String createTime;
        public String type;
        public String enable;
        public boolean video;
        public String alyResId;
        public String tagLabel;
        public String featured;
        /**
         * isV, vLevel and followNum are ints and read 0 when unset.
         */
        public int isV;
        public int vLevel;
        public String vName;
        public String vLogo;

        public int followNum;


        public List<GoodsResDTOListBean> chantGoodsResDTOList;
        public List<GoodsResDTOListBean> recommendGoodsResDTOList;
    }

    public static class MerMallBrandsListBean implements Serializable {

        public String id;
        public String featured;
        public String type;
        public String brandsName;
        public String brandsImg;
        public String chantId;
        public String sort;
        public String tagLabel;
        public String del;
        public String createDate;
        public String createTime;
        public String modifyDate;
        public String modifyTime;
        public int isV;
        public int vLevel;
        public String vName;
        public String vLogo;

        /**
         * Brand qualification entries reuse QualityRspDTO, the same type as the product's
         * qualityRspDTO list.
         */
        public List<QualityRspDTO> qualityReqDTOs;

    }

    /**
     * A section node. grade, parent and treePath are plain Strings, and nothing here builds or
     * validates a hierarchy from them.
     */
    public static class MallGoodsSectionResDTOBean implements Serializable {

        public String id;
        public String chantId;
        public String name;
        public String sort;
        public String grade;
        public String parent;
        public String treePath;
        public String del;
        public String createDate;
        public String createTime;
        public String modifyDate;
        public String modifyTime;
        public String imagePath;
        public String style;

        public List<GoodsResDTOListBean> mallGoodsResDTOList;
    }
}
