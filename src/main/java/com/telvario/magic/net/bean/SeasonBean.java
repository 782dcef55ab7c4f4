/*
 * A public int markSort and a catalog string, with no methods or checks.
 */
package com.telvario.magic.net.bean;

public class SeasonBean {
    public int markSort;
    public String catalog;
}
