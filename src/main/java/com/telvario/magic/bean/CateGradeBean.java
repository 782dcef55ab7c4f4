/*
 * Holds a list of entries, each with an id, a sequence number, several text fields and three
 * timestamp-like values. The outer class only wraps the list, and the nested static class carries
 * every field with a plain getter and setter.
 */
package com.telvario.magic.bean;

import java.util.List;

public class CateGradeBean {
  /**
   * Stays null until setData is called; getData returns this same list reference, so changes made
   * through it change the bean.
   */
  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public static class DataBean {
    private String abbr;
    private String code;
    /**
     * Typed Object, like deletedAt and updatedAt, so any value can be stored here; callers must
     * check the runtime type before using it.
     */
    private Object createdAt;
    private Object deletedAt;
    private int id;
    private String logogram;
    private String name;
    private int sequence;
    private Object updatedAt;

    public String getAbbr() {
      return abbr;
    }

    public String getCode() {
      return code;
    }

    public Object getCreatedAt() {
      return createdAt;
    }

    public Object getDeletedAt() {
      return deletedAt;
    }

    public int getId() {
      return id;
    }

    public String getLogogram() {
      return logogram;
    }

    public String getName() {
      return name;
    }

    public int getSequence() {
      return sequence;
    }

    public Object getUpdatedAt() {
      return updatedAt;
    }

    public void setAbbr(String abbr) {
      this.abbr = abbr;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setCreatedAt(Object createdAt) {
      this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
      this.deletedAt = deletedAt;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setLogogram(String logogram) {
      this.logogram = logogram;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setSequence(int sequence) {
      this.sequence = sequence;
    }

    public void setUpdatedAt(Object updatedAt) {
      this.updatedAt = updatedAt;
    }
  }
}
