/*
 * Holds three name and code pairs in one object, each value with its own getter and setter.
 */
package com.telvario.magic.bean;

//记录用户选择年级，三个年级容器统一封装为一个类
public class ChoiceGradeBean {
  /**
   * The prefixes cb, nj and xd each pair a name with the code after it; every value is null until
   * set, and the class never checks that a name matches its code.
   */
  private String cbName;
  private String cbCode;
  private String njName;
  private String njCode;
  private String xdName;
  private String xdCode;

  public String getCbCode() {
    return cbCode;
  }

  public String getCbName() {
    return cbName;
  }

  public String getNjCode() {
    return njCode;
  }

  public String getNjName() {
    return njName;
  }

  public String getXdCode() {
    return xdCode;
  }

  public String getXdName() {
    return xdName;
  }

  public void setCbCode(String cbCode) {
    this.cbCode = cbCode;
  }

  public void setCbName(String cbName) {
    this.cbName = cbName;
  }

  public void setNjCode(String njCode) {
    this.njCode = njCode;
  }

  public void setNjName(String njName) {
    this.njName = njName;
  }

  public void setXdCode(String xdCode) {
    this.xdCode = xdCode;
  }

  public void setXdName(String xdName) {
    this.xdName = xdName;
  }
}
