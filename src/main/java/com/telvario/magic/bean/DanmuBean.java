/*
 * Holds one entry's content text, a long stime, an int size and a color string, exposed through
 * getters with no setters; an unset stime or size reads as 0.
 */
package com.telvario.magic.bean;

public class DanmuBean {
    private String content;
    private long stime;
    private int size;
    private String color;

    public String getContent() {
        return content;
    }

    public long getStime() {
        return stime;
    }

    public int getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }
}
