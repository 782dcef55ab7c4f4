/*
 * Holds one public UniversalBean list, null until something assigns it.
 */
package com.telvario.magic.bean;

import java.util.List;

public class RecObjectBean {

    public List<UniversalBean> allAdvList;
}
