/*
 * Serializable public-field block record: ids, index and name, URLs for default and clicked
 * images, background, style, int element height and width, and a jump URL.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class HomeIndexBean implements Serializable {
     public int blockId;
     public int typeId;
     public String blockIndex;
     public String blockName;
     public String h5Url;
     public String logoImg;
     public String elementDefaultUrl;
     public String elementClickedUrl;
     public String background;
     public String styleValue;
     public int elementHeight;
     public int elementWidth;
     public String jumpUrl;
}
