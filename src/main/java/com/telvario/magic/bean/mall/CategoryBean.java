/*
 * Public-field holder for a spec key and id with its option list.
 */
package com.telvario.magic.bean.mall;

import com.telvario.magic.bean.CategoryItemBean;

import java.util.ArrayList;

public class CategoryBean {
    public ArrayList<CategoryItemBean> optionList;
    public String speId;
    public String speKey;
}
