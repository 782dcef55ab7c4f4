/*
 * Holds one page of list entries as MwgListMoreBean objects.
 */
package com.telvario.magic.bean.mall;

import java.util.List;

public class MwgListBean {
    public List<MwgListMoreBean> list;
}
