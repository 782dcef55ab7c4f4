/*
 * Holds three public strings, str1 to str3, with no accessors.
 */
package com.telvario.magic.bean;

public class VideoMightLikeBean {

    public String str1;
    public String str2;
    public String str3;

}
