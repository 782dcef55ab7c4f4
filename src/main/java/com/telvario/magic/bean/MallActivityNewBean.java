/*
 * Holds a public list of Child entries, each pairing an int id with a list of SeckillRspDTOsBean
 * items that carry times, prices and counts. Every accessor stores or returns its field unchanged
 * except getOriPrice, which compares the stored oriPrice with seckillPrice at read time and can
 * report 0 instead.
 */
package com.telvario.magic.bean;

import java.util.List;

public class MallActivityNewBean {


    /**
     * Public and accessed directly; null until assigned, so readers need a null check before
     * iterating.
     */
    public List<Child> seckillActivityRspDTOs;


    public static class Child {

        /**
         * An int that is 0 when never set.
         */
        private int id;

        /**
         * Null until setSeckillRspDTOs is called; the getter returns the stored list itself.
         */
        private List<SeckillRspDTOsBean> seckillRspDTOs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public List<SeckillRspDTOsBean> getSeckillRspDTOs() {
            return seckillRspDTOs;
        }

        public void setSeckillRspDTOs(List<SeckillRspDTOsBean> seckillRspDTOs) {
            this.seckillRspDTOs = seckillRspDTOs;
        }

    }

    /**
     * Only getOriPrice derives anything; all other fields go in and out unchanged, and
     * Object-typed ones such as cutNum and lowPrice hold whatever was set, null included.
     */
    public static class SeckillRspDTOsBean {

        private int activityId;
        private String createTime;
        private Object cutAmted;
        private Object cutNum;
        private Object cutRecordVOList;
        private Object cutcount;
        /**
         * startTime and endTime are Strings with no parsing here, so nothing checks that endTime
         * falls after startTime.
         */
        private String endTime;
        private String goodsId;
        /**
         * hascut is an int, not a boolean, and any value is accepted.
         */
        private int hascut;
        private int limitNum;
        private Object lowPrice;
        private Object merSpeckillId;
        private String modifyTime;
        private String name;
        private double oriPrice;

        /**
         * Stores the raw value even when it equals seckillPrice; the comparison happens only when
         * getOriPrice is read, so setting seckillPrice afterwards changes what that getter
         * returns.
         */
        public void setOriPrice(double oriPrice) {
            this.oriPrice = oriPrice;
        }

        private Object remAmt;
        private int saleNum;
        private int seckillId;
        private String seckillImg;
        /**
         * getOriPrice compares this with oriPrice using exact double equality.
         */
        private double seckillPrice;
        private int sort;
        private Object speckillMemberId;
        /**
         * Any double is stored as given; no range such as 0 to 1 or 0 to 100 is enforced.
         */
        private double spikeProgress;
        private String startTime;
        private int state;
        /**
         * limitNum, saleNum, stockNum and totalNum are separate ints; nothing here checks that,
         * for instance, saleNum plus stockNum equals totalNum.
         */
        private int stockNum;
        private String tag;
        private int totalNum;
        /**
         * Typed Object, so getType returns whatever was set and callers must check its runtime
         * type before casting.
         */
        private Object type;


        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getCutAmted() {
            return cutAmted;
        }

        public void setCutAmted(Object cutAmted) {
            this.cutAmted = cutAmted;
        }

        public Object getCutNum() {
            return cutNum;
        }

        public void setCutNum(Object cutNum) {
            this.cutNum = cutNum;
        }

        public Object getCutRecordVOList() {
            return cutRecordVOList;
        }

        public void setCutRecordVOList(Object cutRecordVOList) {
            this.cutRecordVOList = cutRecordVOList;
        }

        public Object getCutcount() {
            return cutcount;
        }

        public void setCutcount(Object cutcount) {
            this.cutcount = cutcount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getHascut() {
            return hascut;
        }

        public void setHascut(int hascut) {
            this.hascut = hascut;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public Object getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(Object lowPrice) {
            this.lowPrice = lowPrice;
        }

        public Object getMerSpeckillId() {
            return merSpeckillId;
        }

        public void setMerSpeckillId(Object merSpeckillId) {
            this.merSpeckillId = merSpeckillId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        // no original price is shown when it equals the seckill price
        public double getOriPrice() {
            // Exact double comparison: oriPrice 99.0 with seckillPrice 99.0 returns 0, while 99.0
            // with 79.0 returns 99.0; a stored oriPrice of 0.3 against a seckillPrice computed as
            // 0.1 + 0.2 differs in the last bit and returns 0.3. A caller cannot tell a 0 caused
            // by equal prices from an oriPrice actually stored as 0.
            if (oriPrice==seckillPrice){
                return 0;
            }else {
                return oriPrice;
            }

        }

        public Object getRemAmt() {
            return remAmt;
        }

        public void setRemAmt(Object remAmt) {
            this.remAmt = remAmt;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public int getSeckillId() {
            return seckillId;
        }

        public void setSeckillId(int seckillId) {
            this.seckillId = seckillId;
        }

        public String getSeckillImg() {
            return seckillImg;
        }

        public void setSeckillImg(String seckillImg) {
            this.seckillImg = seckillImg;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getSpeckillMemberId() {
            return speckillMemberId;
        }

        public void setSpeckillMemberId(Object speckillMemberId) {
            this.speckillMemberId = speckillMemberId;
        }

        public double getSpikeProgress() {
            return spikeProgress;
        }

        public void setSpikeProgress(double spikeProgress) {
            this.spikeProgress = spikeProgress;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public Object getType() {
            return type;
        }

        /**
         * Stores any object, null included, with no check.
         */
        public void setType(Object type) {
            this.type = type;
        }
    }
}
