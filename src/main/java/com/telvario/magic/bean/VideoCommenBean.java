/*
 * A paged result with public fields for total, page number, page size and VideoDetailBean items.
 */
package com.telvario.magic.bean;

import java.util.List;

public class VideoCommenBean {

    public int total;

    public int pageNum;

    public int pageSize;

    public List<VideoDetailBean> resItems;

}
