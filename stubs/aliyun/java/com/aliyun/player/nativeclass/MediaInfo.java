package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Aliyun player SDK's media description (the SDK can't be had): duration and tracks. */
public class MediaInfo {
    private final long duration;
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public MediaInfo(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
