/*
 * Shows one tab of a TV mall order list as a horizontal, paged RecyclerView and runs the order
 * actions a remote can reach: view details, pay, cancel, confirm receipt and track shipping.
 * Requests go out through MallOrderPresenter and PayPresenter, and results come back through the
 * PageView callbacks. refresh receives a page of orders, other receives payment info,
 * status-change results and express data, and loadMore only closes the loading dialog. Paging
 * state lives in pageNo and focusPosition, while focusedPosition records the last focused card so
 * focus can be put back after a list update or a key move. initViewAndData must run before any
 * request, since it creates and attaches both presenters that loadOrders and the click handlers
 * use.
 */
package com.telvario.magic.mall;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.bean.ExpressStepBean;
import com.telvario.magic.bean.MallOrderExpressBean;
import com.telvario.magic.bean.mall.MallOrderBean;
import com.telvario.magic.bean.mall.MallPayInfo;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.mall.MallOrderFragment;
import app.mall.dialog.BaseDialog;
import app.mall.dialog.ConfirmDialog;
import app.mall.pay.MallOrderPresenter;
import app.mall.pay.PayPresenter;
import app.ui.adapter.BaseListAdapter;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Built with the tab index it filters by. The parent fragment must be a MallOrderFragment, because
 * refresh, the card binder and showEmptyView cast it to one to look up this tab's view id.
 */
public class MallOrderItemFragment extends LazyLoadFragment implements PageView {
    public MallOrderPresenter orderPresenter;
    /**
     * 1-based page number sent with each load. onLoadMore increments it, onRefreshRequest resets
     * it to 1, and refresh treats page 1 as a full replacement of the list.
     */
    public int pageNo = 1;
    /**
     * Also decides whether more pages may exist: refresh allows further loading only when a page
     * returns at least this many orders.
     */
    public int pageSize = 20;
    @BindView(R.id.list_items)
    public TurnNextRecyclerView list_items;

    /**
     * Indexed by tabIndex to pick the status filter sent with each load, where index 0 sends an
     * empty string. Entries 1 to 4 also key statusNames.
     */
    public final String[] statusKeys = new String[]{"", "WAITPAY", "WAITDELIVER", "WAITTAKE", "SUCCESS"};
    /**
     * Maps an order's orderStatus string to the label shown on its card and in the detail dialog.
     * A status missing from this map makes getString return null, so that label is set to null.
     */
    public JSONObject statusNames = new JSONObject()
            .fluentPut(statusKeys[1], "待支付")
            .fluentPut(statusKeys[2], "待发货")
            .fluentPut(statusKeys[3], "待收货")
            .fluentPut(statusKeys[4], "已收货")
            .fluentPut("CANCEL", "已取消");

    /**
     * Created by refresh on a first non-empty page. other and the paging code read its data, so
     * they assume such a page has already arrived.
     */
    public BaseListAdapter<MallOrderBean> orderAdapter;

    public PayPresenter payPresenter;
    public ConfirmDialog confirmReceiveDialog;
    public BaseDialog moreInfoDialog;
    /**
     * Adapter position to scroll to and focus after a load changes the list size. The initial null
     * means no such move; onLoadMore sets it to the reported index and refresh adds one when
     * appending.
     */
    public Integer focusPosition;
    /**
     * Index into statusKeys and the key for the parent's tab id lookup.
     */
    public int tabIndex;
    public View currentItemView;
    /**
     * Pay and cancel buttons of the card that last took a DOWN press in the wait-pay state. Their
     * key listeners read them back through the static accessors.
     */
    public TextView payButton;
    public TextView clearOrderButton;
    public BaseDialog cancelReasonDialog;
    /**
     * Time in milliseconds of the last focus jump onto or away from the pay button, checked by the
     * 500 ms gate in the pay button's DOWN handling.
     */
    public volatile long lastClickTime;
    /**
     * Adapter position of the card that last gained focus, written by onItemFocusChanged. It is
     * used to put focus back after a status update or an UP press on the pay button.
     */
    public volatile long focusedPosition;
    /**
     * Non-null while an express dialog is open. showExpressDialog returns early in that state, and
     * the dismiss handler clears it.
     */
    public BaseDialog expressDialog;

    public MallOrderItemFragment(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * 弹窗取消原因弹窗
     */
    public final void showCancelDialog(MallOrderBean orderBean, int position) {
        // The dialog is built only when none exists. The dismiss listener below clears the field,
        // so each showing after a dismissal builds a new dialog bound to the order and position
        // passed this time.
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new BaseDialog(getActivity()) {
                @Override
                public void initViews(View view, DialogViewHelper helper) {
                    LinearLayout ll_content = (LinearLayout) view.findViewById(R.id.ll_tv_content);
                    // These five fixed reasons become focusable rows added to ll_tv_content in
                    // this order, and every row shares the same click and focus listeners.
                    String[] listItems = {"我不想买了", "信息填写错误重新拍", "卖家缺货", "同城见面交易", "其他原因"};
                    View.OnFocusChangeListener focusChangeListener = (view12, hasFocus) -> {
                        if (hasFocus)
                            view12.setBackgroundResource(R.drawable.mall_goods_info_btn_bg_jbs);
                        else
                            view12.setBackgroundColor(Color.TRANSPARENT);
                    };

                    // A click on any row leads to cancelOrder with this dialog's order and
                    // position.
                    View.OnClickListener onClickListener = v -> cancelOrder(orderBean, position, v);

                    for (int i = 0; i < listItems.length; i++) {
                        String l = listItems[i];
                        TextView textView = new TextView(getContext());
                        textView.setText(l);
                        textView.setTextColor(Color.WHITE);
                        textView.setGravity(Gravity.CENTER);
                        // Row height is 30 dp, converted to pixels for the current screen density.
                        textView.setHeight(DensityUtil.dpToPx(30.0F));
                        textView.setClickable(true);
                        textView.setFocusable(true);
                        textView.setFocusableInTouchMode(true);
                        textView.setOnClickListener(onClickListener);
                        textView.setOnFocusChangeListener(focusChangeListener);
                        ll_content.addView(textView);
                    }

                }

                // Shows the loading dialog, asks the presenter to move the order to CANCEL and
                // dismisses this dialog. other handles a type 0 result carrying a target status
                // and a position, the same pair sent here.
                private void cancelOrder(MallOrderBean orderBean, int position, View v) {
                    MallOrderItemFragment.this.showLoadingDialog();

                    orderPresenter.updateOrderStatus(orderBean.mallOrderId, "CANCEL", position);
                    // Reaches the fragment's field, which holds this very dialog, through the
                    // static accessor.
                    getCancelReasonDialog(MallOrderItemFragment.this).dismiss();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.mall_dialog_clear_order_items_select;
                }
            };
        }

        cancelReasonDialog.showDialog();
        // the dialog holds the order it was built for, so a closed one is not reused for another order
        // (set after showDialog, which sets BaseDialog's own dismiss listener)
        cancelReasonDialog.setOnDismissListener(dialog -> cancelReasonDialog = null);
    }

    public void loadOrders() {
        showLoadingDialog();
        orderPresenter.loadOrders(statusKeys[tabIndex], pageNo, pageSize);
    }

    /**
     * 显示更多信息弹窗
     */
    public final void showMoreInfo(MallOrderBean orderBean) {
        // A dialog left open from an earlier order is closed first, so each call shows a fresh
        // dialog built for the given order.
        if (moreInfoDialog != null) {
            moreInfoDialog.dismiss();
        }

        moreInfoDialog = new BaseDialog(getActivity()) {
            @Override
            public void initViews(View view, DialogViewHelper helper) {
                List<MallOrderBean.GoodsListBean> goodsList = orderBean.goodsList;
                ImageLoader.loadUrl(Glide.with(MallOrderItemFragment.this), (ImageView) helper.findView(R.id.iv_store_img), orderBean.shopInfo.logoUrl);
                helper.setText(R.id.tv_store_name, orderBean.shopInfo.shopName);
                LinearLayout ll_goods_content = (LinearLayout) helper.findView(R.id.ll_goods_content);
                // Both totals are summed over every goods line: num adds mallGoodsAmount and cost
                // adds strategyPrice as stored. For example, lines with amounts 2 and 1 and prices
                // 10.0 and 5.5 give x3 and 15.5.
                double cost = 0;//支付金额
                int num = 0;//商品数量
                for (MallOrderBean.GoodsListBean goods : goodsList) {
                    num += goods.mallGoodsAmount;
                    cost += goods.strategyPrice;
                    // Each goods line gets its own inflated row. Clicking the row opens that
                    // goods' detail page unless FastClickUtil reports a rapid repeat click.
                    View child = View.inflate(getContext(), R.layout.dialog_mall_order_item_more_info_goord_item_child, null);
                    ImageLoader.loadUrlWithFallback(Glide.with(MallOrderItemFragment.this), (ImageView) child.findViewById(R.id.iv_img), goods.mallGoodsEspImg);
                    helper.setTextIn(R.id.tv_name, goods.mallGoodsName, child);
                    helper.setTextIn(R.id.tv_attr, goods.skuKeys, child);
                    ll_goods_content.addView(child);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            MallShopGoodsInfoActivity.start(getContext(), goods.mallGoodsId);
                        }
                    });

                    child.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                v.setBackgroundResource(R.drawable.mall_item_transparent_selector_sel);
                            } else {
                                v.setBackgroundColor(Color.TRANSPARENT);
                            }
                        }
                    });
                }
                // String.valueOf on the double prints values such as 15.5 or 20.0. The same cost,
                // prefixed with ￥, also fills tv_pay_money below.
                helper.setText(R.id.tv_money, String.valueOf(cost));
                helper.setText(R.id.tv_num, "x" + num);
                helper.setText(R.id.tv_order_status, statusNames.getString(orderBean.orderStatus));
                MallOrderExpressBean mallOrderExpressBean = orderBean.expressInfo;
                // Without express info, the status line shows a fixed no-logistics text and the
                // more hint is hidden. The line still gets the focus effect, and clicking it runs
                // queryExpress, which then only shows a toast.
                helper.setText(R.id.tv_wl_zt, mallOrderExpressBean == null ? "物流信息：暂无 " : mallOrderExpressBean.getStateMsg());
                ViewAnimUtil.addFocusScaleEffect(helper.findClickable(R.id.tv_wl_zt));
                helper.findView(R.id.tv_wl_more_hint).setVisibility(orderBean.expressInfo == null ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tv_address_user, orderBean.userName);
                helper.setText(R.id.tv_address_phone, orderBean.userPhone);
                helper.setText(R.id.tv_address_info, orderBean.userAdress);
                // tv_yhj_tag is visible only when the express fee is exactly 0.
                if (orderBean.expressFee == 0) {
                    helper.findView(R.id.tv_yhj_tag).setVisibility(View.VISIBLE);
                } else {
                    helper.findView(R.id.tv_yhj_tag).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_yf, "￥" + orderBean.expressFee);
                helper.setText(R.id.tv_yhj_fy, "￥" + orderBean.payCoupon);
                helper.setText(R.id.tv_pay_money, "￥" + cost);
                helper.setText(R.id.tv_order_no, orderBean.mallOrderId);
                helper.setText(R.id.tv_cjsj, orderBean.createTime);
            }

            @Override
            public void onViewClick(View view) {
                // Only tv_wl_zt has an action here; any other clicked id does nothing.
                switch (view.getId()) {
                    case R.id.tv_wl_zt:
                        queryExpress(orderBean);
                        break;
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_mall_order_item_more_info;
            }
        };

        moreInfoDialog.showDialog();
    }

    /**
     * 查询物流信息
     */
    public final void queryExpress(MallOrderBean orderBean) {
        // Without expressInfo there is nothing to query, so a toast is shown and no loading dialog
        // opens. Otherwise the company code com and the number nu are sent along with the order
        // itself; other's type 1 branch reads an order as its third argument.
        if (orderBean.expressInfo == null) {
            ToastUtil.showToast("没有订单信息 ！");
            return;
        }
        showLoadingDialog();
        orderPresenter.queryExpress(orderBean.expressInfo.com, orderBean.expressInfo.nu, orderBean);
    }

    /**
     * 显示物流信息
     */
    public final void showExpressDialog(MallOrderExpressBean expressBean, MallOrderBean orderBean) {
        // Only one express dialog exists at a time, and a second result is ignored while the field
        // is set.
        if (expressDialog != null) {
            return;
        }
        (expressDialog = new BaseDialog(getActivity()) {
            @Override
            public void initViews(View view, DialogViewHelper helper) {
                TextView mTv1 = (TextView) view.findViewById(R.id.tv_order_num);
                mTv1.setText(orderBean.mallOrderId);
                TextView mTv2 = (TextView) view.findViewById(R.id.tv_express_name);
                mTv2.setText(orderBean.expressCompanyName);
                RecyclerView listRv = (RecyclerView) view.findViewById(R.id.list_rv);
                // The first step in data is marked as current: it takes the overall state text as
                // its status label and dark text. data needs at least one entry, or get(0) throws.
                ExpressStepBean timeLine = expressBean.data.get(0);
                timeLine.statusMsg = expressBean.getStateMsg();
                timeLine.textColor = "#333333";
                listRv.setAdapter(new CommonAdapter<ExpressStepBean>(getContext(), R.layout.item_mall_order_express_layout, expressBean.data) {
                    @Override
                    public void convert(ViewHolder h, ExpressStepBean timeLine, int position) {
                        TextView tvStatus = (TextView) h.getView(R.id.tv_status);
                        TextView tvContent = (TextView) h.getView(R.id.tv_content);
                        // A step shows its status label and the lit icon only when its statusMsg
                        // is non-empty. Steps without one get the unlit icon and a hidden label.
                        tvStatus.setVisibility(TextUtils.isEmpty(timeLine.statusMsg) ? View.GONE : View.VISIBLE);
                        tvStatus.setText(timeLine.statusMsg);
                        ImageView ivState = (ImageView) h.getView(R.id.iv_state);
                        //点亮
                        ivState.setImageResource(TextUtils.isEmpty(timeLine.statusMsg) ? R.mipmap.ic_mall_order_wl_un : R.mipmap.ic_mall_order_wl_sel);
                        tvContent.setTextColor(Color.parseColor(timeLine.textColor));
                        tvContent.setText(timeLine.context);
                        h.setText(R.id.tv_time, timeLine.time);
                    }
                });
                listRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            }

            @Override
            public int getLayoutId() {
                return R.layout.mall_dialog_express_info_layout;
            }

        }).showDialog();
        expressDialog.setOnDismissListener(dialog -> onExpressDialogDismiss(dialog));
    }

    /**
     * Clearing the field on dismiss is what lets the next express result open a dialog again.
     */
    private void onExpressDialogDismiss(DialogInterface dialog) {
        expressDialog = null;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        // Order matters here: listeners are set first, both presenters are created and attached,
        // and only then is the first page requested, since loadOrders calls orderPresenter.
        initView();
        orderPresenter = new MallOrderPresenter();
        orderPresenter.attachView(this);
        orderPresenter.attachListView(list_items);
        payPresenter = new PayPresenter();
        payPresenter.attachView(this);
        loadOrders();
    }

    public final void initView() {
        // Each load-more request moves to the next page and remembers the index reported by the
        // list. refresh can then focus relative to that index after appending.
        list_items.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int index) {
                pageNo++;
                focusPosition = index;
                loadOrders();
            }
        });

        // With no item animator, notifyItemChanged in other and appended pages redraw cards
        // without animation.
        list_items.setItemAnimator(null);
    }

    @Override
    public void loadMore(Object o) {
        // Only closes the loading dialog; list contents change in refresh.
        hideLoadingDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only DOWN gets special handling. While a card's pay or cancel button holds focus, the
        // key is reported as handled, and those buttons' own key listeners do the focus moves.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (payButton != null && payButton.hasFocus()) {
                return true;
            }
            if (clearOrderButton != null && clearOrderButton.hasFocus()) {
                return true;
            }
            // With focus inside the list, DOWN is reported as handled whether or not the card
            // shows the wait-pay row. Only when ll_no_pay is visible does focus move to its pay
            // button and the two buttons get their key listeners.
            if (list_items.hasFocus()) {
                // findFocus returns the focused descendant, and ll_no_pay is searched for inside
                // that view.
                currentItemView = list_items.findFocus();
                LinearLayout waitPayLayout = (LinearLayout) currentItemView.findViewById(R.id.ll_no_pay);
                if (waitPayLayout != null && waitPayLayout.getVisibility() == View.VISIBLE) {
                    payButton = (TextView) currentItemView.findViewById(R.id.tv_pay);
                    payButton.requestFocus();
                    // Stamping the time here starts the 500 ms window checked by the pay button's
                    // DOWN branch.
                    lastClickTime = System.currentTimeMillis();
                    clearOrderButton = (TextView) currentItemView.findViewById(R.id.tv_clear_order);
                    payButton.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // LEFT and RIGHT are swallowed, so focus cannot slide sideways from
                            // the pay button.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                // The key action is not checked, so both press and release reach
                                // this branch, and a DOWN acts only more than 500 ms after the
                                // last stamp. For example, focus arrives at t=1000: an event at
                                // t=1300 (300 ms) returns false, while one at t=1600 (600 ms)
                                // restamps and moves focus to the cancel button.
                                if (System.currentTimeMillis() - getLastClickTime(MallOrderItemFragment.this) > 500) {
                                    setLastClickTime(MallOrderItemFragment.this, System.currentTimeMillis());

                                    if (getClearOrderButton(MallOrderItemFragment.this) != null) {
                                        getClearOrderButton(MallOrderItemFragment.this).requestFocus();
                                        return true;
                                    }
                                }
                                return false;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                                // UP on press returns focus to the card at focusedPosition if that
                                // card is currently laid out; otherwise the event is left
                                // unhandled.
                                View itemView = list_items.getLayoutManager().findViewByPosition((int) getFocusedPosition(MallOrderItemFragment.this));
                                if (itemView != null) {
                                    itemView.requestFocus();
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
                    if (clearOrderButton != null) {
                        clearOrderButton.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                // From the cancel button, LEFT, RIGHT and DOWN are all swallowed,
                                // so UP is the only way out.
                                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                    return true;
                                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                    return true;
                                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN
                                        && getPayButton(MallOrderItemFragment.this) != null) {
                                    // UP on press refocuses the pay button after a 200 ms delay
                                    // rather than at once, and the event is consumed.
                                    getPayButton(MallOrderItemFragment.this).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getPayButton(MallOrderItemFragment.this).requestFocus();
                                        }
                                    }, 200);
                                    return true;
                                }
                                return false;
                            }
                        });
                    }

                }
                return true;
            }
        }
        // Every key not consumed above goes to the base class.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are detached when the view goes, after the base class has run its own
        // teardown.
        payPresenter.detachView();
        orderPresenter.detachView();
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();

        // The data is cast to a list of orders without a check, so callers of refresh must pass a
        // List<MallOrderBean>.
        List<MallOrderBean> orderBeans = (List<MallOrderBean>) data;
        // A first-page result always rebuilds the adapter and layout manager, even when one
        // already exists; later pages reuse them. An empty first page shows the empty view and
        // returns before the adapter is touched.
        if (orderAdapter == null || pageNo == 1) {
            if (orderBeans.isEmpty()) {
                showEmptyView("暂时没有订单哦 ！");
                return;
            }
            // Orders arrived: DOWN from the tab reaches the list again; UP stays blocked, as the nav bar set it.
            View tabView = getActivity().getWindow().getDecorView().findViewById(((MallOrderFragment) getParentFragment()).getTabId(tabIndex));
            if (tabView != null) {
                tabView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_UP);
            }
            orderAdapter = new BaseListAdapter<MallOrderBean>(getContext(), R.layout.item_mall_order_list_item, new ArrayList<>()) {

                @Override
                public void convert(ViewHolder holder, MallOrderBean orderBean, int position) {
                    // Every card sends UP to this fragment's tab. Only the card at position 0 also
                    // sends LEFT there, so LEFT leaves the list only from the first card.
                    holder.getConvertView().setNextFocusUpId(((MallOrderFragment) getParentFragment()).getTabId(tabIndex));
                    if (position == 0) {
                        holder.getConvertView().setNextFocusLeftId(((MallOrderFragment) getParentFragment()).getTabId(tabIndex));
                    }
                    ImageLoader.loadUrl(Glide.with(MallOrderItemFragment.this), (ImageView) holder.getView(R.id.iv_store_img), orderBean.shopInfo.logoUrl);
                    holder.setText(R.id.tv_store_name, orderBean.shopInfo.shopName);
                    // The card shows a single goods line, the one getOneGoods returns, with that
                    // line's own price and amount rather than order totals.
                    MallOrderBean.GoodsListBean goodsListBean = orderBean.getOneGoods();
                    ImageLoader.loadUrlWithFallback(Glide.with(MallOrderItemFragment.this), (ImageView) holder.getView(R.id.iv_img), goodsListBean.mallGoodsEspImg);
                    holder.setText(R.id.tv_name, goodsListBean.mallGoodsName);
                    holder.setText(R.id.tv_attr, goodsListBean.skuKeys);
                    holder.setText(R.id.tv_money, String.valueOf(goodsListBean.strategyPrice));
                    holder.setText(R.id.tv_num, "x" + goodsListBean.mallGoodsAmount);

                    holder.setText(R.id.tv_order_status, statusNames.getString(orderBean.orderStatus));
                    // These listeners are set again on every bind and capture the position being
                    // bound.
                    holder.getConvertView().setOnFocusChangeListener((view, hasFocus) -> onItemFocusChanged(position, view, hasFocus));
                    View.OnClickListener onClickListener = v -> onItemClick(orderBean, position, v);
                    // Shared focus effect for the action buttons. For the two view-info ids and
                    // the confirm id, it also switches the text between white when focused and
                    // #333333 otherwise.
                    View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
                        if (hasFocus)
                            ViewAnimUtil.scaleBounce(v, 1f, 1f);
                        else
                            ViewAnimUtil.scaleBounce(v, 1.05f, 1f);

                        if (v.getId() == R.id.tv_ckxx || v.getId() == R.id.tv_qrsh || v.getId() == R.id.tv_ysh_ckxx)
                            ((TextView) v).setTextColor(hasFocus ? Color.WHITE : Color.parseColor("#333333"));
                    };

                    holder.getConvertView().setOnClickListener(onClickListener);

                    LinearLayout llNoPay = (LinearLayout) holder.getView(R.id.ll_no_pay);
                    LinearLayout llDFH = (LinearLayout) holder.getView(R.id.ll_dfh);
                    LinearLayout llDSH = (LinearLayout) holder.getView(R.id.ll_dsh);
                    LinearLayout llYSH = (LinearLayout) holder.getView(R.id.ll_ysh);
                    LinearLayout llOther = (LinearLayout) holder.getView(R.id.ll_other);
                    // Cards are recycled, so all five status rows are hidden first and exactly one
                    // is shown below. Otherwise a reused card could keep the row of its previous
                    // order.
                    llNoPay.setVisibility(View.GONE);
                    llDFH.setVisibility(View.GONE);
                    llDSH.setVisibility(View.GONE);
                    llYSH.setVisibility(View.GONE);
                    llOther.setVisibility(View.GONE);
                    Log.i("hbm", "当前订单状态值" + orderBean.orderStatus);
                    // Any orderStatus outside the four cases, such as CANCEL, shows ll_other with
                    // no actions wired. A null orderStatus makes the string switch throw.
                    switch (orderBean.orderStatus) {
                        case "WAITPAY":
                            //待支付
                            llNoPay.setVisibility(View.VISIBLE);
                            TextView orderNoTv = (TextView) holder.getView(R.id.tv_order_no);
                            orderNoTv.setText("订单编号：\n" + orderBean.mallOrderId);
                            orderNoTv.setOnClickListener(onClickListener);
                            holder.getView(R.id.tv_pay).setOnClickListener(onClickListener);
                            holder.getView(R.id.tv_clear_order).setOnClickListener(onClickListener);
                            break;
                        case "WAITDELIVER":
                            //待发货
                            llDFH.setVisibility(View.VISIBLE);
                            MallOrderExpressBean mallOrderExpressBean = orderBean.expressInfo;
                            holder.setText(R.id.tv_wl_zt, mallOrderExpressBean == null ? "物流信息：暂无 " : mallOrderExpressBean.getStateMsg());
                            holder.getView(R.id.tv_wl_more_hint).setVisibility(orderBean.expressInfo == null ? View.GONE : View.VISIBLE);
                            holder.setText(R.id.tv_address_user, orderBean.userName);
                            holder.setText(R.id.tv_address_phone, orderBean.userPhone);
                            holder.setText(R.id.tv_address_info, orderBean.userAdress);
                            // In the WAITDELIVER row, clicking the logistics area runs
                            // queryExpress through onItemClick.
                            holder.getView(R.id.ll_show_wlxx).setOnClickListener(onClickListener);
                            break;
                        case "WAITTAKE":
                            //待收货
                            llDSH.setVisibility(View.VISIBLE);
                            View tv_ckxx = holder.getView(R.id.tv_ckxx);
                            ViewListeners.setClickListener(tv_ckxx, onClickListener);
                            tv_ckxx.setOnFocusChangeListener(onFocusChangeListener);
                            View tv_qrsh = holder.getView(R.id.tv_qrsh);
                            ViewListeners.setClickListener(tv_qrsh, onClickListener);
                            tv_qrsh.setOnFocusChangeListener(onFocusChangeListener);
                            break;
                        case "SUCCESS":
                            //交易成功
                            llYSH.setVisibility(View.VISIBLE);
                            View tv_ysh_ckxx = holder.getView(R.id.tv_ysh_ckxx);
                            ViewListeners.setClickListener(tv_ysh_ckxx, onClickListener);
                            tv_ysh_ckxx.setOnFocusChangeListener(onFocusChangeListener);
                            break;
                        default:
                            llOther.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // On focus, records the position for later refocusing, scales the card up to 1.04
                // and scrolls it to the middle of the list. On losing focus, it scales the card
                // back to 1.
                private void onItemFocusChanged(int position, View item, boolean hasFocus) {
                    if (hasFocus) {
                        focusedPosition = position;
                        ViewAnimUtil.scaleBounce(item, 1f, 1.04f);
                        RecyclerViewUtil.smoothScrollToCenter(list_items, item);
                    } else {
                        ViewAnimUtil.scaleBounce(item, 1.04f, 1f);
                    }
                }

                // Routes clicks by the clicked view's id. Ids without a case, such as tv_order_no,
                // have no effect.
                private void onItemClick(MallOrderBean orderBean, int position, View v) {
                    switch (v.getId()) {
                        case R.id.tv_ckxx:
                        case R.id.ll_item:
                        case R.id.tv_ysh_ckxx:
                            showMoreInfo(orderBean);
                            break;
                        case R.id.tv_pay:
                            //进行支付
                            payPresenter.payOrder(orderBean.mallOrderId, 0);
                            break;
                        case R.id.tv_clear_order:
                            //删除订单
                            showCancelDialog(orderBean, position);
                            break;
                        case R.id.tv_qrsh:
                            //确认收货
                            if (confirmReceiveDialog != null) {
                                return;
                            }
                            confirmReceiveDialog = new ConfirmDialog(MallOrderItemFragment.this.getContext()) {
                                @Override
                                public boolean onConfirmCheck(boolean confirm) {
                                    confirmReceiveDialog = null;
                                    if (confirm) {
                                        MallOrderItemFragment.this.showLoadingDialog();
                                        orderPresenter.updateOrderStatus(orderBean.mallOrderId, "SUCCESS", position);
                                    }
                                    return true;
                                }
                            };
                            confirmReceiveDialog.setContent("是否确认收货 ？");
                            confirmReceiveDialog.showNow();
                            break;
                        case R.id.ll_show_wlxx:
                            queryExpress(orderBean);
                            break;
                    }
                }
            };

            list_items.setAdapter(orderAdapter);
            // A horizontal manager lays the cards out left to right, which is why LEFT and RIGHT
            // are blocked on the card buttons.
            LinearLayoutManager mgr = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            list_items.setLayoutManager(mgr);
        }
        // The size before the update decides below whether anything was added.
        int lastSize = orderAdapter.getDatas().size();
        if (pageNo == 1) {
            // Page 1 replaces the data. Later pages append and move the focus target one past the
            // load-more index, for example 19 becomes 20, which needs focusPosition to have been
            // set by onLoadMore.
            orderAdapter.updateData(orderBeans, true);
        } else {
            orderAdapter.addData(orderBeans);
            focusPosition += 1;
        }

        // A full page (20 of 20) allows another load, while a short page, for example 7 orders,
        // stops further load-more calls.
        list_items.setCanLoadMore(orderBeans.size() >= pageSize);

        // Scroll and focus happen only when the count changed and a target is set. The first load
        // leaves focusPosition null, while onRefreshRequest sets it to 0 so a refresh focuses the
        // first card. The 100 ms delay gives the scrolled card time to be laid out so
        // findViewByPosition can return it.
        if (lastSize != orderAdapter.getDatas().size()) {
            if (focusPosition != null) {
                list_items.scrollToPosition(focusPosition);
                list_items.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = list_items.getLayoutManager().findViewByPosition(getFocusPosition(MallOrderItemFragment.this));
                        if (itemView != null)
                            itemView.requestFocus();
                    }
                }, 100);
            }
        }

    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();

        // A MallPayInfo result is serialised to JSON for the pay page, and the host activity is
        // finished before any other handling.
        if (args[0] instanceof MallPayInfo) {
            String payInfoStr = JSON.toJSONString(args[0]);
            MallShopPayActivity.openPayPage(payInfoStr);
            getActivity().finish();
            return;
        }

        // Any other first argument must be an Integer type code. Code 0 is a status update with a
        // target status and position, code 1 is express data with its order, and any other code
        // does nothing.
        int type = (int) args[0];
        switch (type) {
            case 0:
                String targetStatus = (String) args[1];
                int position = (int) args[2];
                List<MallOrderBean> curAdapterData = orderAdapter.getDatas();
                // Only the entry at position changes, so a position outside the current data
                // changes nothing. notifyItemChanged asks the adapter to rebind that card, and
                // convert then shows the row for the new status.
                for (int i = 0; i < curAdapterData.size(); i++) {
                    if (i == position) {
                        MallOrderBean item = curAdapterData.get(i);
                        item.orderStatus = targetStatus;
                        orderAdapter.notifyItemChanged(position, item);
                    }
                }
                // After 100 ms, focus is requested again on the card at focusedPosition if that
                // card is laid out.
                list_items.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = list_items.getLayoutManager().findViewByPosition((int) getFocusedPosition(MallOrderItemFragment.this));
                        if (itemView != null)
                            itemView.requestFocus();
                    }
                }, 100);
                break;
            case 1:
                showExpressDialog((MallOrderExpressBean) args[1], (MallOrderBean) args[2]);
                break;
        }

    }

    /**
     * These static accessors let the anonymous listeners and other classes reach the fragment's
     * fields and methods. Getters return a field, and setters return the value they store.
     */
    public static BaseDialog getCancelReasonDialog(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.cancelReasonDialog;
    }

    public static ConfirmDialog setConfirmReceiveDialog(MallOrderItemFragment mallOrderItemFragment, ConfirmDialog confirmDialog) {
        return mallOrderItemFragment.confirmReceiveDialog = confirmDialog;
    }

    public static Integer getFocusPosition(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.focusPosition;
    }

    public static Integer setFocusPosition(MallOrderItemFragment mallOrderItemFragment, Integer focusPosition) {
        return mallOrderItemFragment.focusPosition = focusPosition;
    }

    public static ConfirmDialog getConfirmReceiveDialog(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.confirmReceiveDialog;
    }

    public static MallOrderPresenter getOrderPresenter(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.orderPresenter;
    }

    public static void callQueryExpress(MallOrderItemFragment mallOrderItemFragment, MallOrderBean mallOrderBean) {
        mallOrderItemFragment.queryExpress(mallOrderBean);
    }

    public static long getLastClickTime(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.lastClickTime;
    }

    public static long setLastClickTime(MallOrderItemFragment mallOrderItemFragment, long lastClickTime) {
        return mallOrderItemFragment.lastClickTime = lastClickTime;
    }

    public static TextView getClearOrderButton(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.clearOrderButton;
    }

    public static long getFocusedPosition(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.focusedPosition;
    }

    public static long setFocusedPosition(MallOrderItemFragment mallOrderItemFragment, long focusedPosition) {
        return mallOrderItemFragment.focusedPosition = focusedPosition;
    }

    public static TextView getPayButton(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.payButton;
    }

    public static void callShowCancelDialog(MallOrderItemFragment mallOrderItemFragment, MallOrderBean mallOrderBean, int position) {
        mallOrderItemFragment.showCancelDialog(mallOrderBean, position);
    }

    public static int getTabIndex(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.tabIndex;
    }

    public static int incrementPageNo(MallOrderItemFragment mallOrderItemFragment) {
        // Post-increment: it returns the old value, so with pageNo 3 it returns 3 and leaves
        // pageNo at 4.
        return  mallOrderItemFragment.pageNo++;
    }

    public static void callShowMoreInfo(MallOrderItemFragment mallOrderItemFragment, MallOrderBean mallOrderBean) {
        mallOrderItemFragment.showMoreInfo(mallOrderBean);
    }

    public static PayPresenter getPayPresenter(MallOrderItemFragment mallOrderItemFragment) {
        return mallOrderItemFragment.payPresenter;
    }

    @Override
    public void showEmptyView(String tip) {
        super.showEmptyView(tip);
        // With nothing to show, the tab keeps focus by consuming both UP and DOWN presses, unlike
        // the UP-only listener refresh sets once orders arrive.
        int tabId = ((MallOrderFragment) getParentFragment()).getTabId(tabIndex);
        View tabView = getActivity().getWindow().getDecorView().findViewById(tabId);
        if (tabView != null) {
            tabView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
        }
    }

    @Override
    public void onRefreshRequest() {
        // Restarts from the first page with focus aimed at card 0; refresh then replaces the data
        // and focuses that card.
        pageNo = 1;
        focusPosition = 0;
        loadOrders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_order_item_layout;
    }

}
