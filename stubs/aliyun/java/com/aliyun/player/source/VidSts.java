package com.aliyun.player.source;

/** Stand-in for the Aliyun player SDK's vid + STS credential source (the SDK can't be had). */
public class VidSts {
    private String vid;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String quality;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /** The definition to play; forceQuality is kept by the SDK for its own fallback rules. */
    public void setQuality(String quality, boolean forceQuality) {
        this.quality = quality;
    }

    public String getQuality() {
        return quality;
    }
}
