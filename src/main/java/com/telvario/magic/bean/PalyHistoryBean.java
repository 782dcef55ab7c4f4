package com.telvario.magic.bean;

/**
 * isTitle defaults to false and is not one of the documented keys. bundleType follows the note
 * above: 1 for image-text, 2 for video.
 */
public class PalyHistoryBean {

    /**
     * id : 1
     * title : Photoshop实现创意大片效果：漫威事件卡
     * descript : Photoshop实现创意大片效果：漫威事件卡
     * type : 1
     * bundleType : 1，图文type=1，视频type=2”
     * resId : 1
     * bundleId : url
     * alyUrl : 视频地址
     * alyId : 视频id
     * videoId : 手动添加的视频ID
     * customImgUrl : 用户手动设置的合集封面url，如果有就覆盖创建时的封面url，没有就取创建时的封面url
     * markSort : 图书标序标号
     * createTime : 最近开知职业启蒙时间
     * playTime : 最近播放进度
     * itemId :
     * skipType :
     * lastPlayTime :
     * recommendStatus : 代发推荐
     */
    public boolean isTitle = false;
    public int bundleType;
    public String customImgUrl;
    public String descript;
    public int playTime;
    public int recommendStatus;
    public int type;
    public String alyId;
    public String alyUrl;
    public String bundleId;
    public String createTime;
    public String id;
    public String itemId;
    public String lastPlayTime;
    public String markSort;
    public String resId;
    public String skipType;
    public String title;
    public String videoId;
}
