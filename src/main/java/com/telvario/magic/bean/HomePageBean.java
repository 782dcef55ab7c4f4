/*
 * Public-field block record with ids, type, name, images, sort, counts and a parent block id.
 */
package com.telvario.magic.bean;

import java.util.List;

public class HomePageBean {

     public int blockId;
     public int typeId;
     public int blockType;
     public String blockIndex;
     public String blockName;
     public String backgroundImg;
     public String flashImg;
     public int sort;
     public int flashNum;
     public int childCount;
     public int parentBlockId;
     /**
      * Children are HomeSectionBean entries.
      */
     public List<HomeSectionBean> children;
}
