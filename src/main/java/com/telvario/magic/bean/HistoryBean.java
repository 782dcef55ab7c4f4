/*
 * Mutable record of seven conData-prefixed strings describing content and resource, a URL, a page
 * title and an int time; each getter returns what its setter last stored, and nothing is computed
 * or checked.
 */
package com.telvario.magic.bean;

public class HistoryBean {
     /**
      * The conData fields form one group sharing a prefix; no method here ties them together, so
      * setting one never updates another.
      */
     private String conDataAlbumContentName;
     private String conDataAlbumContentOpenId;
     private String conDataAlbumContentType;
     private String conDataCover;
     private String conDataOpenId;
     private String conDataResourceType;
     private String conDataSubTitle;
     /**
      * Kept as a plain string; no parsing or format check happens when it is set.
      */
     private String httpUrl;
     private String pageTitle;
     /**
      * The only numeric field; it starts at 0 until setTime runs, and its unit is not fixed by
      * this class.
      */
     private int time;

     public String getConDataAlbumContentName() {
          return conDataAlbumContentName;
     }

     public String getConDataAlbumContentOpenId() {
          return conDataAlbumContentOpenId;
     }

     public String getConDataAlbumContentType() {
          return conDataAlbumContentType;
     }

     public String getConDataCover() {
          return conDataCover;
     }

     public String getConDataOpenId() {
          return conDataOpenId;
     }

     public String getConDataResourceType() {
          return conDataResourceType;
     }

     public String getConDataSubTitle() {
          return conDataSubTitle;
     }

     public String getHttpUrl() {
          return httpUrl;
     }

     public String getPageTitle() {
          return pageTitle;
     }

     public int getTime() {
          return time;
     }

     /**
      * Setters accept null, leaving the matching getters to return null.
      */
     public void setConDataAlbumContentName(String conDataAlbumContentName) {
          this.conDataAlbumContentName = conDataAlbumContentName;
     }

     public void setConDataAlbumContentOpenId(String conDataAlbumContentOpenId) {
          this.conDataAlbumContentOpenId = conDataAlbumContentOpenId;
     }

     public void setConDataAlbumContentType(String conDataAlbumContentType) {
          this.conDataAlbumContentType = conDataAlbumContentType;
     }

     public void setConDataCover(String conDataCover) {
          this.conDataCover = conDataCover;
     }

     public void setConDataOpenId(String conDataOpenId) {
          this.conDataOpenId = conDataOpenId;
     }

     public void setConDataResourceType(String conDataResourceType) {
          this.conDataResourceType = conDataResourceType;
     }

     public void setConDataSubTitle(String conDataSubTitle) {
          this.conDataSubTitle = conDataSubTitle;
     }

     public void setHttpUrl(String httpUrl) {
          this.httpUrl = httpUrl;
     }

     public void setPageTitle(String pageTitle) {
          this.pageTitle = pageTitle;
     }

     /**
      * Accepts any int, including negatives, without a range check.
      */
     public void setTime(int time) {
          this.time = time;
     }
}
