/*
 * Collects the fields of a single submission through plain getters and setters that do no
 * validation: a title and content, an optional video id and cover, a media type code, and lists of
 * topic and picture strings.
 */
package com.telvario.magic.bean;

import java.util.List;

public class TopicRequest {

    private String videoId;
    private String videoCover;
    private String content;
    private String title;
    private int mediaType;
    /**
     * Both lists are stored and returned by reference with no copy, so later edits by the caller
     * show in this request; unset, they read as null.
     */
    private List<String> topics;
    private List<String> pictures;

    public String getContent() {
        return content;
    }

    public int getMediaType() {
        return mediaType;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTopics() {
        return topics;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
