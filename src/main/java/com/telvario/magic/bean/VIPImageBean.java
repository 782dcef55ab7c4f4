package com.telvario.magic.bean;

/**
 * One verification image, used in both VIPApplyBean and VIPDetailBean lists.
 */
public class VIPImageBean {
    public int picType; //  图片类型 1：身份证 2：成绩单
    public String picUrl;
}
