/*
 * Binds each goods row inside one store's nested list and drives its D-pad behaviour on a TV
 * screen. convert fills the row's text, image and check icon, then wires click, focus and key
 * handlers onto the four focusable parts. It also gives focus back to the row when the activity's
 * saved focus record points at it. Before an action that leads to a rebind, the handlers write
 * group position, child position, view id and view into the activity and set focus state 1; the
 * next convert of that row reads them back and requests focus after a delay. Moves between a row's
 * buttons stay in handleChildKey, while moves to other rows go through ChildKeyListener.
 */
package com.telvario.magic.mall;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.bean.CartBean;
import com.telvario.magic.bean.CartGoodsItemBean;
import com.telvario.magic.tv.R;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.mall.dialog.ConfirmDialog;
import app.util.ImageLoader;
import app.util.ViewListeners;
import com.bumptech.glide.Glide;

import java.util.List;

/**
* 二级适配器 list_item中每项所对应的child适配器
**/
public class ChildAdapter extends CommonAdapter<CartGoodsItemBean> {
    /**
     * Index of the owning store in the activity's store list, used in view tags, focus records and
     * delete requests.
     */
    public final int groupPos;
    public final StoreAdapter storeAdapter;
    public final CartBean.StoreBean storeBean;
    /**
     * The nested RecyclerView this adapter is set on, kept so ChildKeyListener can scroll it and
     * look up sibling rows by position.
     */
    public final RecyclerView childList;

    public ChildAdapter(StoreAdapter storeAdapter, Context context, int layoutId, List<CartGoodsItemBean> datas, int groupPos, CartBean.StoreBean storeBean, RecyclerView childList) {
        super(context, layoutId, datas);
        this.storeAdapter = storeAdapter;
        this.groupPos = groupPos;
        this.storeBean = storeBean;
        this.childList = childList;
    }

    @Override
    public void convert(ViewHolder holder, CartGoodsItemBean bean, int position) {
        //映射item View
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        // Glide is bound to the activity's lifecycle; the default image is passed as placeholder
        // while the small goods image loads.
        ImageLoader.loadUrlWithPlaceholderSwapped(Glide.with(storeAdapter.activity), bean.mallGoodsSmallImg, iv, R.mipmap.default_chang);

        holder.setText(R.id.tv_name, bean.mallGoodsName);
        holder.setText(R.id.tv_attr, bean.skuKeys);
        holder.setText(R.id.tv_money_1, String.valueOf(bean.strategyPrice));
        holder.setText(R.id.tv_num, "x" + bean.mallGoodsAmount);
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // The check icon comes from the bean, so after a selection toggle only a rebind of the row
        // is needed to show it.
        ivCheck.setImageResource(bean.getCheckDrawRes());


        //预备焦点 store 锁定该item 在更新数据时重新获取焦点
        if(storeAdapter.activity.getFocusState() != 0 && storeAdapter.activity.getFocusGroupPos() == groupPos
                && storeAdapter.activity.getFocusChildPos() == position){
            // A restore matches only when a focus state is pending and the saved group and child
            // positions name this row; focusViewId picks which of the row's parts gets focus.
            storeAdapter.activity.setFocusedView(holder.getView(storeAdapter.activity.getFocusViewId()));
            if(storeAdapter.activity.getFocusState() == 1){
                // State 1 asks for focus 200 ms later on the list so the rebind and layout can
                // finish first; state 2, set by check-all, records the view but does not move
                // focus.
                storeAdapter.activity.list_item.postDelayed(new ChildFocusRunnable(this), 200);
            }
            // Resetting the state to 0 stops later binds of this row from pulling focus again.
            storeAdapter.activity.setFocusState(0);
        }


        //绑定子item 的点击事件
        View.OnClickListener listener = (v) -> handleChildClick(bean, groupPos, position, storeBean, v);
        View.OnFocusChangeListener focusChangedListener = (v, hasFocus) -> handleChildFocus(bean, v, hasFocus);

        View rlCheckView = holder.getView(R.id.rl_check_child);
        ViewListeners.setClickListener(rlCheckView, listener);
        rlCheckView.setOnFocusChangeListener(focusChangedListener);

        View tvEditView = holder.getView(R.id.tv_edit);
        ViewListeners.setClickListener(tvEditView, listener);
        tvEditView.setOnFocusChangeListener(focusChangedListener);

        View tvInfoView = holder.getView(R.id.tv_info);
        ViewListeners.setClickListener(tvInfoView, listener);
        tvInfoView.setOnFocusChangeListener(focusChangedListener);

        View tvDelView = holder.getView(R.id.tv_del);
        ViewListeners.setClickListener(tvDelView, listener);
        tvDelView.setOnFocusChangeListener(focusChangedListener);



        // The tag has the form rl_check_<group>_<child>_<viewId>; for group 1 and child 2,
        // splitting on "_" gives rl, check, 1, 2 and the id, and MallCarActivity.onKeyDown reads
        // those parts by index.
        holder.getView(R.id.rl_check_child).setTag("rl_check_" + groupPos + "_" + position + "_" +  holder.getView(R.id.rl_check_child).getId());

        // Up and Down on the check area go through ChildKeyListener, which crosses rows and
        // stores; the buttons use handleChildKey instead.
        ChildKeyListener keyListener = new ChildKeyListener(
                ChildAdapter.this, position);

        //绑定key事件
        View.OnKeyListener childItemKeyListener = (v, keyCode, event) -> {
            return handleChildKey(groupPos, position,bean, v, keyCode, event);
        };
        holder.getView(R.id.tv_edit).setOnKeyListener(childItemKeyListener);
        holder.getView(R.id.tv_info).setOnKeyListener(childItemKeyListener);
        holder.getView(R.id.tv_del).setOnKeyListener(childItemKeyListener);

        //所有item不可获得焦点，取消默认焦点行为，使用自定义
        holder.getConvertView().setFocusable(false);
        // The row container is made non-focusable, so focus lands only on the check area and the
        // buttons.
        holder.getView(R.id.rl_check_child).setOnKeyListener(keyListener);
        // Totals are recomputed on every bind, so a selection change shown by a rebind also
        // refreshes money, count and the check-all state.
        storeAdapter.activity.refreshSummary();
    }

    /**
     * 处理子item 键盘按下
     */
    private boolean handleChildKey(int groupPos,int childPos,CartGoodsItemBean bean,  View v, int keyCode, KeyEvent event) {
        // Back or Escape pressed on a button closes the cart screen directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK || KeyEvent.KEYCODE_ESCAPE == keyCode)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            storeAdapter.activity.finish();
            return true;
        }
        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // On Center or Enter, delete opens a confirm dialog, while edit and info open other
            // screens after saving this button as the view to refocus; returning false afterwards
            // lets the event continue to default handling.
            switch (v.getId()) {
                case R.id.tv_del:
                    // Only one delete dialog can be open at a time; DeleteConfirmDialog clears the
                    // activity's reference when it closes.
                    if(storeAdapter.activity.getDeleteDialog() !=null){
                        return false;
                    }
                    ConfirmDialog dialog = new DeleteConfirmDialog(this, mContext, bean, groupPos);
                    dialog.setContent("是否确定删除商品 " +" ？");
                    dialog.showNow();
                    storeAdapter.activity.setDeleteDialog(dialog);
                    break;
                case R.id.tv_edit:
                    // Clears the reload flag that onResume reads, before the edit screen opens.
                    MallCarActivity.needRefresh = false;
                    //预备焦点 store 锁定该item 在更新数据时重新获取焦点
                    storeAdapter.activity.setFocusGroupPos(groupPos);
                    storeAdapter.activity.setFocusChildPos(childPos);

                    storeAdapter.activity.setFocusViewId(v.getId());
                    storeAdapter.activity.setFocusedView(v);

                    // State 1 makes the next bind of this row ask for focus on the saved button.
                    storeAdapter.activity.setFocusState(1);

                    MallAddCarActivity.open(bean.mallGoodsId, false, bean);

                    break;
                case R.id.tv_info:

                    //预备焦点 store 锁定该item 在更新数据时重新获取焦点
                    storeAdapter.activity.setFocusGroupPos(groupPos);
                    storeAdapter.activity.setFocusChildPos(childPos);

                    storeAdapter.activity.setFocusViewId(v.getId());
                    storeAdapter.activity.setFocusedView(v);

                    storeAdapter.activity.setFocusState(1);
                    MallShopGoodsInfoActivity.start(mContext, bean.mallGoodsId);
                    break;

            }

            return false;
        }
        // Each button sits in a LinearLayout whose parent also holds the check area, so going two
        // levels up reaches the row that contains rl_check_child.
        LinearLayout parentView = (LinearLayout) v.getParent().getParent();
        if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN){
            parentView.findViewById(R.id.rl_check_child).requestFocus();
            return true;
        }
        // Down walks edit to info to del, and del wraps to the check area.
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN){
            LinearLayout preRl = (LinearLayout) v.getParent();
            int preId = v.getId();
            switch (preId) {
                case R.id.tv_del:
                    parentView.findViewById(R.id.rl_check_child).requestFocus();
                    break;
                case R.id.tv_edit:
                    preRl.findViewById(R.id.tv_info).requestFocus();
                    break;
                case R.id.tv_info:
                    preRl.findViewById(R.id.tv_del).requestFocus();
                    break;
            }
            return true;
        }
        // Up walks the reverse order, del to info to edit, and edit goes back to the check area.
        if(keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN)  {
            LinearLayout preRl = (LinearLayout) v.getParent();
            int preId = v.getId();
            switch (preId) {
                case R.id.tv_del:
                    preRl.findViewById(R.id.tv_info).requestFocus();
                    break;
                case R.id.tv_edit:
                    parentView.findViewById(R.id.rl_check_child).requestFocus();
                    break;
                case R.id.tv_info:
                    preRl.findViewById(R.id.tv_edit).requestFocus();
                    break;
            }
        }
        // Any other key or action is consumed, so default focus search never moves focus off these
        // buttons.
        return true;
    }

    /**
     * 处理子item 是否获得焦点
     */
    private void handleChildFocus(CartGoodsItemBean bean, View v, boolean hasFocus) {
        // 处理焦点变化

        bean.isFocus = hasFocus;
        // The check area and the buttons share this handler, and the view id tells them apart.
        boolean isRlCheck = v.getId() == R.id.rl_check_child;
        if (hasFocus) {
            // 当前View获得焦点
            // 执行获得焦点的逻辑
            v.setBackground(isRlCheck ? storeAdapter.activity.getFocusBackground() : storeAdapter.activity.getFocusPlainBackground());
        } else {
            // 当前View失去焦点
            // 执行失去焦点的逻辑
            v.setBackground(storeAdapter.activity.getNormalBackground());
        }
        // Text colour switches with focus; views that are not TextViews keep their look.
        storeAdapter.activity.setFocusTextColor(v, hasFocus);

        if(isRlCheck){
            // The check area is a RelativeLayout whose first child is the check ImageView; its
            // icon is redrawn after isFocus is stored on the bean.
            ImageView imageView = (ImageView) ((RelativeLayout) v).getChildAt(0);
            imageView.setImageResource(bean.getCheckDrawRes());

        }
    }

    /**
     * 处理子item 点击事件
     */
    private void handleChildClick(CartGoodsItemBean bean, int groupPos, int childPos, CartBean.StoreBean storeBean, View v) {
        switch (v.getId()) {
            case R.id.rl_check_child:
                // Flips this goods item's selection, then records the check area as the focus to
                // restore.
                bean.isSelected = !bean.isSelected;
                //预备焦点 store 锁定该item 在更新数据时重新获取焦点
                storeAdapter.activity.setFocusGroupPos(groupPos);
                storeAdapter.activity.setFocusChildPos(childPos);

                storeAdapter.activity.setFocusViewId(v.getId());

                storeAdapter.activity.setFocusState(1);
                storeAdapter.activity.setFocusedView(v);
                //将父View状态重新获取
                storeAdapter.activity.getStoreAdapter().notifyItemChanged(groupPos, storeBean);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, which the stable-ids setting in
        // StoreAdapter.bindChildList relies on.
        return position;
    }
}
