/*
 * Holds the data of one work item as plain fields, including author, media and music addresses,
 * counts, dub fields and status ints. Callers fill it through setters and read it through getters.
 * Two getters derive their result: getDescribe falls back to content, and getId falls back to
 * worksId, when the primary field is null or empty. Public flags such as isPlay and isMax sit
 * beside the data and are written directly by callers. A private helper parses two yyyy-MM-dd
 * strings and ranks their order, returning 0 when either fails to parse.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements Serializable without an explicit serialVersionUID, so the runtime derives one from
 * the class shape; adding, removing or retyping members changes it, and instances serialized
 * before such a change then fail to deserialize.
 */
public class VideoBean implements Serializable
{

    /**
     * Starts at 1 rather than 0, so an instance whose value is never set reports one from
     * getGiveMusicalNoteNum.
     */
    private int  GiveMusicalNoteNum = 1;

    /**
     * A String field kept apart from the int playNum; setting one never changes the other. Because
     * it starts as "0", getPlayNumber returns null only after setPlayNumber(null).
     */
    private String playNumber       = "0";


    private String dubDemoTitle;


    /**
     * 角色
     */
    private String dubCharacters;

    /**
     * 小学段
     */
    private int    isXsd;


    /**
     * The public flags isLeft, isShowComment, isMax and isPlay have no accessors and are read and
     * written directly by callers. They are serialized together with the data fields.
     */
    public boolean isLeft;

    public boolean isShowComment;

    private String             checkTime;//审核时间

    private int                shieldStatus;//屏蔽状态

    private String             userId;//作者id

    private String             userName;//作者名称

    private String             userIcon;//作者头像

    private int                type;//作品类型

    private String             resourceUrl;//资源地址

    private String             content;//作品描述

    private String             describe;

    private long               createDate;//上传时间


    private String actId;


    private String cityName;

    private int    videoWidth;//宽

    private int    videoHeight;//高

    private int    comments;//评论数

    private int    likes;//点赞数

    private String resourceId;//视频id

    private int    likeStatus;//点赞状态

    private int    followStatus;//关注状态

    private String musicName;//音乐名

    private String musicAuthor;//音乐作者

    private int    musicId;//音乐id

    private String musicThumbnail;//音乐图片地址

    private String musicAlyUrl;//音乐播放地址

    private int  status;//状态

    private int  playNum;//播放数

    private int  note;//乐谱

    private String resourcePlayUrl;//视频播放地址


    private int  rank;

    private int  isVip;

    private String worksId;

    private int    worksStatus;

    private String id;

    private String magId;

    public boolean isMax      = false;

    /**
     * A boxed Boolean, unlike the other public flags, so it can hold null; unboxing a null value
     * in a condition throws NullPointerException.
     */
    public Boolean isPlay     = false;

    /**
     * Read through isCheck() and written through setCheck(boolean), so the setter name drops the
     * "is" prefix.
     */
    private boolean isCheck;

    private boolean result;

    private String  groupId;//群id
    private String dubDemoBackgroundImg;
    private String dubDrama;
    private int    dubDemoId;

    /**
     * Held by reference. Serializing this object while goodsInfo is non-null requires
     * GoodsInfoBean to be serializable as well, or writing throws NotSerializableException.
     */
    private GoodsInfoBean goodsInfo;

    public String getActId()
    {
        return actId;
    }

    public String getCheckTime()
    {
        return checkTime;
    }

    public String getCityName()
    {
        return cityName;
    }

    public int getComments()
    {
        return comments;
    }

    public String getContent()
    {
        return content;
    }

    public long getCreateDate()
    {
        return createDate;
    }

    public String getDescribe()
    {
        // TextUtils.isEmpty is true for null or zero length, so describe "" with content "song"
        // returns "song". A describe of " " is returned unchanged because only length is checked.
        // If both are empty, content itself is returned, which may be null.
        if (TextUtils.isEmpty(describe))
        {
            return content;
        }
        else
        {
            return describe;
        }

    }

    public String getDubDrama()
    {
        return dubDrama;
    }

    public String getDubDemoBackgroundImg()
    {
        return dubDemoBackgroundImg;
    }

    public String getDubDemoTitle()
    {
        return dubDemoTitle;
    }
    public int getDubDemoId()
    {
        return dubDemoId;
    }


    public String getDubCharacters()
    {
        return dubCharacters;
    }

    public int getFollowStatus()
    {
        return followStatus;
    }

    public int getGiveMusicalNoteNum()
    {
        return GiveMusicalNoteNum;
    }


    public String getGroupId()
    {
        return groupId;
    }

    public String getId()
    {

        // Falls back to worksId when id is null or empty, so an item that carries only a works id
        // still yields an identifier. For example, id "" with worksId "w1" returns "w1".
        // getWorksId still returns the raw worksId field.
        if (TextUtils.isEmpty(id))
        {
            return worksId;
        }
        else
        {
            return id;
        }
    }

    public int getIsVip()
    {
        return isVip;
    }

    public int getIsXsd()
    {
        return isXsd;
    }

    public int getLikeStatus()
    {
        return likeStatus;
    }

    public int getLikes()
    {
        return likes;
    }

    public String getMagId()
    {
        return magId;
    }

    public String getMusicAlyUrl()
    {
        return musicAlyUrl;
    }

    public String getMusicAuthor()
    {
        return musicAuthor;
    }

    public int getMusicId()
    {
        return musicId;
    }

    public String getMusicName()
    {
        return musicName;
    }

    public String getMusicThumbnail()
    {
        return musicThumbnail;
    }

    public int getNote()
    {
        return note;
    }

    public int getPlayNum()
    {
        return playNum;
    }

    public String getPlayNumber()
    {
        return playNumber;
    }

    public int getRank()
    {
        return rank;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public String getResourcePlayUrl()
    {
        return resourcePlayUrl;
    }

    public String getResourceUrl()
    {
        return resourceUrl;
    }

    public int getShieldStatus()
    {
        return shieldStatus;
    }

    public int getStatus()
    {
        return status;
    }

    public int getType()
    {
        return type;
    }

    public String getUserIcon()
    {
        return userIcon;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public int getVideoHeight()
    {
        return videoHeight;
    }

    public int getVideoWidth()
    {
        return videoWidth;
    }

    public String getWorksId()
    {
        return worksId;
    }

    public int getWorksStatus()
    {
        return worksStatus;
    }


    public boolean isCheck()
    {
        return isCheck;
    }

    public boolean isResult()
    {
        return result;
    }

    public void setActId(String actId)
    {
        this.actId = actId;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

    public void setCheckTime(String checkTime)
    {
        this.checkTime = checkTime;
    }

    public void setComments(int comments)
    {
        this.comments = comments;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setCreateDate(long createDate)
    {
        this.createDate = createDate;
    }

    public void setDescribe(String describe)
    {
        this.describe = describe;
    }
    public void setDubDemoId(int dubDemoId)
    {
        this.dubDemoId = dubDemoId;
    }

    public void setDubDemoTitle(String dubDemoTitle)
    {
        this.dubDemoTitle = dubDemoTitle;
    }

    public void setDubDrama(String dubDrama)
    {
        this.dubDrama = dubDrama;
    }

    public void setDubDemoBackgroundImg(String dubDemoBackgroundImg)
    {
        this.dubDemoBackgroundImg = dubDemoBackgroundImg;
    }

    public void setDubCharacters(String dubCharacters)
    {
        this.dubCharacters = dubCharacters;
    }

    public void setFollowStatus(int followStatus)
    {
        this.followStatus = followStatus;
    }

    public void setGiveMusicalNoteNum(int giveMusicalNoteNum)
    {
        this.GiveMusicalNoteNum = giveMusicalNoteNum;
    }


    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public void setId(String id)
    {
        // Passing null or "" here makes getId report worksId again instead of this value.
        this.id = id;
    }

    public void setIsVip(int isVip)
    {
        this.isVip = isVip;
    }

    public void setIsXsd(int isXsd)
    {
        this.isXsd = isXsd;
    }

    public void setLikeStatus(int likeStatus)
    {
        this.likeStatus = likeStatus;
    }

    public void setLikes(int likes)
    {
        this.likes = likes;
    }

    public void setMagId(String magId)
    {
        this.magId = magId;
    }

    public void setMusicAlyUrl(String musicAlyUrl)
    {
        this.musicAlyUrl = musicAlyUrl;
    }

    public void setMusicAuthor(String musicAuthor)
    {
        this.musicAuthor = musicAuthor;
    }

    public void setMusicId(int musicId)
    {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName)
    {
        this.musicName = musicName;
    }

    public void setMusicThumbnail(String musicThumbnail)
    {
        this.musicThumbnail = musicThumbnail;
    }

    public void setNote(int note)
    {
        this.note = note;
    }

    public void setPlayNum(int playNum)
    {
        this.playNum = playNum;
    }

    public void setPlayNumber(String playNumber)
    {
        this.playNumber = playNumber;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public void setResourceId(String resourceId)
    {
        this.resourceId = resourceId;
    }

    public void setResourcePlayUrl(String resourcePlayUrl)
    {
        this.resourcePlayUrl = resourcePlayUrl;
    }

    public void setResourceUrl(String resourceUrl)
    {
        this.resourceUrl = resourceUrl;
    }

    public void setResult(boolean result)
    {
        this.result = result;
    }

    public void setShieldStatus(int shieldStatus)
    {
        this.shieldStatus = shieldStatus;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setUserIcon(String userIcon)
    {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setVideoHeight(int videoHeight)
    {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth)
    {
        this.videoWidth = videoWidth;
    }

    public void setWorksId(String worksId)
    {
        this.worksId = worksId;
    }

    public void setWorksStatus(int worksStatus)
    {
        this.worksStatus = worksStatus;
    }

    public GoodsInfoBean getGoodsInfo()
    {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo)
    {
        this.goodsInfo = goodsInfo;
    }

    /**
     * 比较两个日期（yyyy-MM-dd）的先后顺序
     * @param dateBegin 开始日期
     * @param dateEnd   结束日期
     * @return
     *     0:解析失败
     *     1:结束日期在开始日期前
     *     2:两个日期相同
     *     3:结束日期在开始日期后
     */
    private int timeCompare(String dateBegin, String dateEnd)
    {
        // Stays 0 unless both strings parse, and 0 is the failure code.
        int    result = 0;
        String patter = "yyyy-MM-dd";

        // A new formatter on each call keeps it out of shared state, since SimpleDateFormat is not
        // thread-safe. It is lenient by default, so an out-of-range month or day rolls over
        // instead of failing, and parse ignores any text after the matched date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(patter, Locale.CANADA);
        try
        {
            // A null or unparseable argument throws here. The catch below absorbs it and the
            // method returns 0.
            Date dateBeginTime = simpleDateFormat.parse(dateBegin);
            Date dateEndTime   = simpleDateFormat.parse(dateEnd);
            // Compares epoch milliseconds of midnight of each day in the default time zone. The
            // three branches cover less, equal and greater, so every successful parse yields 1, 2
            // or 3; two identical strings yield 2.
            if (dateEndTime.getTime() < dateBeginTime.getTime())
            {
                result = 1;
            }
            else if (dateEndTime.getTime() == dateBeginTime.getTime())
            {
                result = 2;
            }
            else if (dateEndTime.getTime() > dateBeginTime.getTime())
            {
                result = 3;
            }

        }
        catch (Exception ex)
        {
            // Logs only a fixed message; the exception and the offending input are not recorded.
            Log.i("VideoBean", "Exception");
        }
        return result;
    }

}
