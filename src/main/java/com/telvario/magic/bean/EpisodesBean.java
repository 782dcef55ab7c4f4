/*
 * Serializable holder of a catalog string and an integer sort mark; setters store values unchanged
 * and getters return them, with markSort starting at 0.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class EpisodesBean implements Serializable {
     private String catalog;
     private int markSort;

     public String getCatalog() {
          return catalog;
     }

     public int getMarkSort() {
          return markSort;
     }

     public void setCatalog(String catalog) {
          this.catalog = catalog;
     }

     public void setMarkSort(int markSort) {
          this.markSort = markSort;
     }
}
