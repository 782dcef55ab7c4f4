/*
 * Holds one page block with its ids, images and a list of child sections, all public and
 * unchecked.
 */
package com.telvario.magic.bean;

import java.util.List;

public class DancePageBean {

    public int childCount;
    public int sort;
    public int blockId;
    public String blockName;
    public int blockType;
    public int parentBlockId;
    public List<DanceSectionBean> children;
    public String blockIndex;
    public String backgroundImg;
    public String flashImg;
    public int typeId;
    public int flashNum;

}
