/*
 * Holds one videoId string, readable only through getVideoId.
 */
package com.telvario.magic.bean;

public class UserPlayListBean {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
