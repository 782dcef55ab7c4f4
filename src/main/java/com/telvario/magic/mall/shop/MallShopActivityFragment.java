/*
 * Loads a merchant's coupons through a CouponPresenter and shows them as a horizontal list, or
 * shows an empty placeholder when none come back. initViewAndData attaches the presenter to this
 * fragment as its PageView, shows a loading dialog and requests page 1 with 50 items. The
 * presenter's answer arrives in other(), which hides the dialog and, for control type 1, passes
 * the CouponListBean to showCoupons. Clicking a coupon asks the same presenter to obtain it by id,
 * and onDestroy detaches the presenter.
 */
package com.telvario.magic.mall.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.CouponListBean;
import com.telvario.magic.bean.mall.CouponBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.mall.pay.CouponPresenter;
import app.mall.shop.MallShopFragment;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import app.base.view.PageView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动
 */

public class MallShopActivityFragment extends MallShopFragment implements PageView {


    /**
     * Created in initViewAndData and detached in onDestroy, so onDestroy expects initViewAndData
     * to have run first; otherwise this is still null there.
     */
    public CouponPresenter presenter;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;

    @BindView(R.id.ll_yhj_items)
    public LimitHVRecyclerView ll_yhj_items;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_activity_layout;
    }

    @Override
    public void initViewAndData(View parentView, Bundle savedInstanceState) {
        initView();
        presenter = new CouponPresenter();
        // The view is attached before the request is sent, so the result has a PageView to arrive
        // at.
        presenter.attachView(this);
        showLoadingDialog();
        // Requests page 1 with a size of 50; this fragment never asks for a further page, since
        // loadMore does nothing.
        presenter.loadCoupons(getShopActivity().getChantId(), 1, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public final void initView() {

    }

    @Override
    public void refresh(Object data) {

    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... objs) {
        hideLoadingDialog();
        // objs needs at least two elements: the payload first, then an Integer control type that
        // is unboxed to int.
        Object data = objs[0];
        int ctrlType = (int) objs[1];
        // Only type 1 is handled; any other type just closes the loading dialog.
        switch (ctrlType) {
            case 1:
                //优惠劵
                showCoupons((CouponListBean) data);
                break;
        }
    }

    /**
     * 显示优惠劵
     */
    public final void showCoupons(CouponListBean data) {
        List<CouponBean> coupons = data.couponInfoRspDTOs;
        // A null list is treated as empty, so the placeholder is shown instead of the list.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        if (coupons.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_yhj_items.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_yhj_items.setVisibility(View.VISIBLE);

            // A new adapter is built over this list on every call, replacing any earlier one.
            com.zhy.adapter.recyclerview.MultiItemTypeAdapter<CouponBean> adapter = new CommonAdapter<CouponBean>(getShopActivity(), R.layout.item_mall_shop_yhj_layout, coupons) {

                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, CouponBean couponBean, int position) {
                    holder.setText(R.id.tv_money, "￥" + couponBean.amount);
                    holder.setText(R.id.tv_info, couponBean.couponDesc);
                    // Concatenating with "" turns any return value of getTime() into text.
                    String time = couponBean.getTime() + "";
                    holder.setText(R.id.tv_time, "有效期至 " + time);
                    // Set on every bind; a view keeps only one focus listener, so a rebound item
                    // replaces its old one.
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                // The focused card's content scales from 1.0 to 1.1 and shrinks
                                // back when focus leaves; the cast expects the item view to sit
                                // directly inside a RecyclerView.
                                ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1.0f, 1.1f);
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                            } else {
                                ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1.1f, 1.0f);
                            }
                        }
                    });
                    // Pressing up from any coupon sends focus to the shop activity's navigation
                    // item 2.
                    holder.getConvertView().setNextFocusUpId(MallShopActivityFragment.this.getShopActivity().getNavItemId(2));
                }
            };
            ll_yhj_items.setLayoutManager(new LinearLayoutManager(getShopActivity(), RecyclerView.HORIZONTAL, false));
            ll_yhj_items.setAdapter(adapter);
            // Effectively final copy, needed because coupons is reassigned above and the anonymous
            // listener must capture it.
            List<CouponBean> couponList = coupons;
            adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder mHolder, int position) {
                    // position indexes the same list the adapter was built from.
                    CouponBean bean = couponList.get(position);
                    presenter.obtainCoupon(bean.couponId);
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder mHolder, int position) {
                    return false;
                }
            });
        }
    }

}
