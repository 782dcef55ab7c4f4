/*
 * Read-only record of one entry with ids, URLs, text, duration, episode, jump target, play count
 * and skip type. With no setters and no constructor arguments, its private fields can only be
 * filled by reflection, for example by a JSON mapper.
 */
package com.telvario.magic.bean;

public class FilterVideoDetailBean {
     private String alyId;
     private String alyUrl;
     private String createTime;
     private String descript;
     private String detailId;
     private String duration;
     /**
      * An int, so an entry never filled reads as episode 0.
      */
     private int episode;
     private String itemId;
     private String jumpParam;
     private String jumpUrl;
     /**
      * The play count exists as both text and int; nothing here keeps the two in step.
      */
     private String playNumber;
     private int playNumberInt;
     private String skipType;
     private String title;

     public String getAlyId() {
          return alyId;
     }

     public String getAlyUrl() {
          return alyUrl;
     }

     public String getCreateTime() {
          return createTime;
     }

     public String getDescript() {
          return descript;
     }

     public String getDetailId() {
          return detailId;
     }

     public String getDuration() {
          return duration;
     }

     public int getEpisode() {
          return episode;
     }

     public String getItemId() {
          return itemId;
     }

     public String getJumpParam() {
          return jumpParam;
     }

     public String getJumpUrl() {
          return jumpUrl;
     }

     public String getPlayNumber() {
          return playNumber;
     }

     public int getPlayNumberInt() {
          return playNumberInt;
     }

     public String getSkipType() {
          return skipType;
     }

     public String getTitle() {
          return title;
     }
}
