/*
 * Describes a section block that can nest: children repeats this type, while data lists the items
 * shown in it.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class DanceSectionBean implements Serializable {

    private static final long serialVersionUID = 4107924279611171095L;
    public int sort;
    public int blockId;
    public String blockName;
    public int blockType;
    public int parentBlockId;
    public List<DanceSectionBean> children;
    public String blockIndex;
    public String logoImg;
    public String skipType;
    public String jumpUrl;
    public String background;
    public String tag;
    public int typeId;
    public String itemId;

    public String jumpParam;
    public String cityName;
    public int selectResionId;
    /**
     * Five generic string slots whose meaning this class does not fix.
     */
    public String extendedField1;
    public String extendedField2;
    public String extendedField3;
    public String extendedField4;
    public String extendedField5;
    public String backgroundImg;
    public int advType;
    public int canChange;
    public int childCount;

    public String moreLabel;
    public String advIndex;
    public int nameShowFlag;

    public List<DanceItemBean> data;

    /**
     * Apart from the serial id, the only field with an initial value, so a new section starts with
     * selectType 1 instead of 0.
     */
    public int selectType = 1;

}
