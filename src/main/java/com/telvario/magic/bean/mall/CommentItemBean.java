/*
 * Plain data holder for one comment; content and the reply fields are typed Object, so readers
 * must check or cast their runtime type.
 */
package com.telvario.magic.bean.mall;

public class CommentItemBean {

    public String addTime;
    public boolean author;
    public String commentAlyId;
    public Object content;
    public String id;
    public int isVip;
    public int like;
    public int likeStatus;
    public Object replyAuthor;
    public Object replyCommentAlyId;
    public Object replyContent;
    public Object replyId;
    public Object replyTimeLong;
    public int replyType;
    public int timeLong;
    public int type;
    public String userIcon;
    public String userId;
    public String userName;
    public Object workId;
}
