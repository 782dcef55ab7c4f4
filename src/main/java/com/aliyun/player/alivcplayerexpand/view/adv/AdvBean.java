/*
 * Holds one ad's fields and exposes them as a URL-type video source. The integer ad type decides
 * both the reported play kind and which address is played.
 */
package com.aliyun.player.alivcplayerexpand.view.adv;

import com.aliyun.player.alivcplayerexpand.constants.IVideoSourceModel;
import com.aliyun.player.aliyunplayerbase.bean.VideoSourceType;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AdvBean implements IVideoSourceModel {
    private String skipType;
    private int showTime;
    private int advType;
    private String detailId;
    private String advDes;
    private String advIntro;
    private String advTitle;
    private String imgUrl;
    private String coverUrl;
    private String playUrl;
    private String jumpUrl;
    private String alyId;

    public String getAdvDes() {
        return advDes;
    }

    public String getAdvIntro() {
        return advIntro;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    /**
     * Zero means video. Every other value, including unknown ones, maps to Image, so Idle is never
     * returned here.
     */
    public AdvPlayType getAdvType() {
        if (advType == 0) {
            return AdvPlayType.Video;
        } else {
            return AdvPlayType.Image;
        }
    }

    public String getAlyId() {
        return alyId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getSkipType() {
        return skipType;
    }

    @Override
    public VideoSourceType getSourceType() {
        return VideoSourceType.TYPE_URL;
    }

    @Override
    public String getUUID() {
        // Uses the current time in milliseconds, so repeated calls on the same ad usually give
        // different ids; callers cannot rely on it to match one ad.
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public UrlSource getUrlSource() {
        // Builds a new source on each call: playUrl when advType is 0, imgUrl otherwise, matching
        // getAdvType.
        UrlSource source = new UrlSource();
        if (advType == 0) {
            source.setUri(playUrl);
        } else {
            source.setUri(imgUrl);
        }
        return source;
    }

    @Override
    public VidSts getVidStsSource() {
        // Only the vid is set, taken from alyId.
        VidSts vidSts = new VidSts();
        vidSts.setVid(alyId);
        return vidSts;
    }

    @Override
    public String getFirstFrame() {
        // No first-frame value is kept, so this is always null.
        return null;
    }
}
