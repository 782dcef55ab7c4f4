/*
 * Shows a shop's home page for D-pad navigation: a horizontal row of coupons and, below it, one
 * titled six-column goods grid per category. initViewAndData attaches a CouponPresenter to this
 * fragment and asks it for the shop home data and the first page of coupons, using the id from
 * getChantId(). refresh expects a MallShopHomeBean and builds the category grids, while other
 * expects a CouponListBean as its first argument and builds the coupon row. Clicking a goods item
 * opens MallShopGoodsInfoActivity, clicking a coupon asks the presenter to obtain it, and
 * onDestroyView detaches the presenter.
 */
package com.telvario.magic.mall.shop;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.CouponListBean;
import com.telvario.magic.bean.MallShopHomeBean;
import com.telvario.magic.bean.mall.CouponBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.mall.pay.CouponPresenter;
import app.mall.shop.MallShopFragment;
import app.base.view.PageView;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MallShopHomeFragment extends MallShopFragment implements PageView {

    /**
     * Bound by an id from com.aliyun.player.R rather than the app's own R, and handed to the
     * superclass as its scroll view.
     */
    @BindView(com.aliyun.player.R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Handed to the superclass as its back-to-top view.
     */
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    /**
     * Holds the coupon row and is hidden when the coupon list is empty.
     */
    @BindView(R.id.ll_yhj_group)
    public LinearLayout ll_yhj_group;

    @BindView(R.id.ll_yhj_items)
    public LimitHVRecyclerView ll_yhj_items;

    /**
     * Each category block built in refresh is appended here.
     */
    @BindView(R.id.ll_list_view_items)
    public LinearLayout ll_list_view_items;

    public CouponPresenter presenter;

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();

        presenter = new CouponPresenter();
        presenter.attachView(this);

        String shopId = getShopActivity().getChantId();
        presenter.loadChantHome(shopId);
        // Coupons are requested once, as page 1 with a size of 200, and loadMore ignores its data,
        // so no later page is shown.
        presenter.loadCoupons(shopId, 1, 200);

        // Both views are set on the superclass before super.initViewAndData runs, so they are
        // already in place when it does.
        super.scrollView = scrollView;
        super.backToTopView = rl_top;

        super.initViewAndData(view, savedInstanceState);
    }

    @Override
    public void refresh(Object data) {

        // The cast throws ClassCastException for any other type. Each call appends new category
        // blocks, and blocks from an earlier call stay in ll_list_view_items.
        MallShopHomeBean bean = (MallShopHomeBean) data;

        for (int i = 0; i < bean.getGoodsCategoryList().size(); i++) {
            MallShopHomeBean.GoodsCategoryListBean c = bean.getGoodsCategoryList().get(i);
            View view = View.inflate(this.getShopActivity(), R.layout.mall_shop_home_head_item_layout, null);
            ll_list_view_items.addView(view);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(c.getName());

            LimitHVRecyclerView li = view.findViewById(R.id.lis_item);

            // Each category gets its own adapter over its own goods list. With 6 spans, a category
            // of 8 goods fills one row of 6 and a second row of 2.
            GoodsAdapter goodsAdapter = new GoodsAdapter(i,getActivity(), R.layout.item_mall_shop_mgzq_layout, c.getList());
            li.setLayoutManager(new GridLayoutManager(getActivity(), 6));
            li.setAdapter(goodsAdapter);

            goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The item is read from this grid's own adapter at the clicked position, so
                    // the id belongs to the grid the click came from.
                    MallShopGoodsInfoActivity.start(MallShopHomeFragment.this.getContext(),goodsAdapter.getDatas().get(position).mallGoodsId);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }

        Log.i("hbm", "收到数据返回");
    }

    /**
     * Binds one goods item and adds the focus effects used when moving through the grid with the
     * D-pad.
     */
    public class GoodsAdapter extends CommonAdapter<MallShopHomeBean.ListBean> {

        public GoodsAdapter(int index,Context context, int layoutId, List<MallShopHomeBean.ListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(final ViewHolder holder, MallShopHomeBean.ListBean item, int position) {
            // Loads the image through Glide tied to this fragment and shows default_fang until the
            // URL loads.
            ImageLoader.loadUrlWithPlaceholder(Glide.with(MallShopHomeFragment.this), (ImageView) holder.getView(R.id.iv_img), item.mallGoodsEspImg, R.mipmap.default_fang);
            Log.i("hbm","当前加载的图片地址"+item.mallGoodsEspImg);
            holder.setText(R.id.tv_name, item.mallGoodsName);
            // The price is the ¥ sign followed by oriPrice as is, so 59.9 becomes ¥59.9.
            holder.setText(R.id.tv_info, "￥" + item.oriPrice);


            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    LinearLayout ll_bottom = v.findViewById(R.id.ll_bottom);
                    RoundedImageView iv_img = v.findViewById(R.id.iv_img);

                    // The radius is 4 dp converted to pixels. While the item has focus, both
                    // bottom corners become 0; on focus loss they return to that radius. The top
                    // two corners always keep it.
                    float v1 = DensityUtil.dpToPx(4.0f);

                    // 获得焦点时去掉图片底部圆角
                    iv_img.setCornerRadius(v1, v1, hasFocus?0:v1, !hasFocus?v1:0);

                    TextView textView = (TextView) ll_bottom.getChildAt(1);

                    if (hasFocus) {
                        ll_bottom.setBackgroundResource(R.drawable.mall_shop_goods_item_bottom_bg_003152);
                        ViewAnimUtil.scaleBounce(v, 1,1.1f);

                        // Casting the parent assumes the item view sits directly inside a
                        // RecyclerView. Centering keeps the focused item in view.
                        RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(),v);
                    } else {
                        // Color 0 is fully transparent, which clears the focused background.
                        ll_bottom.setBackgroundColor(0);
                        ViewAnimUtil.scaleBounce(v, 1.1f,1);
                    }
                }
            });

            // Pressing up from any goods item moves focus to the view whose id getNavItemId(0)
            // returns.
            holder.getConvertView().setNextFocusUpId(MallShopHomeFragment.this.getShopActivity().getNavItemId(0));
        }
    }


    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... objs) {
        // A null list becomes an empty list, so the adapter, the visibility check and the click
        // lookup all work on one non-null list.
        CouponListBean bean = ((CouponListBean) objs[0]);

        List<CouponBean> couponInfoRspDTOs = bean.couponInfoRspDTOs;
        if (couponInfoRspDTOs == null) {
            couponInfoRspDTOs = new ArrayList<>();
        }

        // This is the same list instance the adapter holds, and the click handler reads couponId
        // from it by position.
        List<CouponBean> coupons = couponInfoRspDTOs;

        MultiItemTypeAdapter<CouponBean> adapter = new CommonAdapter<CouponBean>(getActivity(), R.layout.item_mall_shop_yhj_layout, couponInfoRspDTOs) {
            @Override
            public void convert(final ViewHolder holder, CouponBean item, int position) {

                // The amount is moneyLimit after the ¥ sign. tv_time shows the label followed by
                // getTime() turned into text.
                holder.setText(R.id.tv_money, "￥" + item.moneyLimit);
                holder.setText(R.id.tv_info, item.couponDesc);

                String s = item.getTime() + "";
                holder.setText(R.id.tv_time, "有效期至 " + s);

                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v, 1, 1.1f);
                            // Uses the same scale-and-center focus effect as the goods items,
                            // without the corner or background change.
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(),v);
                        }else{
                            ViewAnimUtil.scaleBounce(v, 1.1f,1);
                        }
                    }
                });
            }
        };

        // With no coupons, the whole coupon group is hidden and only the category grids remain.
        ll_yhj_group.setVisibility(couponInfoRspDTOs.isEmpty()?View.GONE:View.VISIBLE);

        ll_yhj_items.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ll_yhj_items.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The clicked coupon's couponId goes to the presenter to obtain that coupon.
                presenter.obtainCoupon(coupons.get(position).couponId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Empty; it is called first in initViewAndData.
     */
    public final void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_home_layout;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears down the views.
        this.presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
