/*
 * One subtitle line: its start and end times as doubles, plus its text.
 */
package com.telvario.magic.bean;

public class DubSubtitleBean {
    public double timeLine;
    public double endTimeLine;
    public String content;
}
