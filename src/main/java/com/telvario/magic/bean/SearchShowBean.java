/*
 * Holds one displayed search item with read-only access: twelve private fields, getters only, and
 * no setter or constructor, so only reflection can fill the fields and otherwise every getter
 * returns null, 0 or false.
 */
package com.telvario.magic.bean;

public class SearchShowBean {

    /**
     * 数据的唯一标识
     */
    private String id;

    /**
     * 资源id
     */
    private String resourceId;

    /**
     * 资源链接
     */
    private String resourceUrl;

    /**
     * 创建者唯一标识
     */
    private String userId;

    /**
     * 创建者姓名
     */
    private String userName;

    /**
     * 是否是VIP（0:否，1:是）
     */
    private int isVip;

    /**
     * 创建者头像
     */
    private String userIcon;

    /**
     * 点赞数
     */
    private int likes;

    /**
     * 播放数
     */
    private int playNum;

    /**
     * 内容
     */
    private String content;

    /**
     * 赞状态（0:未点赞，1:已点赞）
     */
    private int likeStatus;

    /**
     * 排序顺序
     */
    private int sort;

    public String getId() {
        return id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Turns the stored int into a boolean: 0 gives false and any other value gives true, so 1 and
     * an unexpected 2 both read as VIP.
     */
    public boolean isVip() {
        return isVip != 0;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getLikes() {
        return likes;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unlike isVip, likeStatus is returned as the raw int.
     */
    public int getLikeStatus() {
        return likeStatus;
    }

    public int getSort() {
        return sort;
    }
}
