/*
 * Recursive label node: each holds an id, name, sort value and an optional list of child labels of
 * the same type, readable through getters.
 */
package com.telvario.magic.bean;

import java.util.List;

public class FilterLableBean {
     private String id;
     private String lableName;
     private String selectedLableId;
     private List<FilterLableBean> secondLables;
     private int sort;

     public String getId() {
          return id;
     }

     public String getLableName() {
          return lableName;
     }

     public List<FilterLableBean> getSecondLables() {
          return secondLables;
     }

     public String getSelectedLableId() {
          return selectedLableId;
     }

     public int getSort() {
          return sort;
     }

     /**
      * The sole setter; the chosen id is stored without checking it against id or any child id.
      */
     public void setSelectedLableId(String selectedLableId) {
          this.selectedLableId = selectedLableId;
     }
}
