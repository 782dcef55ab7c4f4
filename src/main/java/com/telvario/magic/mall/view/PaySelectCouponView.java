/*
 * Shows a coupon picker, hidden at first, as a three-column grid. show makes the view visible,
 * plays the slide-up animation and fills the grid only when that animation ends; runLoadCoupons
 * fills it at once. loadCoupons appends a blank CouponBean as the last tile for choosing no coupon
 * and marks one tile as checked. A click moves the check, then after 100 ms asks the listener, and
 * the view hides only if the listener returns true. selectCoupon calls the listener without a null
 * check, so init must register it first; extra is passed through unchanged.
 */
package com.telvario.magic.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.bean.mall.BaseCouponBean;
import com.telvario.magic.bean.mall.CouponBean;
import com.telvario.magic.tv.R;

import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaySelectCouponView extends FrameLayout {
    public View rootView;
    public Animation showAnimation;
    public Animation hideAnimation;
    public CouponSelectListener listener;
    public RecyclerView couponList;
    public PaySelectCouponView(Context context) {
        super(context);
        initView(context);
    }

    public PaySelectCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaySelectCouponView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Fills the grid without the show animation or any change of visibility.
     */
    public static void runLoadCoupons(PaySelectCouponView view, List list, BaseCouponBean selected, String extra) {
        view.loadCoupons(list, selected, extra);
    }

    public static CouponSelectListener getListener(PaySelectCouponView view) {
        return view.listener;
    }

    public final void initView(Context context) {
        setVisibility(GONE);
        rootView = inflate(context, R.layout.mall_pay_coupon_view, null);
        addView(rootView);
        couponList = rootView.findViewById(R.id.list_items);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.turn_up_anim);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.turn_down_anim);
    }

    public PaySelectCouponView show(List<BaseCouponBean> couponList, BaseCouponBean selected,String extra) {
        setVisibility(VISIBLE);
        startAnimation(showAnimation);
        // Each show replaces the previous listener on the shared Animation, so the grid is filled
        // with the list and selection of the latest call.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadCoupons(couponList, selected, extra);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return this;
    }

    public final void loadCoupons(List<BaseCouponBean> oriCouponList, BaseCouponBean selected,String extra) {
        // The copy holds the same bean objects, so clearing isCheck below changes the caller's
        // beans too, while appending the blank tile leaves the caller's list unchanged.
        List<BaseCouponBean> couponItems = new ArrayList<>(oriCouponList);
        // Added as the last tile and checked when no coupon is selected; convert shows tv_empty
        // for any bean whose base id is empty.
        BaseCouponBean emptyOne = new CouponBean();
        for (BaseCouponBean couponItem : couponItems) {
            couponItem.isCheck = false;
        }
        // The first bean whose base id equals the selected one is checked. Example: two coupons
        // and selected null give three tiles with only the blank third checked; a selected coupon
        // matching none of the ids leaves every tile unchecked.
        if(selected!=null){
            for (BaseCouponBean couponItem : couponItems) {
                if(couponItem.getBaseId().equals(selected.getBaseId())){
                    couponItem.isCheck = true;
                    break;
                }
            }
        }else{
            emptyOne.isCheck = true;
        }
        couponItems.add(emptyOne);

        CommonAdapter<BaseCouponBean> adapter = new CommonAdapter<BaseCouponBean>(getContext(),
                R.layout.item_mall_shop_pay_sel_yhj_layout,
                couponItems) {
            @Override
            public void convert(ViewHolder holder, BaseCouponBean bean, int position) {
                holder.setText(R.id.tv_money,"￥"+bean.getBaseMoney());
                holder.setText(R.id.tv_info,bean.getBaseDesc());
                holder.setText(R.id.tv_time,"有效期至 "+bean.getTime());
                View view = holder.getConvertView();
                View tv_empty = holder.getView(R.id.tv_empty);
                View ll_content = holder.getView(R.id.ll_content);
                Log.i("CouponView","查看当前的值"+ JSON.toJSONString(bean));
                if(TextUtils.isEmpty(bean.getBaseId())){
                    ll_content.setVisibility(GONE);
                    tv_empty.setVisibility(VISIBLE);
                }else{
                    tv_empty.setVisibility(GONE);
                    ll_content.setVisibility(VISIBLE);
                }
                if(bean.isCheck){
                    // The checked tile requests focus while binding, so the grid opens with focus
                    // on the current choice.
                    holder.getConvertView().requestFocus();
                    view.setBackgroundResource(R.drawable.mall_item_transparent_selector_sel);
                }else{
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
                view.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1f, 1.1f);
                    } else {
                        ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1.1f, 1f);
                    }
                });
            }
        };

        // A new layout manager and adapter replace the old ones on every load.
        couponList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        couponList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                // Every tile is cleared and refreshed before the clicked one is checked, so
                // exactly one check remains.
                for (int i = 0; i < couponItems.size(); i++) {
                    BaseCouponBean couponItem = couponItems.get(i);
                    couponItem.isCheck = false;
                    adapter.notifyItemChanged(i,couponItem);
                }
                BaseCouponBean couponItem = couponItems.get(position);
                couponItem.isCheck=true;
                adapter.notifyItemChanged(position, couponItem);
                // The listener runs 100 ms after the refresh is requested, on the looper of the
                // thread that handled the click.
                new Handler().postDelayed(() -> selectCoupon(couponItem, extra),100);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
    }

    private void selectCoupon(BaseCouponBean couponItem, String extra) {
        // The listener decides whether the pick is final: true hides the view, false keeps it open
        // with the new check shown.
        if(listener.onCouponSelected(couponItem, extra)){
            hideWithAnimation();
        }
    }

    public void hideWithAnimation(){
        // The whole view slides down and becomes GONE at the end; each call replaces the listener
        // on the shared Animation.
        startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void init(CouponSelectListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener isNull");
        }
        this.listener = listener;
    }

    public interface CouponSelectListener {
        boolean onCouponSelected(BaseCouponBean couponItem,String extra);
    }

    public boolean handleBackPress() {
        // Returns false when this press started the hide and true when the view was already
        // hidden; the view stays VISIBLE until the animation ends, so a second press during it
        // restarts the hide.
        if(getVisibility()==VISIBLE){
            hideWithAnimation();
            return false;
        }else{
            return true;
        }
    }
}
