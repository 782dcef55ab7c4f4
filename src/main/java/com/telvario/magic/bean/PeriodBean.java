package com.telvario.magic.bean;

import java.util.List;

public class PeriodBean {

    /**
     * rankRule : 规则解释
     * pageCount : 999
     * periodList : [{"startTime":"2021-01-01 01:12:12","endTime":"2021-01-01 01:12:12","name":"第一期","periodId":1},{"startTime":"2021-01-01 01:12:12","endTime":"2021-01-01 01:12:12","name":"第一期","periodId":1},{"startTime":"2021-01-01 01:12:12","endTime":"2021-01-01 01:12:12","name":"第一期","periodId":1}]
     * pageNum : 3
     */

    public int pageCount;
    public int pageNum;
    public String rankRule;
    /**
     * Null until filled in. Start and end times are kept as strings in the sample's yyyy-MM-dd
     * HH:mm:ss form and are never parsed here.
     */
    public List<PeriodListBean> periodList;

    public static class PeriodListBean {
        /**
         * startTime : 2021-01-01 01:12:12
         * endTime : 2021-01-01 01:12:12
         * name : 第一期
         * periodId : 1
         */

        public String endTime;
        public String name;
        public int periodId;
        public String startTime;
    }
}
