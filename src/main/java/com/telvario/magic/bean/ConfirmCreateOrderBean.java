/*
 * Collects the order request: buyer contact fields and ids at the top, then one entry per store
 * holding its coupons, express templates, goods and discount settings. The nested classes are
 * static, so each can be built without an outer instance. Prices and counts are mostly kept as
 * strings, while the discount values use int and double.
 */
package com.telvario.magic.bean;

import com.telvario.magic.bean.mall.DistributorCouponBean;

import java.util.List;

/**
 * 确定下单请求参数bean
 */
public class ConfirmCreateOrderBean {

    /**
     * Every top-level field is public and null until assigned.
     */
    public String userId;

    public String userAdress;

    public String userPhone;

    public String userName;

    /**
     * Plain string with no parsing here; any list format is up to the code that fills and reads
     * it.
     */
    public String cardIds;

    public String speckillMemberId;  //秒杀人参与Id

    public String seckillId; //秒杀主Id

    public List<OrderMerChantListBean> orderMerChantList;


    /**
     * 每个店铺邮费
     */
    public static class MerExpressTempListBean{

        public String expressTemplateId;

        public String expressTemplateName;

        public String expressCompanyCode;

        public String expressCompany;

        public String expressDefaultPrice;

        public String chantId;

    }

    /**
     * 商品列表
     */
    public static class MallOrderGoodsListBean{

        public String mallGoodsDes;

        public String mallGoodsName;

        public String mallGoodsId;

        public String mallGoodsImg;

        public String mallGoodsBalance;

        public String mallGoodsAmount;

        public String buyType;

        public String beanPrice;

        public String skuimg;

        public String oriPrice;

        public String perPrice;

        public String skuSaleprice;

        public String skuTotal;

        public String chantId;

        public String skuKey;

        public String skuId;

        public String mallGoodsType;  //商品类型（1-普通； 2-秒杀)

        /**
         * Filled alongside mallGoodsType; nothing here forces it to be set when the type marks a
         * flash-sale item, so it may be null.
         */
        public SeckillGoodsBean currentSeckill;  //秒杀商品Bean
    }

    /**
     * 优惠券类
     */
    public static class CouponListBean{
        /**
         * 优惠券id
         */
        public String couponId;

        /**
         * 名称
         */
        public String name;

        /**
         * 过期时间
         */
        public String endTime;

        /**
         * 总数
         */
        public String totalNum;

        /**
         * 库存
         */
        public String stockNum;

        /**
         * 金额
         */
        public String amount;

        /**
         * 金额限制
         */
        public String moneyLimit;

        /**
         * 限制数量
         */
        public String limitNum;

        /**
         * 渠道类型
         */
        public String chantType;

        /**
         * 渠道id
         */
        public String chantId;


        /**
         * 状态标识
         */
        public String flag  ;

        /**
         * 创建人
         */
        public String creator;

        /**
         * 优惠券类型  1：全店优惠券  2：指定商品优惠券
         */
        public String couponType ;
    }

    /**
     * 订单商品列表
     * 主题
     */
    public static class OrderMerChantListBean{
        /**
         * Each store has two coupon lists: this one of DistributorCouponBean and couponList of
         * CouponListBean. The class does not link them.
         */
        public List<DistributorCouponBean> distributorCouponList;

        public List<MerExpressTempListBean> merExpressTempList;

        //主键ID
        public String storeId;

        //使用的优惠券，默认-1
        public int useCoupon = -1;

        //其他使用的优惠券，默认-1
        public int useCouponOther = -1;

        //商品数量
        public String mallGoodsCount;

        //商品总金额
        public String mallGoodsAmt;

        //优惠券列表
        public List<CouponListBean> couponList;

        //名字
        public String storeName;

        /**
         * A second int and double pair alongside type and value; the class stores both pairs
         * without combining them.
         */
        public int otherType;
        public double otherValue;

        //商品列表
        public List<MallOrderGoodsListBean> mallOrderGoodsList;

        //优惠券类型  1-金额 2-比例
        public int type;

        //金额或比例
        public double value;
        /**
         * Store display fields, kept as given; vLevel and isV read 0 when never set.
         */
        public String vLogo;


        public String vName;

        public String logoImg;

        public int vLevel;

        public int isV;
    }
}
