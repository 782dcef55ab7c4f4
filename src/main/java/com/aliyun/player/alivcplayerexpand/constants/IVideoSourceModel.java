/*
 * Describes a playable item: an id, a source kind, a URL or vid-based source matching that kind,
 * and a first-frame value.
 */
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.aliyunplayerbase.bean.VideoSourceType;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface IVideoSourceModel {
    String getUUID();
    VideoSourceType getSourceType();
    UrlSource getUrlSource();// type == TYPE_URL 时返回不为null
    VidSts getVidStsSource();// type == TYPE_VIDSTS 时返回不为null
    String getFirstFrame();
}
