/*
 * Empty class: it declares no fields or methods, only the implicit constructor.
 */
package com.telvario.magic.bean;

public class MallActivityBean {
}
