/*
 * Shows a shop's video posts as a horizontal row navigated with the D-pad. initViewAndData shows a
 * loading dialog and has a CommentPresenter request the first 100 entries for the id from
 * getChantId(). refresh expects an MwgListBean, creates the adapter on its first call and appends
 * each received list to it. refresh, loadMore and other all hide the loading dialog. Clicking any
 * item opens MallShopMwgPlayActivity for the shop, and onDestroy detaches the presenter.
 */
package com.telvario.magic.mall.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.mall.MwgListBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.tv.R;

import app.mall.pay.CommentPresenter;
import app.mall.shop.MallShopFragment;
import app.base.view.PageView;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MallShopMwgFragment extends MallShopFragment implements PageView {

    /**
     * Resolved through com.aliyun.player.R, like the home fragment's scroll view.
     */
    @BindView(com.aliyun.player.R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.list_items)
    public RecyclerView list_items;

    public CommentPresenter presenter;
    /**
     * Null until the first refresh, then kept so that later refresh calls append to the same list.
     */
    public CommonAdapter<MwgListMoreBean> adapter;

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();
        // Set on the superclass before super.initViewAndData is called at the end of this method.
        super.scrollView = this.scrollView;
        super.backToTopView = this.rl_top;

        presenter = new CommentPresenter();
        presenter.attachView(this);

        // Dismissed at the start of refresh, loadMore or other, whichever runs.
        showLoadingDialog();

        // Requests page 1 with 100 entries. loadMore does nothing with its data, so only this page
        // is shown.
        presenter.loadPurchases(getShopActivity().getChantId(),1, 100);

        super.initViewAndData(view, savedInstanceState);
    }

    public final void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_mwg_layout;
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        MwgListBean bean = (MwgListBean) data;

        // Created once with an empty list. The layout manager, adapter and click listener are set
        // up only on this first call.
        if (adapter == null) {

            adapter = new CommonAdapter<MwgListMoreBean>(getShopActivity(), R.layout.item_mall_shop_mwg_layout, new ArrayList<>()) {
                @Override
                public void convert(final ViewHolder holder, MwgListMoreBean item, int position) {

                    // 拦截最左侧元素的左方向键按下事件
                    if (position == 0){
                        // Consuming the DPAD_LEFT key-down on the first item stops focus from
                        // leaving the row on the left. Key-up events and other keys still pass
                        // through.
                        holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    return true;
                                }
                                return false;
                            }
                        });
                    } else {
                        // Views are recycled, so a holder that once showed position 0 can be
                        // rebound to another position. Clearing the listener stops the left-key
                        // block from moving with it.
                        holder.getConvertView().setOnKeyListener(null);
                    }

                    // Loads the cover through Glide tied to this fragment and shows default_chang
                    // until it loads.
                    ImageLoader.loadUrlWithPlaceholder(Glide.with(MallShopMwgFragment.this), (ImageView) holder.getView(R.id.iv_bg), item.videoImage, R.mipmap.default_chang);

                    holder.setText(R.id.tv_title, item.title);
                    holder.setText(R.id.tv_nick, item.userName);
                    // likeNum is turned into text by string concatenation. The like icon uses the
                    // selected image when myLike is true.
                    holder.setText(R.id.tv_like_num, item.likeNum + "");
                    ((ImageView) holder.getView(R.id.iv_like)).setImageResource(item.myLike ? R.mipmap.ic_mall_play_like_sel : R.mipmap.ic_mall_play_like_un_sel);

                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v, 1, 1.1f);
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(),v);
                            }else{
                                ViewAnimUtil.scaleBounce(v, 1.1f,1);
                            }
                        }
                    });

                    // Pressing up from any item moves focus to the view whose id getNavItemId(3)
                    // returns.
                    holder.getConvertView().setNextFocusUpId(MallShopMwgFragment.this.getShopActivity().getNavItemId(3));
                }
            };

            this.list_items.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
            this.list_items.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Opens the play screen for the whole shop; the clicked position is not passed
                    // on.
                    MallShopMwgPlayActivity.launch(getShopActivity().getChantId());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        Log.i("hbm", "收到 数据返回 萌娃购");

        // A null list is treated as empty, so an empty response leaves the items already shown
        // unchanged.
        List<MwgListMoreBean> list = bean.list;
        if (list == null) {
            list = new ArrayList<>();
        }

        // Appends rather than replaces: two refresh calls with 5 and 3 items leave 8 items in the
        // row.
        adapter.getDatas().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(Object data) {
        hideLoadingDialog();

    }

    @Override
    public void other(Object... objs) {

        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the superclass has handled onDestroy.
        this.presenter.detachView();
    }

}
