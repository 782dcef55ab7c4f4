/*
 * Describes one VIP requirement: a limit, the current value, a boolean result, and display and
 * link text.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class VIPRequireBean implements Serializable {
    public String businessKey;
    public String linkUrl;
    public String configIcon;
    public String description;
    public String linkName;
    public int value;  //限定值
    public int currentValue; // 当前值
    public boolean verifyResult; // 结算结果  false 不达标，true:达标
    public String configText;
    public int decisionRule;
}
