/*
 * Shopping cart screen for a D-pad driven TV layout. It loads the cart through CartPresenter,
 * shows stores in list_item with StoreAdapter and their goods in nested ChildAdapter lists, and
 * keeps the selected count, total price and check-all toggle in a right panel. The adapters share
 * focus bookkeeping through this activity: group position, child position, view id, view and state
 * record where focus returns after a rebind or after leaving for the submit and check-all buttons.
 * Load results arrive through refresh and delete results through other, and selections survive a
 * reload through selectedMap keyed by cart id.
 */
package com.telvario.magic.mall;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.bean.CartBean;
import com.telvario.magic.bean.CartGoodsItemBean;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import app.mall.dialog.ConfirmDialog;
import app.mall.drawable.GradientUtils;
import app.mall.pay.CartPresenter;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.base.view.PageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mall/shoppingCart")
public class MallCarActivity extends BaseActivity implements PageView {
    @BindView(R.id.list_item)
    public LimitHVRecyclerView list_item;
    @BindView(R.id.tv_sel_num)
    public TextView tv_sel_num;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    public CommonAdapter<CartBean.StoreBean> storeAdapter;
    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    public List<CartBean.StoreBean> storeList;
    public CartPresenter presenter;
    /**
     * Static flag read in onResume, which reloads only when it is true; onBackPressed and
     * onDestroy reset it.
     */
    public static boolean needRefresh = false;
    /**
     * Cart id to selected flag, written by refreshSummary and read back in refresh to reapply
     * selections after a reload.
     */
    public HashMap<String, Boolean> selectedMap;

    /**
     * Unfocused views get an empty drawable; the two focus drawables differ only in their radius
     * arrays, with the first used for check areas and the plain one for buttons.
     */
    public GradientDrawable normalBackground = new GradientDrawable();
    public GradientDrawable focusBackground = GradientUtils.createGradientDrawable("#FDD000", "#FF5500", new float[]{0, 2f, 2f, 0});
    public GradientDrawable focusPlainBackground = GradientUtils.createGradientDrawable("#FDD000", "#FF5500", new float[]{0, 0f, 0f, 0});

    @BindView(R.id.tv_check_all)
    public TextView tv_check_all;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.iv_check_all)
    public ImageView iv_check_all;

    public HashMap<Integer, CommonAdapter<CartGoodsItemBean>> getChildAdapters() {
        return childAdapters;
    }

    public void setChildAdapters(HashMap<Integer, CommonAdapter<CartGoodsItemBean>> childAdapters) {
        this.childAdapters = childAdapters;
    }

    /**
     * Keyed by store position; every bind of a store row replaces its entry, and other looks up
     * the adapter of a deleted item here.
     */
    public HashMap<Integer, CommonAdapter<CartGoodsItemBean>> childAdapters;

    @BindView(R.id.tv_tag)
    public TextView tv_tag;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Boolean getFirstFocus() {
        return firstFocus;
    }

    public void setFirstFocus(Boolean firstFocus) {
        this.firstFocus = firstFocus;
    }

    /**
     * Lets StoreAdapter give the first store's check area focus once, on its first bind.
     */
    public Boolean firstFocus = true;;
    /**
     * A child position of -1 marks a store header rather than a goods row.
     */
    public int focusGroupPos = -1;
    public int focusChildPos = -1;

    public int getFocusGroupPos() {
        return focusGroupPos;
    }

    public void setFocusGroupPos(int focusGroupPos) {
        this.focusGroupPos = focusGroupPos;
    }

    public int getFocusChildPos() {
        return focusChildPos;
    }

    public void setFocusChildPos(int focusPos) {
        this.focusChildPos = focusPos;
    }

    /**
     * 0 means no restore is pending, 1 means focus is restored after the next matching bind, and 2
     * (set by check-all) means only the view is recorded.
     */
    public int focusState = 0;

    public View getFocusedView() {
        return focusedView;
    }

    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }

    /**
     * Where Left returns to from the right panel, and what the restore runnables focus.
     */
    public View focusedView = null;

    public int getFocusViewId() {
        return focusViewId;
    }

    public void setFocusViewId(int focusViewId) {
        this.focusViewId = focusViewId;
    }

    public int focusViewId;

    /**
     * Non-null while a delete dialog is open, which blocks opening a second one.
     */
    public ConfirmDialog deleteDialog;

    public ConfirmDialog getDeleteDialog() {
        return deleteDialog;
    }

    public void setDeleteDialog(ConfirmDialog deleteDialog) {
        this.deleteDialog = deleteDialog;
    }

    public CommonAdapter<CartBean.StoreBean> getStoreAdapter() {
        return storeAdapter;
    }

    public int getFocusState() {
        return focusState;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public GradientDrawable getNormalBackground() {
        return normalBackground;
    }

    public GradientDrawable getFocusBackground() {
        return focusBackground;
    }

    public GradientDrawable getFocusPlainBackground() {
        return focusPlainBackground;
    }

    public CartPresenter getPresenter() {
        return presenter;
    }

    public static void launch() {
        ARouter.getInstance().build("/mall/shoppingCart").navigation();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new CartPresenter();
        // selectedMap must exist before refresh reads it when the first load result arrives.
        selectedMap = new HashMap<>();
        presenter.attachView(this);
        loadData();
        bindListeners();
    }

    /**
     * Collects selected goods across all stores, in store order and then list order.
     */
    public ArrayList<CartGoodsItemBean> getSelectedGoods() {
        ArrayList<CartGoodsItemBean> beans = new ArrayList<>();
        for (CartBean.StoreBean storeBean : storeList) {
            storeBean.isSelected = true;
            List<CartGoodsItemBean> list = storeBean.carList;
            for (CartGoodsItemBean cartGoodsItemBean : list) {
                if (cartGoodsItemBean.isSelected) {
                    beans.add(cartGoodsItemBean);
                }
            }

        }
        return beans;
    }

    public final void bindListeners() {
        // The submit button scales up to 1.1 on focus and back to 1 on blur.
        tv_submit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    Log.i("hbm", "提交按钮获得焦点");
                    ViewAnimUtil.scaleBounce(view, 1f, 1.1f);
                }else {
                    ViewAnimUtil.scaleBounce(view, 1.1f, 1f);
                }
            }
        });


        tv_submit.setOnClickListener(this::submit);

        // A null tag means not everything is selected, so a click selects all; the tag "1" means
        // all are selected, so a click clears all.
        View llCheckAll = iv_check_all;
        ViewAnimUtil.addFocusScaleEffect(llCheckAll);
        llCheckAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Fast repeated clicks are ignored.
                if(FastClickUtil.isFastClick()){
                    return;
                }

                List<CartBean.StoreBean> list = storeAdapter.getDatas();
                boolean isAlSelected;
                if (view.getTag() == null) {
                    isAlSelected = true;
                }else {
                    isAlSelected = false;
                }

                // With no stores nothing changes and the tag stays as it is.
                if (list.isEmpty()) {
                    return;
                }
                Log.i("hbm","当前选中状态" + isAlSelected+ view.getTag());
                for (CartBean.StoreBean storeBean : list) {
                    storeBean.setAllGoodsSelected(isAlSelected);
                }

                // State 2 lets rebinds record the matching row's view without pulling focus away
                // from the check-all button.
                focusState  = 2;

                // Rebinding every store also rebinds its goods rows, whose convert calls
                // refreshSummary, which sets the tag from the real selection.
                storeAdapter.notifyDataSetChanged();

                view.setTag(isAlSelected ? "1":null);

                refreshCheckIcon();
            }

            // The icon update waits 150 ms so it reads the tag after the rebinds and the setTag
            // above have settled it.
            public final void refreshCheckIcon() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //重新更新全选图标
                        iv_check_all.setImageResource(iv_check_all.getTag() == null ? R.mipmap.mall_car_all_un_check : R.mipmap.mall_car_check);
                    }
                }, 150);
            }
        });
    }

    private void submit(View v) {
        ArrayList<CartGoodsItemBean> list = getSelectedGoods();
        if (list.isEmpty()) {
            // Nothing is submitted when no goods are selected; a toast tells the user to select.
            ToastUtil.showToast("请选择 ！");
            return;
        }
        // Joins cart ids with commas and no trailing comma; ids a and b give "a,b", sent as the
        // JSON {"carIds":"a,b"}.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).cartsId);
            sb.append(i == list.size() - 1 ? "" : ",");
        }

        MallShopPayInitActivity.launchInit(new JSONObject().fluentPut("carIds", sb.toString()).toJSONString(), true);
    }

    /**
     * True when every store's flag is set, including when there are no stores; refreshSummary
     * keeps those flags current.
     */
    public final boolean isAllSelected() {
        List<CartBean.StoreBean> list = storeAdapter.getDatas();
        for (CartBean.StoreBean storeBean : list) {
            if (!storeBean.isSelected()) {
                return false;
            }
        }
        return true;
    }


    public final void loadData() {
        showLoadingDialog();
        presenter.loadCart();
    }

    public final void setupList() {
        // A new StoreAdapter is created for each load result; stable ids rely on its
        // position-based getItemId.
        storeAdapter = new StoreAdapter(this, this, R.layout.item_mall_car_list_item_layout, storeList);
        storeAdapter.setHasStableIds(true);
        list_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list_item.setAdapter(storeAdapter);
        list_item.setAnimation(null);
        updateEmptyState();
    }

    /**
     * With no stores the empty view shows and both the list and the right panel are hidden.
     */
    public final void updateEmptyState() {
        if (storeAdapter.getDatas().size() <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
            list_item.setVisibility(View.GONE);
            ll_right.setVisibility(View.GONE);
        } else {
            list_item.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
    }


    /**
     * Walks every goods item to count selected entries, add up price times amount, record each
     * selection in selectedMap and recompute each store's selected flag.
     */
    public void refreshSummary(){
        int num = 0;
        BigDecimal money = new BigDecimal("0");
        for (CartBean.StoreBean storeBean : storeList) {
            boolean storeSelected = true;
            List<CartGoodsItemBean> list = storeBean.carList;
            for (CartGoodsItemBean cartGoodsItemBean : list) {
                selectedMap.put(cartGoodsItemBean.cartsId, cartGoodsItemBean.isSelected);
                if (cartGoodsItemBean.isSelected) {
                    num++;
                    // For example, price 19.9 with amount 3 adds 59.7; the total is later rounded
                    // half up to two decimals and shown as "59.70".
                    money = money.add(new BigDecimal(cartGoodsItemBean.strategyPrice).multiply(new BigDecimal(cartGoodsItemBean.mallGoodsAmount)));
                } else {
                    storeSelected = false;
                }
            }
            // A store counts as selected only when none of its goods are unselected, so a store
            // with no goods stays selected.
            storeBean.isSelected = storeSelected;

        }
        BigDecimal setScale = money.setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_money.setText(setScale.toString());
        tv_sel_num.setText("选中" + num + "件宝贝");

        // The tag drives both the icon and the label, and an empty cart counts as all selected.
        iv_check_all.setTag(isAllSelected() ? "1" : null);
        // The focus listener is registered again on every summary refresh and picks the icon from
        // the tag and the new focus state.
        iv_check_all.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 处理焦点变化
                if (hasFocus) {
                    // 当前View获得焦点
                    if (iv_check_all.getTag() != null) {
                        iv_check_all.setImageResource(R.mipmap.mall_car_check);
                    }else {
                        iv_check_all.setImageResource(R.mipmap.mall_car_all_un_check);
                    }
                } else {
                    // 当前View失去焦点
                    if (iv_check_all.getTag() != null) {
                        iv_check_all.setImageResource(R.mipmap.mall_car_check_focusa);
                    }else {
                        iv_check_all.setImageResource(R.mipmap.mall_car_un_check_focusa);
                    }
                }
            }
        });


        // With no tag the icon is ic_car_check_all whatever the focus; otherwise the focused or
        // unfocused checked icon is used.
        iv_check_all.setImageResource(iv_check_all.getTag() == null ? R.mipmap.ic_car_check_all : iv_check_all.hasFocus() ? R.mipmap.mall_car_check : R.mipmap.mall_car_check_focusa);
        // The label reads 全选 while not everything is selected and 反选 otherwise.
        tv_check_all.setText(iv_check_all.getTag() == null ? "全选" : "反选");
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_car_list;
    }


    @Override
    public void onBackPressed() {
        needRefresh = false;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        needRefresh = false;
    }

    public void setFocusTextColor(View textView, boolean hasFocus) {
        if (textView instanceof TextView) {
            ((TextView)textView).setTextColor(Color.parseColor(hasFocus ? "#ffffff" : "#1B1B1B"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Right from a check area in the list saves the tag's parts 2, 3 and 4 as group, child and
        // view id, then jumps to submit; a store header tag such as rl_check_0_-1_<id> gives child
        // -1.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (list_item.hasFocus()) {
                View focusView = list_item.findFocus();
                if (null != focusView ) {
                    if (null != focusView.getTag() && focusView.getTag().toString().startsWith("rl_check")) {
                        String[] parseTag = focusView.getTag().toString().split("_");

                        setFocusedView(focusView);
                        setFocusChildPos(Integer.valueOf(parseTag[3]));
                        setFocusGroupPos(Integer.valueOf(parseTag[2]));
                        setFocusViewId(Integer.valueOf(parseTag[4]));
                        tv_submit.requestFocus();
                        return true;
                    }
                }

            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left from the right panel sends focus back to the saved list view.
            if (iv_check_all.hasFocus() || tv_submit.hasFocus()) {
                View focusView = getFocusedView();
                if (null != focusView) {
                    focusView.requestFocus();
                    return true;
                }
            }
        }

        // On the right panel, Down and Right are swallowed on submit, and Up and Right on
        // check-all, so focus stays on those buttons.
        if (tv_submit.hasFocus()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
        } else if (iv_check_all.hasFocus()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP ||keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the flag was set while another screen was shown.
        if (needRefresh) {
            loadData();
        }
    }

    @Override
    public void refresh(Object object) {
        hideLoadingDialog();
        // The load result replaces storeList; if selections were recorded earlier, they are put
        // back by cart id before the list is rebuilt.
        CartBean catBean = (CartBean) object;
        storeList = catBean.storeList;
        if (!selectedMap.isEmpty()) {
            for (CartBean.StoreBean storeBean : storeList) {
                // Each store starts as selected and is cleared when a restored goods item is
                // unselected; goods missing from the map keep their own flag.
                storeBean.isSelected = true;
                List<CartGoodsItemBean> list = storeBean.carList;
                for (CartGoodsItemBean cartGoodsItemBean : list) {
                    Boolean selected = selectedMap.get(cartGoodsItemBean.cartsId);
                    if (selected != null) {
                        cartGoodsItemBean.isSelected = selected;
                        if (!cartGoodsItemBean.isSelected) {
                            storeBean.isSelected = false;
                        }
                    }
                }

            }
        }
        setupList();
    }

    @Override
    public void loadMore(Object s) {
        // Paging results are not used here; only the loading dialog is hidden.
        hideLoadingDialog();
    }

    @Override
    public void other(Object... s) {
        hideLoadingDialog();
        HttpResponse response = (HttpResponse) s[0];
        ToastUtil.showToast(response.getMsgInfo());
        // Every result shows its message; code 2 is a delete result, where s[2] is the store
        // position and s[3] the cart id.
        switch ((Integer) s[1]) {
            case 2:
                int groupPos = (int) s[2];
                String cartsId = (String) s[3];
                CommonAdapter<CartGoodsItemBean> adapter = childAdapters.get(groupPos);
                List<CartGoodsItemBean> beans = adapter.getDatas();
                for (int j = 0; j < beans.size(); j++) {
                    if (beans.get(j).cartsId.equals(cartsId)) {
                        beans.remove(j);
                        adapter.notifyItemRemoved(j);
                        // Rebinding from the removed index onward lets the later rows bind their
                        // shifted positions.
                        adapter.notifyItemRangeChanged(j, adapter.getItemCount());
                        break;
                    }
                }

                // When the store's last goods item is gone, the store row is removed and the rows
                // after it are rebound.
                if (beans.isEmpty()) {
                    storeAdapter.getDatas().remove(groupPos);
                    storeAdapter.notifyItemRemoved(groupPos);
                    storeAdapter.notifyItemRangeChanged(groupPos, storeAdapter.getItemCount());
                }

                // Deleting the last store switches the screen to the empty state.
                updateEmptyState();
                break;
            default:
                break;
        }
    }


}
