/*
 * Exposes a public list of SearchProgramBean results, null until assigned.
 */
package com.telvario.magic.bean;

import java.util.List;

public class MainSearchBean {
    public List<SearchProgramBean> programs;
}
