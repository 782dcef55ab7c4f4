/*
 * Wraps a list of CouponBean items in one public field, null until assigned.
 */
package com.telvario.magic.bean;

import com.telvario.magic.bean.mall.CouponBean;

import java.util.List;

public class CouponListBean {

    public List<CouponBean> couponInfoRspDTOs;

}
