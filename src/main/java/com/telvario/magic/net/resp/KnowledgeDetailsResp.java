/*
 * Response model for one knowledge item, extending the empty BaseResp and carrying its text, start
 * and end strings, purchase and payment values, counters, and three nested bean types. The
 * lecturer info and the goods info arrive as nested objects. There are two quality lists: the
 * top-level one holds QualityRspDTOsBeanX elements, and the one inside the lecturer info holds
 * QualityRspDTOsBean elements. Both element types declare the same five fields but are separate
 * classes. Every reference field is null, every int is 0 and alreadyBuy is false until set.
 */
package com.telvario.magic.net.resp;

import java.util.List;

/**
 * 类名：KnowledgeDetailsResp
 * 包名：com.telvario.magic.net.resp
 * 类 描 述：知识详情页面
 */
public class KnowledgeDetailsResp extends BaseResp {

    /**
     * This id covers the outer class only; the nested beans declare none, so for those that are
     * serializable the runtime computes an id from their structure.
     */
    private static final long serialVersionUID = -4569237211502790212L;
    /**
     * Kept as a raw string; nothing here parses it or checks it against startTime.
     */
    private String endTime;
    private String goodsId;
    private String knowledgeColumn;
    private String knowledgeDetail;
    private String knowledgeId;
    private String knowledgeName;
    private int knowledgeType;
    /**
     * The same kind of id also appears inside lectuerInfoOfKnowDetailRsp; the two are stored
     * independently and nothing keeps them equal.
     */
    private String lectuerId;
    private LectuerInfoOfKnowDetailRspBean lectuerInfoOfKnowDetailRsp;
    private MerGoodsOfKnowledgeBean merGoodsOfKnowledge;
    /**
     * For this primitive boolean the accessor is isAlreadyBuy rather than a get form, following
     * the JavaBeans naming rule.
     */
    private boolean alreadyBuy;
    /**
     * The goods bean carries its own merId as well; setting one does not update the other.
     */
    private String merId;
    /**
     * Held as an int rather than a boolean, and this class gives its values no meaning.
     */
    private int needPay;
    private int playNum;
    /**
     * Null until set, so a caller must check it before iterating.
     */
    private List<QualityRspDTOsBeanX> qualityRspDTOs;
    private String startTime;
    private int takeNum;

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getKnowledgeColumn() {
        return knowledgeColumn;
    }

    public String getKnowledgeDetail() {
        return knowledgeDetail;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public int getKnowledgeType() {
        return knowledgeType;
    }

    public String getLectuerId() {
        return lectuerId;
    }

    public LectuerInfoOfKnowDetailRspBean getLectuerInfoOfKnowDetailRsp() {
        return lectuerInfoOfKnowDetailRsp;
    }

    public MerGoodsOfKnowledgeBean getMerGoodsOfKnowledge() {
        return merGoodsOfKnowledge;
    }

    public String getMerId() {
        return merId;
    }

    public int getNeedPay() {
        return needPay;
    }

    public int getPlayNum() {
        return playNum;
    }

    /**
     * Returns the stored list itself, not a copy, so any edits a caller makes change this
     * response.
     */
    public List<QualityRspDTOsBeanX> getQualityRspDTOs() {
        return qualityRspDTOs;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTakeNum() {
        return takeNum;
    }

    /**
     * Reads false when the value was never set.
     */
    public boolean isAlreadyBuy() {
        return alreadyBuy;
    }

    public void setAlreadyBuy(boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setKnowledgeColumn(String knowledgeColumn) {
        this.knowledgeColumn = knowledgeColumn;
    }

    public void setKnowledgeDetail(String knowledgeDetail) {
        this.knowledgeDetail = knowledgeDetail;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public void setKnowledgeType(int knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    public void setLectuerId(String lectuerId) {
        this.lectuerId = lectuerId;
    }

    public void setLectuerInfoOfKnowDetailRsp(LectuerInfoOfKnowDetailRspBean lectuerInfoOfKnowDetailRsp) {
        this.lectuerInfoOfKnowDetailRsp = lectuerInfoOfKnowDetailRsp;
    }

    public void setMerGoodsOfKnowledge(MerGoodsOfKnowledgeBean merGoodsOfKnowledge) {
        this.merGoodsOfKnowledge = merGoodsOfKnowledge;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setQualityRspDTOs(List<QualityRspDTOsBeanX> qualityRspDTOs) {
        this.qualityRspDTOs = qualityRspDTOs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    /**
     * Nested goods block. salesPrice and salesProm are plain ints with no unit stated here, and
     * type is a free string that nothing here checks.
     */
    public static class MerGoodsOfKnowledgeBean extends BaseResp{

        private String id;
        private String merId;
        private int salesPrice;
        private int salesProm;
        private String type;

        public String getId() {
            return id;
        }

        public String getMerId() {
            return merId;
        }

        public int getSalesPrice() {
            return salesPrice;
        }

        public int getSalesProm() {
            return salesProm;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public void setSalesPrice(int salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setSalesProm(int salesProm) {
            this.salesProm = salesProm;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Nested lecturer block. It has its own lectuerId and its own quality list, whose element type
     * is QualityRspDTOsBean rather than the top-level QualityRspDTOsBeanX.
     */
    public static class LectuerInfoOfKnowDetailRspBean extends BaseResp{
        private String lectuerId;
        private String lectuerIntroduce;
        private String lectuerName;
        private String workIntroduce;
        private List<QualityRspDTOsBean> qualityRspDTOs;

        public String getLectuerId() {
            return lectuerId;
        }

        public String getLectuerIntroduce() {
            return lectuerIntroduce;
        }

        public String getLectuerName() {
            return lectuerName;
        }

        /**
         * Returns the list reference directly, so a caller's changes reach this bean.
         */
        public List<QualityRspDTOsBean> getQualityRspDTOs() {
            return qualityRspDTOs;
        }

        public String getWorkIntroduce() {
            return workIntroduce;
        }

        public void setLectuerId(String lectuerId) {
            this.lectuerId = lectuerId;
        }

        public void setLectuerIntroduce(String lectuerIntroduce) {
            this.lectuerIntroduce = lectuerIntroduce;
        }

        public void setLectuerName(String lectuerName) {
            this.lectuerName = lectuerName;
        }

        public void setQualityRspDTOs(List<QualityRspDTOsBean> qualityRspDTOs) {
            this.qualityRspDTOs = qualityRspDTOs;
        }

        public void setWorkIntroduce(String workIntroduce) {
            this.workIntroduce = workIntroduce;
        }

        /**
         * Element type of the lecturer's quality list. Unlike its sibling QualityRspDTOsBeanX it
         * does not extend BaseResp, so it does not inherit Serializable from it.
         */
        public static class QualityRspDTOsBean {

            private String id;
            private String resId;
            /**
             * Kept as an int code whose values this class does not define.
             */
            private int type;
            private String upId;
            private String url;

            public String getId() {
                return id;
            }

            public String getResId() {
                return resId;
            }

            public int getType() {
                return type;
            }

            public String getUpId() {
                return upId;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpId(String upId) {
                this.upId = upId;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Element type of the top-level qualityRspDTOs list, with the same fields as
     * QualityRspDTOsBean. Because the two are distinct classes, a List of one cannot be assigned
     * where a List of the other is expected.
     */
    public static class QualityRspDTOsBeanX extends BaseResp{

        private String id;
        private String resId;
        private int type;
        private String upId;
        private String url;

        public String getId() {
            return id;
        }

        public String getResId() {
            return resId;
        }

        public int getType() {
            return type;
        }

        public String getUpId() {
            return upId;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpId(String upId) {
            this.upId = upId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
