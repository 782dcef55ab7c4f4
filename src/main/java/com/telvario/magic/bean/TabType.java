/*
 * Three tab page kinds. ordinal() and values() follow this declaration order, so reordering the
 * constants changes both.
 */
package com.telvario.magic.bean;

public enum TabType {
    HD_HOME_PAGE,

    COMMON_PAGE,

    CARTOON_PAGE
}
