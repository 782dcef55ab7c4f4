/*
 * Wraps a list of ChildrenBean entries; ChildrenBean itself declares no members.
 */
package com.telvario.magic.bean;

import java.util.List;

public class GuessLikeBean {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
    }
}
