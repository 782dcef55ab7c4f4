/*
 * Describes one uploaded media item, holding a local path, a path, a video id and cover, and a
 * media type code, through plain accessors that do no checks.
 */
package com.telvario.magic.bean;

public class UploadBean {

    private String localPath;
    /**
     * Stored separately from localPath; nothing here derives one from the other, so the caller
     * must set both.
     */
    private String path;
    private String videoCover;
    private String videoId;
    private int mediaType;//1视频，2图片

    public String getLocalPath() {
        return localPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPath() {
        return path;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
