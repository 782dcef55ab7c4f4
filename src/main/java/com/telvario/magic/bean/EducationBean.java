/*
 * Describes one course or content item: price data in a nested goods record, counts, follow and
 * purchase state, and live-show status. Fields are private and mostly read-only. Only the bought
 * flag, collect flag, collect count and content type have setters, so only those four can change
 * after filling. Status codes are ints or strings whose meanings are given in the field comments.
 */
package com.telvario.magic.bean;

public class EducationBean {

    private String merId;
    private String knowledgeDetail;
    private String coverUrl;//封面
    private GoodsKnowledge merGoodsOfKnowledge;
    private String upcommingProgramId;//不为空（为空非直播），直播专属ID
    private String goodsId;
    private String knowledgeId;//知识ID
    private int playNum;

    private int score;//课程评分

    private boolean knowledgeCollectStatus;//课程收藏状态，true已收藏,false 未收藏

    /**
     * An int left unset stays 0, which by this field's own comment means charged rather than -1,
     * so a missing value is read as paid.
     */
    private int needPay;//收费状态，-1为非收费 0 为收费
    private String itemId;
    private String knowledgeName;//内容名称
    private String bundleId;

    /**
     * Left unset, it reads 0, which matches none of the three listed states; knowledgeType
     * likewise reads 0, outside its range of 1 to 4.
     */
    private int upcommingStatus;//即将开播直播播放回放状态  1 为即将直播，2为直播中，3为直播回放

    private int knowledgeType;//表明内容类型，1为视频app 2为视频 3为音频  4为音频app

    /**
     * Kept as a String, so its codes are "0" and "1" as text, and null marks the fully paid case.
     */
    private String freeScope;//0为全免费，1为部分免费，为空则全收费

    private int commentCount;//评论数
    private int collectCount;
    private int followNum;//关注数
    private int followStatus; //关注状态，0 未关注 1 已关注
    private String alyId;
    private int shareCount;
    private boolean alreadyBuy;//是否已经购买,是，否

    /**
     * Declared above its field, which Java allows; it returns the value described on the field
     * below.
     */
    public int getUpcommingShowStatus() {
        return upcommingShowStatus;
    }

    //直播显示状态，1直播过程中且非直播开启前1小时   0为其他
    private int upcommingShowStatus;

    public void setAlreadyBuy(boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public void setKnowledgeCollectStatus(boolean knowledgeCollectStatus) {
        this.knowledgeCollectStatus = knowledgeCollectStatus;
    }


    public int getKnowledgeType() {
        return knowledgeType;
    }

    public int getScore() {
        return score;
    }

    public String getFreeScope() {
        return freeScope;
    }

    public String getAlyId() {
        return alyId;
    }


    public String getMerId() {
        return merId;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getUpcommingProgramId() {
        return upcommingProgramId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public GoodsKnowledge getMerGoodsOfKnowledge() {
        return merGoodsOfKnowledge;
    }

    public int getNeedPay() {
        return needPay;
    }

    public int getUpcommingStatus() {
        return upcommingStatus;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }


    public String getItemId() {
        return itemId;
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

    public boolean isKnowledgeCollectStatus() {
        return knowledgeCollectStatus;
    }

    public boolean isAlreadyBuy() {
        return alreadyBuy;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setKnowledgeType(int knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    /**
     * Inner non-static class, so new needs an EducationBean instance; its getters come before its
     * fields, and it has no setters.
     */
    public class GoodsKnowledge {

        public String getId() {
            return id;
        }

        public String getMerId() {
            return merId;
        }

        public String getSalesProm() {
            return salesProm;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getType() {
            return type;
        }

        private String salesProm;
        /**
         * Sales price and promotion are strings, so callers must parse them before doing
         * arithmetic.
         */
        private String salesPrice;
        private String id;
        private String type;
        private String merId;

    }
}
