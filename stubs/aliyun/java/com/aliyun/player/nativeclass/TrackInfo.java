package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK's track (the SDK can't be had). The stand-in player reports
 * VOD tracks only, one per definition; the other kinds carry no bitrate or language.
 */
public class TrackInfo {
    public enum Type {
        TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD
    }

    private final int index;
    private final Type type;
    private final String vodDefinition;

    public TrackInfo(int index, Type type, String vodDefinition) {
        this.index = index;
        this.type = type;
        this.vodDefinition = vodDefinition;
    }

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public int getVideoBitrate() {
        return 0;
    }

    public String getAudioLang() {
        return null;
    }

    public String getSubtitleLang() {
        return null;
    }
}
