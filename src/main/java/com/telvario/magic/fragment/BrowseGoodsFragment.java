/*
 * Shows browsed goods in a two-column grid and loads more as the user reaches the end.
 * initViewAndData attaches a HistoryPresenter to this view and the list, then loadData requests
 * page 1. Results arrive through refresh, which builds a new adapter, and loadMore, which appends
 * to it. The load-more listener and both callbacks share page and focusPosition, so focus returns
 * to the right cell after each load. Clicking a cell opens its goods detail screen.
 */
package com.telvario.magic.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.UserMallGoodsListBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.HistoryPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.fragment.LazyLoadFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.ClickUtil;
import app.util.ImageLoader;
import app.util.ViewAnimUtil;
import app.base.view.PageView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class BrowseGoodsFragment  extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    public HistoryPresenter presenter;
    /**
     * 1-based page number. onLoadMore raises it and onRefreshRequest resets it to 1.
     */
    public int page =1;
    public int pageSize =10;
    /**
     * Boxed so that refresh can tell when no position has been recorded, which is the case on the
     * first load.
     */
    public Integer focusPosition;
    /**
     * Rebuilt on every refresh. loadMore appends to it, so a refresh must come before any
     * loadMore.
     */
    public BaseListAdapter<UserMallGoodsListBean.ListBean> adapter;
    public static BrowseGoodsFragment newInstance() {
        BrowseGoodsFragment fragment = new BrowseGoodsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browsegoods;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        initView();
        presenter = new HistoryPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener(){

            @Override
            public void onLoadMore(int firstVisibleItem) {
                // Page and first visible item are recorded before the request, because loadMore
                // scrolls and focuses relative to that item.
                page++;
                focusPosition = firstVisibleItem;
                loadData();
            }
        });
        list.setItemAnimator(null);
    }



    @Override
    public void loadMore(Object schList) {
        hideLoadingDialog();
        UserMallGoodsListBean schListBean = (UserMallGoodsListBean) schList;
        // An empty page ends paging: focus goes back to the remembered item and no further loads
        // are triggered.
        if (schListBean.getList() == null || schListBean.getList().isEmpty()) {
            list.scrollToPosition(focusPosition);
            list.setCanLoadMore(false);
            // The 100 ms delay lets the list lay out the item it scrolled to. If the view still
            // isn't there, no focus is requested.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(focusPosition);
                    if (view != null) view.requestFocus();
                }
            }, 100);
        } else {
            adapter.addData(schListBean.getList());
            // A page shorter than pageSize is the last one: 7 items with a pageSize of 10 turn
            // further loading off.
            list.setCanLoadMore(schListBean.getList().size() >= pageSize);
            // Targets the cell just after the remembered first visible item.
            list.scrollToPosition(focusPosition + 1);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(focusPosition+1);
                    if (view != null) view.requestFocus();
                }
            }, 100);
        }
    }

    @Override
    public void other(Object... objects) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefreshRequest() {
        // Start again from page 1 and focus the first cell once data returns.
        page = 1;
        focusPosition = 0;
        loadData();
    }

    @Override
    public void refresh(Object schList) {
        hideLoadingDialog();
        UserMallGoodsListBean schListBean = (UserMallGoodsListBean) schList;
        // Starts empty and replaces any earlier adapter. updateData below fills it.
        adapter = new BaseListAdapter<UserMallGoodsListBean.ListBean>(getContext(),R.layout.item_history_goods_layout,new ArrayList<>()) {
            @Override
            public void convert(ViewHolder holder, UserMallGoodsListBean.ListBean item, int position) {
                // Up and left focus from the first cell go to the view with id tv_goodshistory.
                if(position == 0 ){
                    holder.getConvertView().setNextFocusUpId(R.id.tv_goodshistory);
                    holder.getConvertView().setNextFocusLeftId(R.id.tv_goodshistory);
                }
                ImageView imageView =  holder.getView(R.id.iv_img);
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(BrowseGoodsFragment.this),imageView,item.getMallGoodsEspImg(),R.mipmap.default_chang);
                holder.setText(R.id.tv_name,item.getMallGoodsName());
                holder.setText(R.id.tv_money,"￥"+item.getPerPrice());
                TextView textView = holder.getView(R.id.tv_money_1);
                textView.setText("原价："+item.getOriPrice());
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // A focused cell's content scales from 1.0 to 1.1, and back again when
                            // focus leaves.
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1.0f, 1.1f);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.rl_content), 1.1f, 1.0f);
                        }
                    }
                });
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(),2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, RecyclerView.ViewHolder holder, int position) {
                // Clicks that isFastClick flags are dropped.
                if(ClickUtil.isFastClick()){
                    return;
                }
                MallShopGoodsInfoActivity.start(getContext(),adapter.getDatas().get(position).getMallGoodsId());
            }

            @Override
            public boolean onItemLongClick(View parent, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.updateData(schListBean.getList(), true);
        list.setCanLoadMore(schListBean.getList().size() >= pageSize);
        // Focus is restored only when a position was recorded, that is after onRefreshRequest or a
        // load-more. The first load leaves focus alone.
        if (focusPosition != null) {
            list.scrollToPosition(focusPosition);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(focusPosition);
                    if (view != null) view.requestFocus();
                }
            }, 100);
        }
    }

    public void loadData() {
        // Both refresh and loadMore hide this dialog again.
        showLoadingDialog();
        presenter.getBrowseGoodsList(page,pageSize);
    }
}
