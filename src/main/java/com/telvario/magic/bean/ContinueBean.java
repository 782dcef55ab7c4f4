/*
 * Serializable holder of a playback position and an episode number, both starting at 0.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class ContinueBean implements Serializable {
    private static final long serialVersionUID = -3653986787426831708L;
    //电影观看播放位置
    public int current_position=0;
    //电影播放到第几集了
    public int current_play;
}
