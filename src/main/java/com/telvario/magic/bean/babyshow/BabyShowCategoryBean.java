/*
 * Empty class: it declares no fields or methods, only the implicit constructor.
 */
package com.telvario.magic.bean.babyshow;

public class BabyShowCategoryBean {
}
