/*
 * Holds one display item with many optional fields for images, links, users, places and contest
 * stages, plus two inner classes for area and stage records. Every field is public, most are
 * strings, and nothing here checks which ones are filled.
 */
package com.telvario.magic.bean;

import java.util.List;

public class DanceItemBean {

    public String itemId;
    public String blockId;
    public int sort;
    public String logoImg;
    public String jumpUrl;
    public String jumpParam;
    public String title;
    public String nickName;//用户昵称
    public String describe;//描述(小课堂)
    public String descript;
    public String userIcon;//用户头像路径
    public String videoId;
    public String customImgUrl;
    public String videoType;
    public String customImgResid;
    public String userId;//用户ID
    public String playNumber;
    public String imgUrl;//图片路径
    public String cityName;
    public String provinceName;
    public String provinceShortName;
    public String id;//视频ID
    public String detailId;//主键,例如作品ID
    public String applyId;
    public String actId;
    /**
     * Each entry is an InfoBean, an inner non-static class, so creating one with new needs a
     * DanceItemBean instance.
     */
    public List<InfoBean> actStageInfoList;

    public List<AreaBean> areaList;
    public String skipType;
    public String skipCode;
    public String skipName;
    public String resId;
    public String resourceId;
    public String program;
    public String orgName;

    /**
     * Times and dates here are kept as raw strings with no parsing.
     */
    public String nationCompetitionTime;
    public String voteEndTime;
    public String worksId;
    public String upDate;
    public String downDate;
    public String babyName;

    public class AreaBean{
        public String id;
        public String actId;
        public String provinceId;
        public String provinceName;
        public String provinceShortName;
        public String sort;
    }

    public class InfoBean{
        public String id;
        public String actId;
        public String endTime;
        public String phaseTime;
        public String phase;
        public String title;
        public String startTime;
        public String modifyTime;
        public String createTime;
    }
    /**
     * Declared after the inner classes but still fields of DanceItemBean itself; likes and top100
     * read 0 when unset.
     */
    public String tag;
    public int likes;
    public int top100;
    public String resUrl;
    public String coverUrl;
    public String medalPicture;
    public String backgroundImg;

}
