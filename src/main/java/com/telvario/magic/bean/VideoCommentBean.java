/*
 * Holds a comment count and a list of VideoCommentListBean entries. The count is stored separately
 * and is never derived from the list's size.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class VideoCommentBean implements Serializable {

    private int commentCount;

    private List<VideoCommentListBean> list;



    public int getCommentCount() {
        return commentCount;
    }

    public List<VideoCommentListBean> getList() {
        return list;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setList(List<VideoCommentListBean> list) {
        this.list = list;
    }


}
