/*
 * Public-field record: token, page name, URL and one nested element.
 */
package com.telvario.magic.bean;

public class GameBean {
     public String gameToken;
     public String pageName;
     public String gameUrl;
     public Element element;

     /**
      * Non-static, so creating an Element needs an enclosing GameBean instance.
      */
     public class Element {
          public String elementId;
          public String name;
          public String elementGif;
     }
}
