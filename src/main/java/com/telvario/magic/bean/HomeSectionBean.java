/*
 * Serializable public-field node of the home section tree, with display fields, an item list,
 * child sections and extension strings.
 */
package com.telvario.magic.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSectionBean implements Serializable {

     /**
      * A fixed serialVersionUID stops Java from deriving one from the class shape, so field
      * changes alone do not break reading older streams.
      */
     private static final long serialVersionUID = 4107924279611171095L;
     public int blockId;
     public int typeId;
     public String blockIndex;
     public String blockName;
     public int blockType;
     public String backgroundImg;
     public String logoImg;
     public String tag;
     public String background;
     public String moreLabel;
     public int sort;
     public String jumpUrl;
     public String jumpParam;
     /**
      * HomeTabHelper.isCommonSection requires at least four entries here.
      */
     public List<SectionItemBean> blockItems;

     public List<HomeSectionBean> children;
     public int advType;
     public String advIndex;
     public int parentBlockId;
     public String cityName;//区块归属的城市
     public int nameShowFlag;

     public int childCount;
     public String extendedField1;
     public String extendedField2;
     public String extendedField3;
     public String extendedField4;
     public String extendedField5;
     public int canChange;
}
