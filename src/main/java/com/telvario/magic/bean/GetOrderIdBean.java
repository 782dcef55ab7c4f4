/*
 * Holds a token, commodity id and channel, all set by the single constructor and replaceable
 * afterwards through setters.
 */
package com.telvario.magic.bean;

public class GetOrderIdBean {
     private String token;
     private String commodityOpenId;
     private String channel;

     /**
      * Arguments are stored as given, nulls included; with no no-argument constructor, every
      * instance starts from these three values.
      */
     public GetOrderIdBean(String token, String commodityOpenId, String channel) {
          this.token = token;
          this.commodityOpenId = commodityOpenId;
          this.channel = channel;
     }

     public String getChannel() {
          return channel;
     }

     public String getCommodityOpenId() {
          return commodityOpenId;
     }

     public String getToken() {
          return token;
     }

     public void setChannel(String channel) {
          this.channel = channel;
     }

     public void setCommodityOpenId(String commodityOpenId) {
          this.commodityOpenId = commodityOpenId;
     }

     public void setToken(String token) {
          this.token = token;
     }
}
