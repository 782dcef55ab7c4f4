/*
 * Holds one comment: its ids, author fields, posting time as a string, text, like count, like
 * status and several int markers. A parallel set of reply fields stores values for the comment
 * being answered. It has no logic beyond getters and setters. It is Serializable, so it can travel
 * inside VideoCommentBean's list.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so changing its members changes the derived one, and instances
 * written earlier stop deserializing.
 */
public class VideoCommentListBean implements Serializable {

    private String id;//评论id

    private String commentAlyId;//阿里云评论id

    private String userId;//用户id

    private String userName;//用户名称

    private String userIcon;//用户头像

    /**
     * Kept as a raw string; this class never parses or validates it.
     */
    private String addTime;//发表评论时间

    private String content;//评论内容

    /**
     * A count stored separately from likeStatus; setting one leaves the other unchanged, so a
     * caller toggling a like updates both.
     */
    private int like;//点赞数

    private int isVip;

    /**
     * The reply fields pair by name with the comment's own fields: replyId with id,
     * replyCommentAlyId with commentAlyId, replyContent with content, replyTimeLong with timeLong,
     * and replyType with type. Nothing here links them or checks that they are consistent.
     */
    private String replyId;

    private String replyCommentAlyId;

    private String replyAuthor;

    private String replyContent;

    private int replyTimeLong;

    private int type;

    /**
     * Both timeLong and replyTimeLong are ints set only through their setters; this class does no
     * arithmetic on them.
     */
    private int timeLong;

    private int replyType;

    /**
     * The only field with an initializer, so getColor returns a non-null string unless
     * setColor(null) is called.
     */
    private String color="";

    /**
     * Read as an int through getLikeStatus. Its values are not interpreted anywhere in this class.
     */
    private int likeStatus;//点赞状态

    public String getAddTime() {
        return addTime;
    }

    public String getColor() {
        return color;
    }

    public String getCommentAlyId() {
        return commentAlyId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getLike() {
        return like;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public String getReplyAuthor() {
        return replyAuthor;
    }

    public String getReplyCommentAlyId() {
        return replyCommentAlyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getReplyTimeLong() {
        return replyTimeLong;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public int getType() {
        return type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommentAlyId(String commentAlyId) {
        this.commentAlyId = commentAlyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setReplyAuthor(String replyAuthor) {
        this.replyAuthor = replyAuthor;
    }

    public void setReplyCommentAlyId(String replyCommentAlyId) {
        this.replyCommentAlyId = replyCommentAlyId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyTimeLong(int replyTimeLong) {
        this.replyTimeLong = replyTimeLong;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
