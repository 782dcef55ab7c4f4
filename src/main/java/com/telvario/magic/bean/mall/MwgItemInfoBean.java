/*
 * Public-field record for one video work with its author, media, counts and status, plus the
 * linked product through mallGoodsId and goodsInfo. Many optional fields are typed Object, so
 * readers must check their type.
 */
package com.telvario.magic.bean.mall;

import java.util.List;

public class MwgItemInfoBean {

    public String id;
    public String userId;
    public String userIcon;
    public String userName;
    public String realName;
    public int isVip;
    public String magId;
    public String resourceId;
    public String resourceUrl;
    public String resourcePlayUrl;
    public String content;
    public int status;
    /**
     * createDate is an int while createTime is an Object, so the two are read differently.
     */
    public int createDate;
    public boolean result;
    public int likes;
    public int note;
    public int playNum;
    /**
     * worksId is a String while works_id below is an Object; they are separate fields.
     */
    public String worksId;
    public String chantId;
    public String checkTime;
    public Object createTime;
    public Object musicAlyUrl;
    public Object musicName;
    public Object playNumber;
    public Object musicInfo;
    public Object musicThumbnail;
    public int worksStatus;
    public Object applyId;
    public Object babyName;
    public Object dubDemoId;
    public Object dubDemoTitle;
    public Object dubDemoBackgroundImg;
    public Object actId;
    public int shieldStatus;
    public Object likeStatus;
    public Object followStatus;
    public Object rank;
    public Object nextVideo;
    public Object musicAuthor;
    public Object isXsd;
    public Object userNo;
    public Object dubCharacters;
    public Object dubDrama;
    public Object works_id;
    public Object lastVideo;
    public int musicId;
    public int videoHeight;
    public int videoWidth;
    public int comments;
    public int vote;
    public String mallGoodsId;
    public VideoGoodsInfoBean goodsInfo;
    /**
     * The wildcard type lets callers read elements only as Object and add nothing but null.
     */
    public List<?> actInfoList;
}
