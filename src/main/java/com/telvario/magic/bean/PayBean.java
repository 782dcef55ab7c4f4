/*
 * Serializable holder for one public orderInfo string, null until assigned.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

/**
 * Describe:创建支付的实体类
 */
public class PayBean implements Serializable {
    public String orderInfo;
}
