/*
 * Holds one music track's metadata: ids, names, author, thumbnails, resource locations, duration
 * and several usage counters, plus an isPlay flag that can be toggled. It is Serializable, so
 * every field, including isPlay, is written when an instance is serialized. Accessors only store
 * and return values.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class MusicBean implements Serializable {
    private int actWorksCount;
    private String alyId;
    private String alyResUrl;
    private int classifyId;
    private String classifyThumbnail;
    private int collectNum;
    private int duration;
    private String lable;
    private String musicAuthor;
    private int musicId;
    private String musicName;
    private String musicThumbnail;
    /**
     * music_path and alyResUrl are two independent strings; neither is derived from the other.
     */
    private String music_path;
    private String resId;

    /**
     * playWorksNum and actWorksCount are exposed only through getters, so outside code cannot
     * assign them except by reflection; otherwise they read 0.
     */
    private int playWorksNum;

    public int getPlayWorksNum() {
        return playWorksNum;
    }

    public int getActWorksCount() {
        return actWorksCount;
    }

    /**
     * isPlay starts false and changes only through setPlay; it is not transient, so its current
     * value is serialized with the rest.
     */
    private boolean isPlay;

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getAlyId() {
        return alyId;
    }

    public String getAlyResUrl() {
        return alyResUrl;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyThumbnail() {
        return classifyThumbnail;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getDuration() {
        return duration;
    }

    public String getLable() {
        return lable;
    }

    public String getMusicAuthor() {
        return musicAuthor;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicThumbnail() {
        return musicThumbnail;
    }

    public String getMusic_path() {
        return music_path;
    }

    public String getResId() {
        return resId;
    }

    public void setAlyId(String alyId) {
        this.alyId = alyId;
    }

    public void setAlyResUrl(String alyResUrl) {
        this.alyResUrl = alyResUrl;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyThumbnail(String classifyThumbnail) {
        this.classifyThumbnail = classifyThumbnail;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicThumbnail(String musicThumbnail) {
        this.musicThumbnail = musicThumbnail;
    }

    public void setMusic_path(String music_path) {
        this.music_path = music_path;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    private int usedNum;
    /**
     * userNum and usedNum are separate counters; setUsedNum changes only usedNum.
     */
    private int userNum;


    public int getUsedNum() {
        return usedNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }
}
