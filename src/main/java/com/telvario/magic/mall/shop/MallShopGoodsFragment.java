/*
 * Lists a merchant's goods in a two-column grid, 20 per page, with a filter bar and a pop-up sort
 * menu that choose the sort mode sent with each request. initViewAndData attaches a
 * CouponPresenter, wires the filter views, loads page 1, then hands rl_top and scrollView to the
 * superclass before calling its initViewAndData. Each result arrives in other(), which builds the
 * adapter when page is 1 and adds the new items; reaching the footer raises page and loads again.
 * onFilterClick turns the clicked label into sortMode through applySort, resets page to 1 and
 * reloads. page and sortMode are the state shared by these paths.
 */
package com.telvario.magic.mall.shop;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.MallHomeData;
import com.telvario.magic.bean.MallShopWindowBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.mall.pay.CouponPresenter;
import app.mall.shop.MallShopFragment;
import app.ui.adapter.FooterAdapter;
import app.util.ImageLoader;
import app.util.SpacingItemDecoration;
import app.base.view.PageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品
 */

public class MallShopGoodsFragment extends MallShopFragment implements PageView {
    /**
     * Filled in initView with the bar labels first, then the pop-up labels. onFilterClick relies
     * on this order when it colours indices below 3 as bar entries.
     */
    public ArrayList<TextView> filterTextViews; // 商品筛选分类

    public FooterAdapter<MallHomeData.GoodsResDTOListBean> adapter;

    /**
     * Kept so the previous spacing decoration can be removed before a new one is added; without
     * this, the gaps would add up on each rebuild.
     */
    private SpacingItemDecoration spacingDecoration;

    @BindView(R.id.list_items)
    public LimitHVRecyclerView list_items;

    /**
     * Built on the first applySort call and maps each sort label to its request code.
     */
    public HashMap<String, Integer> sortCodes;

    /**
     * 1-based page number. Page 1 makes other() rebuild the adapter.
     */
    public int page = 1;
    /**
     * Sort code sent to loadChantGoods, using the applySort map: 0 recommended, 1 newest first, 2
     * sales, 3 price descending, 4 price ascending.
     */
    public int sortMode = 0;

    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;

    @BindView(R.id.ll_tj)
    public LinearLayout ll_tj;

    @BindView(R.id.ll_popup_View)
    public LinearLayout ll_popup_View;

    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;


    @BindView(R.id.iv_tj_ic)
    public ImageView iv_tj_ic;

    @BindView(R.id.tv_tj)
    public TextView tv_tj;

    @BindView(com.aliyun.player.R.id.scrollView)
    public NestedScrollView scrollView;

    public CouponPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_goods_layout;
    }

    @Override
    public void initViewAndData(View parentView, Bundle savedInstanceState) {
        // The presenter must exist before loadGoods runs below, since loadGoods calls it.
        presenter = new CouponPresenter();
        presenter.attachView(this);
        initView();
        loadGoods();
        // Both superclass fields are set before super.initViewAndData so the superclass can use
        // them.
        this.backToTopView = rl_top;
        super.scrollView = scrollView;
        super.initViewAndData(parentView, savedInstanceState);
    }

    public final void initView() {
        // One listener instance serves every filter item; the item's tag supplies its label
        // TextView.
        View.OnClickListener onClickListener = v -> onFilterClick(v);
        View.OnFocusChangeListener onFocusListener = (v, hasFocus) -> onFilterFocusChange(v, hasFocus);
        filterTextViews = new ArrayList<>();
        // Only bar items get this listener: pressing up moves focus to navigation item 1, and
        // other keys are passed on.
        View.OnKeyListener keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        getShopActivity().requestNavFocus(1);
                        return true;
                }
                return false;
            }
        };
        // Each bar child must be a LinearLayout whose first child is the label TextView, which is
        // stored as the item's tag.
        for (int n = 0; n < ll_filter.getChildCount(); n++) {
            LinearLayout ll_item = (LinearLayout) ll_filter.getChildAt(n);
            TextView textView = (TextView) ll_item.getChildAt(0);
            ll_item.setOnClickListener(onClickListener);
            ll_item.setTag(textView);
            ll_item.setOnFocusChangeListener(onFocusListener);
            ll_item.setOnKeyListener(keyListener);
            filterTextViews.add(textView);
        }
        // Each pop-up row must be a RelativeLayout with its label at index 0; onFilterClick uses
        // index 1 as a selection marker.
        for (int n = 0; n < ll_popup_View.getChildCount(); n++) {
            RelativeLayout child = (RelativeLayout) ll_popup_View.getChildAt(n);
            TextView textView = (TextView) child.getChildAt(0);
            filterTextViews.add(textView);
            child.setTag(textView);
            child.setOnClickListener(onClickListener);
            child.setOnFocusChangeListener(onFocusListener);
        }
    }

    /**
     * 拦截返回事件
     */
    @Override
    public boolean hasNavBar() {
        // While the pop-up is open, back only closes it and returns false; otherwise it returns
        // true.
        if (ll_popup_View.getVisibility() == View.VISIBLE) {
            ll_popup_View.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... objs) {
        hideLoadingDialog();
        // The adapter is rebuilt on the first result and on every result for page 1, such as after
        // a new sort. Later pages reuse it.
        if (adapter == null || page <= 1) {
            adapter = new FooterAdapter<MallHomeData.GoodsResDTOListBean>(getContext(), R.layout.item_mall_shop_goods_layout, new ArrayList<>()) {

                @Override
                public void onFocusTextChanged(TextView textView) {
                    // Reaching the footer asks for the next page with the current sortMode.
                    page++;
                    loadGoods();
                }

                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallHomeData.GoodsResDTOListBean data, int position) {
                    ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallShopGoodsFragment.this), ((ImageView) holder.getView(R.id.iv_img)), data.getMallGoodsEspImg(), R.mipmap.default_fang);
                    holder.setText(R.id.tv_name, data.mallGoodsName);
                    holder.setText(R.id.tv_money, "￥" + data.perPrice);
                    TextView textView = holder.getView(R.id.tv_money_1);
                    // The original price is shown only when it is nonzero and differs. For
                    // example, perPrice 59 and oriPrice 79 give "原价：￥79", while oriPrice 0 or 59
                    // gives an empty text.
                    textView.setText(data.oriPrice == 0 || data.oriPrice == data.perPrice ? "" : "原价：￥" + data.oriPrice);
                    textView.getPaint().setAntiAlias(true);//抗锯齿
                    // setFlags replaces all paint flags, so anti-aliasing is set again here
                    // alongside strike-through.
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
                }
            };
            adapter.setTextColors(FooterAdapter.whiteTextColors);
            // The list is given the adapter's focusHelper, not the adapter itself.
            list_items.setAdapter(adapter.focusHelper);
            if (spacingDecoration != null) list_items.removeItemDecoration(spacingDecoration);
            // Span count 2 matches the two-column GridLayoutManager set below.
            SpacingItemDecoration decoration = new SpacingItemDecoration(0, 16);
            decoration.setSpanCount(2);
            list_items.addItemDecoration(decoration);
            spacingDecoration = decoration;
            list_items.setLayoutManager(new GridLayoutManager(getShopActivity(), 2));
            adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder mHolder, int position) {
                    // position indexes getDatas(), which holds the items the adapter received
                    // across pages.
                    MallHomeData.GoodsResDTOListBean data = adapter.getDatas().get(position);
                    MallShopGoodsInfoActivity.start(getContext(), data.mallGoodsId);
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder mHolder, int position) {
                    return false;
                }
            });
        }
        MallShopWindowBean data = (MallShopWindowBean) objs[0];
        // Passes page == 1 as the flag, so only a first-page result sets it.
        adapter.updateData(data.list, page == 1);
        // True only for a full page: 20 items give true, 7 give false.
        adapter.showEmptyState(data.list.size() >= 20);
    }

    /**
     * 点击切换商品筛选
     */
    private void onFilterClick(View v) {
        // The tag set in initView is the clicked item's label TextView.
        TextView textView = ((TextView) v.getTag());
        String text = String.valueOf(textView.getText());
        if (TextUtils.isEmpty(text)) return;
        ImageView iv_icon01 = (ImageView) ll_sort.getChildAt(0);
        ImageView iv_icon02 = (ImageView) ll_sort.getChildAt(1);
        // The price label alternates: from mode 3 it becomes "价格升序", which gives 4 with the up
        // arrow selected; from 4 or any other mode it becomes "价格降序", which gives 3 with the down
        // arrow selected.
        if (text.equals("价格")) {
            iv_icon01.setImageResource(R.mipmap.ic_goods_fiter_up);
            iv_icon02.setImageResource(R.mipmap.ic_goods_fiter_dow);
            switch (sortMode) {
                case 3:
                    iv_icon01.setImageResource(R.mipmap.ic_goods_fiter_up_sel);
                    text = "价格升序";
                    break;
                case 4:
                    iv_icon02.setImageResource(R.mipmap.ic_goods_fiter_dow_sel);
                    text = "价格降序";
                    break;
                default:
                    iv_icon02.setImageResource(R.mipmap.ic_goods_fiter_dow_sel);
                    text = "价格降序";
                    break;
            }
        }
        // Every pop-up row is reset, then the row matching the current sortMode (0 or 1) is
        // highlighted, shows its marker and takes focus.
        for (int n = 0; n < ll_popup_View.getChildCount(); n++) {
            RelativeLayout child = (RelativeLayout) ll_popup_View.getChildAt(n);
            TextView childTextView = (TextView) child.getChildAt(0);
            View view22 = child.getChildAt(1);
            childTextView.setTextColor(Color.parseColor("#181818"));
            view22.setVisibility(View.GONE);
            if (sortMode == 0 && n == 0) {
                childTextView.setTextColor(Color.parseColor("#FDD000"));
                view22.setVisibility(View.VISIBLE);
                tv_tj.setTextColor(Color.parseColor("#FDD000"));
                child.requestFocus();
            }
            if (sortMode == 1 && n == 1) {
                childTextView.setTextColor(Color.parseColor("#FDD000"));
                view22.setVisibility(View.VISIBLE);
                tv_tj.setTextColor(Color.parseColor("#FDD000"));
                child.requestFocus();
            }
        }
        // The recommend label only opens or closes the pop-up; it changes neither the sort nor the
        // data.
        if (text.equals("推荐")) {
            ll_popup_View.setVisibility(ll_popup_View.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            applySort(text);
            for (int n = 0; n < filterTextViews.size(); n++) {
                // Resets the bar labels (indices 0–2) to white and the pop-up labels to dark, then
                // highlights the clicked label.
                filterTextViews.get(n).setTextColor(Color.parseColor(n < 3 ? "#ffffff" : "#181818"));
            }
            if (sortMode == 0 || sortMode == 1) tv_tj.setTextColor(Color.parseColor("#FDD000"));
            textView.setTextColor(Color.parseColor("#FDD000"));
            ll_popup_View.setVisibility(View.GONE);
            // The pop-up was just hidden, so this icon depends only on sortMode: it is selected
            // for 0 or 1.
            iv_tj_ic.setImageResource(ll_popup_View.getVisibility() == View.VISIBLE ? R.mipmap.ic_goods_fiter_dow_sel : (sortMode == 0 || sortMode == 1) ? R.mipmap.ic_goods_fiter_dow_sel : R.mipmap.ic_goods_fiter_dow);
            // The price arrows keep their selection only while a price sort (3 or 4) is active.
            if (sortMode != 3 && sortMode != 4) {
                iv_icon01.setImageResource(R.mipmap.ic_goods_fiter_up);
                iv_icon02.setImageResource(R.mipmap.ic_goods_fiter_dow);
            }
            // Resetting to page 1 makes other() rebuild the adapter for the newly sorted results.
            page = 1;
            loadGoods();
            // After a recommend or newest-first choice, focus returns to the ll_tj entry.
            if (sortMode == 0 || sortMode == 1) ll_tj.requestFocus();
        }
    }

    public final void applySort(String text) {
        // Labels not found in the map fall back to 0. For example, "销量" gives 2, and an unknown
        // label gives 0.
        if (sortCodes == null) {
            sortCodes = new HashMap<>();
            sortCodes.put("推荐排序", 0);
            sortCodes.put("新品优先", 1);
            sortCodes.put("销量", 2);
            sortCodes.put("价格降序", 3);
            sortCodes.put("价格升序", 4);
        }
        Integer code = sortCodes.get(text);
        sortMode = code != null ? code : 0;
    }

    /**
     * 加载商品数据
     */
    public final void loadGoods() {
        showLoadingDialog();
        // The page size of 20 matches the full-page check in other().
        presenter.loadChantGoods(getShopActivity().getChantId(), page, 20, sortMode);
    }

    /**
     * 商品筛选分类焦点改变
     */
    private void onFilterFocusChange(View v, boolean hasFocus) {
        TextView textView = ((TextView) v.getTag());
        // tv_tj's background is cleared on every focus change of any filter item.
        tv_tj.setBackgroundColor(Color.TRANSPARENT);
        if (hasFocus) {
            textView.setBackgroundResource(R.drawable.mall_item_transparent_selector_sel_min);
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        // Any scroll closes the pop-up sort menu.
        ll_popup_View.setVisibility(View.GONE);

    }

}
