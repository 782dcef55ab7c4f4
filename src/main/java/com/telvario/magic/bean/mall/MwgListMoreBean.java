/*
 * Extends the list item with play, like, follow and comment state and an optional product; the
 * boolean helpers treat null fields as false.
 */
package com.telvario.magic.bean.mall;

import java.util.ArrayList;
import java.util.List;

public class MwgListMoreBean extends MwgListItemBean {
    public String resourceId;
    public Boolean isPlay = null;
    public int playNum;
    public int status;
    public int comments;
    public Integer likeStatus;
    public Integer followStatus;
    public int likes;
    public VideoGoodsInfoBean goods;
    public boolean isShowComment;
    private List<CommentItemBean> commentList;//评论
    public boolean isMax = false;

    public List<CommentItemBean> getCommentList() {
        // The empty list returned for null is not stored, so isShowComment still reports false
        // afterwards.
        return commentList == null? new ArrayList<>():commentList;
    }

    public void setCommentList(List<CommentItemBean> commentList) {
        this.commentList = commentList;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    //1关注
    public boolean isFollow() {
        // Checks null before unboxing; only 1 counts, so 0, 2 or null give false.
        return followStatus != null && followStatus == 1;
    }

    //1喜欢
    public boolean isLike() {
        return likeStatus != null && likeStatus == 1;
    }

    public boolean isShowComment() {
        // Depends only on commentList, not on the isShowComment field of the same name.
        return commentList != null;
    }

    public boolean isShowGoods() {
        return goods != null;
    }
}
