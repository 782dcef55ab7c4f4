/*
 * Public-field step record; textColor starts as "#888888" until overwritten.
 */
package com.telvario.magic.bean;

public class ExpressStepBean {
     public String time;
     public String ftime;
     public String context;
     public String statusMsg;
     public String textColor = "#888888";
}
