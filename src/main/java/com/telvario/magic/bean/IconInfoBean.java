/*
 * A key with start and end times held as unparsed strings.
 */
package com.telvario.magic.bean;

public class IconInfoBean {
     public String key;
     public String startTime;
     public String endTime;
}
