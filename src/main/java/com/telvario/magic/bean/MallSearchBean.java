/*
 * Declares no members, so every instance holds no state at all.
 */
package com.telvario.magic.bean;

public class MallSearchBean {
}
