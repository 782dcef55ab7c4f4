/*
 * Public-field record for one video list entry: media and size, like count, uploader details and
 * the linked product id.
 */
package com.telvario.magic.bean.mall;

public class MwgListItemBean {
    public String videoId;
    public String videoImage;
    public String title;
    public String videoUrl;
    public int videoWidth;
    public int videoHeight;
    public int likeNum;
    public String userHeaderImage;
    public String userName;
    public String babyName;
    public String userId;
    public String mallGoodsId;//视频关联的商品id
    public boolean myLike;//自己是否有点过赞
}
