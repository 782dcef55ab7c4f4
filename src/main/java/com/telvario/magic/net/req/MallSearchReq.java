/*
 * Plain request that carries paging values, a name filter and a sort code, all as public fields
 * assigned by the constructor.
 */
package com.telvario.magic.net.req;

public class MallSearchReq {
    public int pageSize;
    public int pageNum;
    public String name;
    public int sort;

    public MallSearchReq(int pageSize, int pageNum, String name, int sort) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.name = name;
        this.sort = sort;
    }
}
