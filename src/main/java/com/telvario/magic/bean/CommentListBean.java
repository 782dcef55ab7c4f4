/*
 * Carries a page of comments: page and total counts, tag summaries, and comment entries whose
 * media getChildAdapter turns, on demand, into a list of display items.
 */
package com.telvario.magic.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListBean {


    public int pageCount;
    public int totalCount;

    public List<EstimaInfoBean> parentEstimaInfoList;

    public List<TagBean> generalTagList;

    public class TagBean{
        public String name;
        public int count;
        public String type;
    }

    public static class ResItemBean{
        public ResItemBean(String url,String videoUrl){
            this.url = url;
            this.videoUrl = videoUrl;
        }
        public String url;

        public Boolean isPlay;

        public String videoUrl;

        /**
         * True only when videoUrl is neither null nor empty, so image items built with an empty
         * string report false.
         */
        public boolean isVideo(){
            return !TextUtils.isEmpty(videoUrl);
        }
    }

    public static class EstimaInfoBean{
        public String estimateId;//UUID编号
        public String userId;//用户编号
        public String estimateDes;//评价描述
        public int estimateLevel;//评价等级
        public String estimateImg;//评价图片，逗号分隔
        public String resourceId;
        public String resourceUrl;
        public String resourceCover;//视频封面
        public String createTime;//创建时间
        public int likes;//点赞数
        public int isLike;//点赞状态 0-否，1-是
        public String userName;//用户名称
        public String userIcon;//用户头像
        public String browse;//浏览量
        public int estimaNum;//回复数
        public String skuKeys;//销售规格key
        public String babyName;
        public int estimateType;

        public ArrayList<ResItemBean> childAdapter;

        /**
         * Builds the list once and then returns the cached copy, so later changes to resourceCover
         * or estimateImg are not seen. A non-empty cover wins and yields one item that pairs the
         * cover with resourceUrl; otherwise estimateImg is split on commas into one image item per
         * piece, so "a.jpg,b.jpg" gives two. When both are empty, the cached list stays empty.
         */
        public ArrayList<ResItemBean> getChildAdapter() {

            if(childAdapter != null){
                return childAdapter;
            }

            childAdapter = new ArrayList<>();
            if(!TextUtils.isEmpty(resourceCover)){
                ResItemBean bean = new ResItemBean(resourceCover,resourceUrl);
                childAdapter.add(bean);
            }else if(!TextUtils.isEmpty(estimateImg)){
                String[] eis = estimateImg.split(",");
                if(eis.length > 0){

                    for (String ei : eis) {
                        ResItemBean bean = new ResItemBean(ei,"");
                        childAdapter.add(bean);
                    }

                }
            }

            return childAdapter;
        }
    }


}
