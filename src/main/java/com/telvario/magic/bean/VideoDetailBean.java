/*
 * Holds one program or episode record: ids, addresses, names, timing strings, counts, watermark
 * fields, flags, a string list and an episode list. Most fields have getter and setter pairs, but
 * several program, vip, watermark and upcoming fields have getters only. The two lists start empty
 * so that fresh instances never return null from their getters. A fixed serialVersionUID keeps
 * serialized instances readable while the class changes.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes both lists, so each EpisodesBean in episodesList and any
 * list passed to a setter must be serializable too.
 */
public class VideoDetailBean implements Serializable
{

    /**
     * Pinned so that adding fields keeps the stream identity the same. Changing this number makes
     * instances written earlier fail to deserialize with InvalidClassException.
     */
    private static final long       serialVersionUID    = -476916203553638647L;
    private int                     alonePlay;
    private String                  alyId;
    private String                  alyUrl;
    private String                  bundleId;
    private String                  businessKey;
    private String                  businessName;
    private String                  cateGory;
    private int                     cmNumber;
    private String                  createTime;
    private String                  descript;
    /**
     * Duration and the time fields below are strings; no parsing happens here.
     */
    private String                  duration;
    private int                     enable;
    /**
     * Stored as a float, so an episode number of 3 reads back as 3.0f. Values built by arithmetic
     * may not compare equal with ==.
     */
    private float                   episode;
    private String                  freeScope;
    private String                  id;
    private String                  limitDate;
    private int                     markSort;
    private String                  modifyTime;
    /**
     * An int here, while VideoBean keeps its playNumber as a String.
     */
    private int                     playNumber;
    private int                     programCollectCount;
    /**
     * From here, programCommentCount, programIconResourceUrl, programIntro, programTitle,
     * programUpdatePeriodInfo and shareCount have getters but no setters. Plain Java code outside
     * the class cannot fill them; only deserialization or reflection can.
     */
    private int                     programCommentCount;
    private String                  programIconResourceUrl;
    private String                  programIntro;
    private String                  programTitle;
    private String                  programUpdatePeriodInfo;
    private String                  resId;
    private int                     shareCount;
    private int                     sort;
    private int                     state;
    private String                  title;
    private String                  type;
    /**
     * upcomingProgramId, vipEndTime, vipStartTime, the three watermark fields and
     * upcomingProgramStatus likewise have getters only.
     */
    private String                  upcomingProgramId;
    private String                  videoType;
    private String                  vipEndTime;
    private String                  vipStartTime;
    private String                  year;
    private String                  watermarkIcon;
    private String                  watermarkName;
    private int                     watermarkType;
    private boolean                 programCollectStatus;
    private boolean                 upcomingProgramStatus;
    /**
     * Both lists start as empty ArrayLists, so getList and getEpisodesList return a usable list on
     * a fresh instance. The setters replace the reference and accept null, after which the getters
     * return null.
     */
    private List<String>            list                = new ArrayList<>();
    private List<EpisodesBean>      episodesList        = new ArrayList<>();
    /**
     * Read through isSkipIntro() and written through setSkipIntro(boolean).
     */
    private boolean                 isSkipIntro         = false;

    public int getAlonePlay()
    {
        return alonePlay;
    }

    public String getAlyId()
    {
        return alyId;
    }

    public String getAlyUrl()
    {
        return alyUrl;
    }

    public String getBundleId()
    {
        return bundleId;
    }

    public String getBusinessKey()
    {
        return businessKey;
    }

    public String getBusinessName()
    {
        return businessName;
    }

    public String getCateGory()
    {
        return cateGory;
    }

    public int getCmNumber()
    {
        return cmNumber;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getDescript()
    {
        return descript;
    }

    public String getDuration()
    {
        return duration;
    }

    public int getEnable()
    {
        return enable;
    }

    public float getEpisode()
    {
        return episode;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * bean.
     */
    public List<EpisodesBean> getEpisodesList()
    {
        return episodesList;
    }

    public String getFreeScope()
    {
        return freeScope;
    }

    public String getId()
    {
        return id;
    }

    public String getLimitDate()
    {
        return limitDate;
    }

    /**
     * Returns the stored list itself; changes made by the caller show up in this bean.
     */
    public List<String> getList()
    {
        return list;
    }

    public int getMarkSort()
    {
        return markSort;
    }

    public String getModifyTime()
    {
        return modifyTime;
    }

    public int getPlayNumber()
    {
        return playNumber;
    }

    public int getProgramCollectCount()
    {
        return programCollectCount;
    }

    public int getProgramCommentCount()
    {
        return programCommentCount;
    }

    public String getProgramIconResourceUrl()
    {
        return programIconResourceUrl;
    }

    public String getProgramIntro()
    {
        return programIntro;
    }

    public String getProgramTitle()
    {
        return programTitle;
    }

    public String getProgramUpdatePeriodInfo()
    {
        return programUpdatePeriodInfo;
    }

    public String getResId()
    {
        return resId;
    }

    public int getShareCount()
    {
        return shareCount;
    }

    public int getSort()
    {
        return sort;
    }

    public int getState()
    {
        return state;
    }

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public String getUpcomingProgramId()
    {
        return upcomingProgramId;
    }

    public String getVideoType()
    {
        return videoType;
    }

    public String getVipEndTime()
    {
        return vipEndTime;
    }

    public String getVipStartTime()
    {
        return vipStartTime;
    }

    public String getWatermarkIcon()
    {
        return watermarkIcon;
    }

    public String getWatermarkName()
    {
        return watermarkName;
    }

    public int getWatermarkType()
    {
        return watermarkType;
    }

    public String getYear()
    {
        return year;
    }

    public boolean isProgramCollectStatus()
    {
        return programCollectStatus;
    }

    public boolean isSkipIntro()
    {
        return isSkipIntro;
    }

    public boolean isUpcomingProgramStatus()
    {
        return upcomingProgramStatus;
    }

    public void setAlonePlay(int alonePlay)
    {
        this.alonePlay = alonePlay;
    }

    public void setAlyId(String alyId)
    {
        this.alyId = alyId;
    }

    public void setAlyUrl(String alyUrl)
    {
        this.alyUrl = alyUrl;
    }

    public void setBundleId(String bundleId)
    {
        this.bundleId = bundleId;
    }

    public void setBusinessKey(String businessKey)
    {
        this.businessKey = businessKey;
    }

    public void setBusinessName(String businessName)
    {
        this.businessName = businessName;
    }

    public void setCateGory(String cateGory)
    {
        this.cateGory = cateGory;
    }

    public void setCmNumber(int cmNumber)
    {
        this.cmNumber = cmNumber;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDescript(String descript)
    {
        this.descript = descript;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public void setEnable(int enable)
    {
        this.enable = enable;
    }

    public void setEpisode(float episode)
    {
        this.episode = episode;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes by the caller appear here as well.
     */
    public void setEpisodesList(List<EpisodesBean> episodesList)
    {
        this.episodesList = episodesList;
    }

    public void setFreeScope(String freeScope)
    {
        this.freeScope = freeScope;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLimitDate(String limitDate)
    {
        this.limitDate = limitDate;
    }

    public void setList(List<String> list)
    {
        this.list = list;
    }

    public void setMarkSort(int markSort)
    {
        this.markSort = markSort;
    }

    public void setModifyTime(String modifyTime)
    {
        this.modifyTime = modifyTime;
    }

    public void setPlayNumber(int playNumber)
    {
        this.playNumber = playNumber;
    }

    public void setProgramCollectCount(int programCollectCount)
    {
        this.programCollectCount = programCollectCount;
    }

    public void setProgramCollectStatus(boolean programCollectStatus)
    {
        this.programCollectStatus = programCollectStatus;
    }

    public void setResId(String resId)
    {
        this.resId = resId;
    }

    public void setSkipIntro(boolean skipIntro)
    {
        this.isSkipIntro = skipIntro;
    }

    public void setSort(int sort)
    {
        this.sort = sort;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setVideoType(String videoType)
    {
        this.videoType = videoType;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

}
