/*
 * Paged goods search request scoped by a chantId and a name. Its sort field is meant to take one
 * of the SORT_ constants declared at the top.
 */
package com.telvario.magic.net.req;

public class MallStoreSearchReq {
    public static final int SORT_VIDEO      = 5;
    public static final int SORT_PRICE_ASC  = 4;
    public static final int SORT_PRICE_DESC = 3;
    public static final int SORT_SALES      = 2;
    public static final int SORT_NEW        = 1;
    public static final int SORT_RECOMMEND  = 0;

    public int pageSize;
    public int pageNum;
    public String mallGoodsName;
    public int sort;
    public String chantId;

    /**
     * The parameters list chantId before sort, which differs from the field order, so positional
     * callers must pass the id fourth and the sort code last.
     */
    public MallStoreSearchReq(int pageSize, int pageNum, String mallGoodsName, String chantId, int sort) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.mallGoodsName = mallGoodsName;
        this.chantId = chantId;
        this.sort = sort;
    }
}
