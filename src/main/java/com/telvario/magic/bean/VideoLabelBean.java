/*
 * Empty class whose nested ListBean is empty too, so neither carries data.
 */
package com.telvario.magic.bean;

public class VideoLabelBean {

    public static class ListBean {
    }
}
