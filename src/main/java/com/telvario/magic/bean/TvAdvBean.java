/*
 * Groups the settings for one advertising slot, with its list of Aliyun player AdvBean entries, as
 * public fields with no accessors or checks.
 */
package com.telvario.magic.bean;

import com.aliyun.player.alivcplayerexpand.view.adv.AdvBean;

import java.util.List;

public class TvAdvBean {
    public boolean skip;
    public int adTotalTime;
    public String channelType;
    public String advIndex;
    public boolean skipAd;
    public String tips;
    public String adTips;
    public int minTime;
    public int maxTime;
    public int loadCount;
    public int totalTime;
    public List<AdvBean> advList;
}
