/*
 * Same shape as RecObjectBean: one public UniversalBean list, null until assigned.
 */
package com.telvario.magic.bean;

import java.util.List;

public class SplashBean {

    public List<UniversalBean> allAdvList;
}
