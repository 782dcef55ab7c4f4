/*
 * Pairs a video id string with an int playTime, both as public fields.
 */
package com.telvario.magic.bean;

public class VideoProgressBean {

    public String videoId;
    public int playTime;
}
