/*
 * Wraps a comment list; getList returns a new, unstored empty list when none is set.
 */
package com.telvario.magic.bean.mall;

import java.util.ArrayList;
import java.util.List;

public class MwgCommentBean {

    private List<CommentItemBean> list;

    public List<CommentItemBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }
}
