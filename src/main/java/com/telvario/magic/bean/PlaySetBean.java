/*
 * Maps a parent type pid to child type values; childsList starts empty, not null, unless it is
 * replaced through the public field.
 */
package com.telvario.magic.bean;

import java.util.ArrayList;
import java.util.List;

public class PlaySetBean {
    /**
     * pid : 16
     * childsList : [11,12,15]
     */

    /**
     * 父节点type
     */
    public int pid;
    /**
     * 被一键播放的子节点合集的type类型
     */
    public List<Integer> childsList = new ArrayList<>(0);


}
