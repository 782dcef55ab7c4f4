package com.telvario.magic.bean;

/** One tile of the Mine tab: its name and icon. */
public class MineCommonBean {
    private String name;
    private int imgRes;

    public MineCommonBean(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }
}
