/*
 * Pairs one VideoDetailBean with TvAdvBean groups for the start and end advertising.
 */
package com.telvario.magic.bean;

public class TvDetailBean {
    public VideoDetailBean resItem;
    public TvAdvBean startAdvList;
    public TvAdvBean endAdvList;
}
