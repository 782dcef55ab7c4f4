/*
 * Holds three strings from a text compliance check (label, scene and suggestion), stored and
 * returned unchanged with no validation; each is null until set.
 */
package com.telvario.magic.bean;

/**
 * 文本合规返回结果
 */

public class MsgOkBean {
    private String label;
    private String scene;
    private String suggestion;

    public String getLabel() {
        return label;
    }

    public String getScene() {
        return scene;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
