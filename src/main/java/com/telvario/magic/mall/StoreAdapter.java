/*
 * Binds each store row of the cart list: logo, name, store check icon, two shop buttons and a
 * nested goods list built by bindChildList. A click records the clicked view as the focus to
 * restore and sets focus state 1. The rebind that follows then lets convert match the store row,
 * with child position -1, and give it focus again after 200 ms. Each bind creates a new
 * ChildAdapter and registers it with the activity under the store position.
 */
package com.telvario.magic.mall;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.bean.CartBean;
import com.telvario.magic.tv.R;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.util.ImageLoader;
import app.util.ViewListeners;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
* 店铺适配器
**/
public class StoreAdapter extends CommonAdapter<CartBean.StoreBean> {

    /**
     * Shared with ChildAdapter and the key listeners for focus bookkeeping, drawables and the main
     * list.
     */
    public final MallCarActivity activity;

    public StoreAdapter(MallCarActivity activity, Context context, int layoutId, List<CartBean.StoreBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, CartBean.StoreBean bean, int position) {
        //映射item View
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv);
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        String logoUrl = bean.logoImg;
        ImageLoader.loadUrlFallbackSwapped(Glide.with(activity), logoUrl, ivIcon);
        holder.setText(R.id.tv_name, bean.storeName);
        ivCheck.setImageResource(bean.getCheckDrawRes());

        // All three parts share one click handler and one focus handler, which tell them apart by
        // view id.
        View.OnClickListener listener = v -> handleClick(position,bean, v);
        View.OnFocusChangeListener focusChangeListener =(v, hasFocus) -> handleFocusChange(bean, v, hasFocus);

        View goShopView = holder.getView(R.id.tv_go_shop);
        ViewListeners.setClickListener(goShopView, listener);
        goShopView.setOnFocusChangeListener(focusChangeListener);

        View goLjView = holder.getView(R.id.tv_go_lj);
        ViewListeners.setClickListener(goLjView, listener);
        goLjView.setOnFocusChangeListener(focusChangeListener);

        View rlCheckView = holder.getView(R.id.rl_check);
        ViewListeners.setClickListener(rlCheckView, listener);
        rlCheckView.setOnFocusChangeListener(focusChangeListener);

        // StoreKeyListener handles only Up on the header, so other keys fall through to default
        // handling.
        holder.getView(R.id.rl_check).setOnKeyListener(new StoreKeyListener(this, position));
        // The tag rl_check_<pos>_-1_<id> uses -1 in the child part so MallCarActivity.onKeyDown
        // saves a header position.
        holder.getView(R.id.rl_check).setTag("rl_check_" + position + "_-1_" + holder.getView(R.id.rl_check).getId());
        // firstFocus is cleared on the first bind of position 0, so later rebinds do not pull
        // focus back to the top.
        if (position == 0 && activity.getFirstFocus()) {
            activity.setFirstFocus(false);
            holder.getView(R.id.rl_check).requestFocus();
        }
        // A restore here matches only focus recorded at store level (child -1) for this position;
        // goods-level restores happen in ChildAdapter.
        if(activity.getFocusState() != 0 && position == activity.getFocusGroupPos()
                && activity.getFocusChildPos() == -1){
            activity.setFocusedView(holder.getView(activity.getFocusViewId()));
            if(activity.getFocusState() == 1){
                activity.list_item.postDelayed(new RestoreFocusRunnable(this), 200);
            }
            activity.setFocusState(0);
        }

        bindChildList(bean, holder, position);
    }

    private void handleClick(int position,CartBean.StoreBean bean, View v) {
        // The focus record is written before every action, so returning from a shop screen or
        // rebinding this row refocuses the clicked view.
        activity.setFocusedView(v);
        activity.setFocusGroupPos(position);
        activity.setFocusChildPos(-1);
        activity.setFocusState(1);
        activity.setFocusViewId(v.getId());

        switch (v.getId()) {
            case R.id.tv_go_lj:
                // tv_go_lj opens the store with page type 2, and tv_go_shop opens it by id alone.
                MallShopActivity.launchWithPageType(bean.storeId, 2);
                break;
            case R.id.tv_go_shop:
                MallShopActivity.launchByChantId(bean.storeId);
                break;
            case R.id.rl_check:
                //将item 状态取反
                bean.setAllGoodsSelected(!bean.isSelected);
                notifyItemChanged(position, bean);
                break;
        }
    }



    /**
     * 处理RecyclerView item的焦点变化
     */
    private void handleFocusChange(CartBean.StoreBean bean, View v, boolean hasFocus) {
        // 处理焦点变化

        bean.isFocus = hasFocus;
        boolean isRlCheck = v.getId() == R.id.rl_check;
        if (hasFocus) {
            // 当前View获得焦点
            // 执行获得焦点的逻辑
            Log.i("hbm","一级item获取到焦点 ");
            // The check area gets the focus drawable from getFocusBackground and the buttons the
            // plain one; losing focus restores the empty drawable.
            v.setBackground(isRlCheck ? activity.getFocusBackground() : activity.getFocusPlainBackground());
        } else {
            // 当前View失去焦点
            // 执行失去焦点的逻辑
            v.setBackground(activity.getNormalBackground());
        }
        activity.setFocusTextColor(v, hasFocus);

        if(isRlCheck){
            ImageView imageView = (ImageView) ((RelativeLayout) v).getChildAt(0);
            // The header check area is a RelativeLayout whose first child is the check ImageView;
            // its icon is redrawn after isFocus is stored.
            imageView.setImageResource(bean.getCheckDrawRes());

        }
    }



    /**
     * Builds a new ChildAdapter over the store's goods list on every bind and replaces the
     * activity's entry for this position, which other uses when a delete result arrives.
     */
    public final void bindChildList(CartBean.StoreBean bean, ViewHolder holder, int groupPos) {
        RecyclerView listView = (RecyclerView) holder.getView(R.id.list_child);
        activity.getThis();
        ChildAdapter childAdapter = new ChildAdapter(this, activity,
                R.layout.item_mall_car_list_item_child_layout,
                bean.carList, groupPos, bean, listView);
        activity.getThis();
        listView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        childAdapter.setHasStableIds(true);
        listView.setAnimation(null);
        listView.setAdapter(childAdapter);
        if (activity.getChildAdapters() == null) {
            activity.setChildAdapters(new HashMap<>());
        }
        activity.getChildAdapters().put(groupPos, childAdapter);
    }


    @Override
    public long getItemId(int position) {
        // Position-based ids back the stable-ids setting in MallCarActivity.setupList.
        return position;
    }

}
