/*
 * Wraps a public list of PalyHistoryBean entries named videos.
 */
package com.telvario.magic.bean;

import java.util.List;

public class VideoHistoryBean {

    public List<PalyHistoryBean> videos;

}
