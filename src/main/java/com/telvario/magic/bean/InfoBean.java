/*
 * Three public string fields, title, resUrl and body, and no methods.
 */
package com.telvario.magic.bean;

public class InfoBean {
    public String title;
    public String resUrl;
    public String body;
}
