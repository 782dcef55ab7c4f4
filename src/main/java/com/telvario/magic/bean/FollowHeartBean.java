/*
 * Mutable record holding album and video ids and titles, an int price, two double discounts, an
 * int preview length and a VIP-only flag; each getter returns exactly what its setter last stored.
 */
package com.telvario.magic.bean;

public class FollowHeartBean {
     private String albumOpenId;
     private String albumTitle;
     /**
      * Discounts are doubles while price is an int; no arithmetic combining them happens in this
      * class.
      */
     private double discount;
     private int previewLength;
     private int price;
     private String resourceOpenId;
     /**
      * vid is a String here, whereas HotRankBean.DataBean keeps its vid as an untyped Object.
      */
     private String vid;
     private String videoTitle;
     private double vipDiscount;
     /**
      * Defaults to false; its getter uses the is prefix, so JavaBeans tools see a property named
      * vipOnly.
      */
     private boolean vipOnly;

     public String getAlbumOpenId() {
          return albumOpenId;
     }

     public String getAlbumTitle() {
          return albumTitle;
     }

     public double getDiscount() {
          return discount;
     }

     public int getPreviewLength() {
          return previewLength;
     }

     public int getPrice() {
          return price;
     }

     public String getResourceOpenId() {
          return resourceOpenId;
     }

     public String getVid() {
          return vid;
     }

     public String getVideoTitle() {
          return videoTitle;
     }

     public double getVipDiscount() {
          return vipDiscount;
     }

     public boolean isVipOnly() {
          return vipOnly;
     }

     public void setAlbumOpenId(String albumOpenId) {
          this.albumOpenId = albumOpenId;
     }

     public void setAlbumTitle(String albumTitle) {
          this.albumTitle = albumTitle;
     }

     public void setDiscount(double discount) {
          this.discount = discount;
     }

     public void setPreviewLength(int previewLength) {
          this.previewLength = previewLength;
     }

     /**
      * Stores any int, including zero or negative, with no range check.
      */
     public void setPrice(int price) {
          this.price = price;
     }

     public void setResourceOpenId(String resourceOpenId) {
          this.resourceOpenId = resourceOpenId;
     }

     public void setVid(String vid) {
          this.vid = vid;
     }

     public void setVideoTitle(String videoTitle) {
          this.videoTitle = videoTitle;
     }

     public void setVipDiscount(double vipDiscount) {
          this.vipDiscount = vipDiscount;
     }

     public void setVipOnly(boolean vipOnly) {
          this.vipOnly = vipOnly;
     }
}
