/*
 * Builds a TV mall page inside a vertical NestedScrollView: a horizontal banner row, brand,
 * section and flash-sale rows, and a five-column recommended-goods grid. Each row's item scales up
 * when D-pad focus lands on it and scrolls to the centre of its row. initViewAndData wires
 * scrolling, attaches a MallPresenter and fires four chained requests. The PageView callbacks
 * refresh, loadMore and other receive the results as plain Objects and cast them to the expected
 * beans. Scroll positions pass through two Handlers that pause Glide while the page moves and
 * resume it once the position holds for 200 ms.
 */
package com.telvario.magic.mall;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.App;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.bean.MallActivityNewBean;
import com.telvario.magic.bean.MallGoodsLikeBean;
import com.telvario.magic.bean.MallHeadInfoBean;
import com.telvario.magic.bean.UniversalBean;
import com.telvario.magic.presenter.MallPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import app.model.FlagHolder;
import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ScrollTracker;
import app.util.SpacingItemDecoration;
import app.util.ViewAnimUtil;
import app.util.MainThreadHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public class MallFragment extends LazyLoadFragment implements PageView {

    /**
     * Created and attached in initViewAndData, then detached in both onDestroyView and onDestroy,
     * so every lifecycle method that touches it must run after initViewAndData.
     */
    public MallPresenter presenter;

    /**
     * Tracks whether the top-of-page info was last announced as shown or hidden. The scroll
     * listener posts a FlagHolder event only when this value flips, so repeated scroll callbacks
     * in the same direction send nothing.
     */
    public boolean headerVisible = true;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.rl_head_banner)
    public LimitHVRecyclerView rl_head_banner;
    @BindView(R.id.ll_ppzq_items)
    public LimitHVRecyclerView ll_ppzq_items;
    @BindView(R.id.ll_xpsj_items)
    public LimitHVRecyclerView ll_xpsj_items;
    @BindView(R.id.ll_djrx_items)
    public LimitHVRecyclerView ll_djrx_items;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.ll_cnxh_items)
    public LimitHVRecyclerView ll_cnxh_items;
    @BindView(R.id.ll_ms_items)
    public LimitHVRecyclerView ll_ms_items;
    @BindView(R.id.ll_miaosha)
    public LinearLayout ll_miaosha;

    /**
     * lastScrollY is the last distinct scrollY passed on by scrollPositionHandler. idleTicks
     * counts consecutive delayed checks that found the page still moving.
     */
    public int lastScrollY = 0;
    public int idleTicks = 0;

    /**
     * Receives a scrollY value 200 ms after it was recorded and compares it with the live position
     * to decide whether scrolling has stopped. Like scrollPositionHandler, it is bound to the
     * looper of the thread that constructs the fragment.
     */
    public Handler idleCheckHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // An equal value means the page has not moved during the delay. For example, a scroll
            // from 300 to 320 posts checks for 300 and 320. The check for 300 sees 320 and counts
            // as still moving; the check for 320 sees 320 and counts as idle.
            if (msg.what == scrollView.getScrollY()) {
                idleTicks = 0;
                // 静止状态：恢复图片加载
                try {
                    // Exceptions are swallowed, so a check that fires after the view is gone, when
                    // getView() can be null, does nothing visible.
                    loadVisibleImagesSafe(getView());
                    com.bumptech.glide.Glide.with(MallFragment.this).resumeRequests();
                } catch (Exception ignored) {}
            } else {
                // 滚动状态：暂停图片请求
                if (idleTicks++ == 0) {
                    // idleTicks++ == 0 holds only for the first mismatch since the last idle
                    // check, so pauseRequests runs once per burst of scrolling and not once per
                    // message.
                    try { com.bumptech.glide.Glide.with(MallFragment.this).pauseRequests(); } catch (Exception ignored) {}
                }
            }
        }
    };

    /**
     * Turns each raw scroll callback into at most one delayed idle check per distinct position. A
     * value equal to lastScrollY posts nothing, so the repeated callbacks a fling can send for one
     * position add no extra checks.
     */
    public Handler scrollPositionHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (lastScrollY != msg.what) {
                lastScrollY = msg.what;
                // The scroll position travels as the message's what code. It is compared with
                // getScrollY() when the message arrives 200 ms later.
                idleCheckHandler.sendEmptyMessageDelayed(lastScrollY, 200);
            }
        }
    };

    public CommonAdapter<MallGoodsLikeBean.ListBean> goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }
    /**
     * Set when focus has been moved back to the first banner item, either by isAutoLoad or by a
     * click on rl_top. It is cleared when the header hides, so the next isAutoLoad call scrolls to
     * the top again.
     */
    public boolean bannerFocused = false;
    /**
     * Shared by rl_top only. It grows the view to 1.2 times its size while focused and back to 1
     * when focus leaves.
     */
    public View.OnFocusChangeListener focusScaleListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                ViewAnimUtil.scaleBounce(v,1f,1.2f);
            } else {
                ViewAnimUtil.scaleBounce(v,1.2f,1f);
            }
        }
    };
    /**
     * initView must run first, because it uses the bound scrollView and rl_top. The presenter is
     * attached before showLoadingDialog and loadHomeData, so results can reach this fragment. The
     * dialog stays up until other() is called.
     */
    @Override
    public void initViewAndData(View contentView, Bundle savedInstanceState) {
        initView();
        presenter = new MallPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        loadHomeData();
    }

    /**
     * Each presenter call returns the presenter, so the four requests are issued in one chain.
     * Their results come back through refresh, loadMore and other in whatever order they complete.
     */
    public final void loadHomeData() {
        presenter
                .getRecObjectList()
                .getFlashSaleList()
                .getMallHomeData().getPersonRecommendGoodsList();
    }

    public final void initView() {

        // Drives two things from one listener: the Glide pause and resume logic through
        // scrollPositionHandler, and the header show and hide events.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sent on every callback. Filtering out repeated positions is left to
                // scrollPositionHandler.
                scrollPositionHandler.sendEmptyMessage(scrollY);
                // Hiding needs a downward move below 10 dp of scroll, and showing needs an upward
                // move within the top 10 dp. A position past the threshold while moving up, or
                // near the top while moving down, changes nothing, which keeps the header from
                // flickering at the boundary.
                if (scrollY > DensityUtil.dpToPx(10.0F)) {
                    // 往下滑动
                    if (scrollY > oldScrollY) {
                        // 从头部向下，隐藏顶部信息
                        if (headerVisible) {
                            headerVisible = false;
                            // Clearing bannerFocused here lets isAutoLoad scroll back to the top
                            // and refocus the banner once the user has scrolled away.
                            bannerFocused = false;
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FlagHolder(false));
                        }
                    }
                } else {
                    // 往上滑动，显示顶部信息
                    if (scrollY < oldScrollY) {
                        if (!headerVisible) {
                            headerVisible = true;
                            org.greenrobot.eventbus.EventBus.getDefault().post(new FlagHolder(true));
                        }
                    }
                }
            }
        });
        rl_top.setOnFocusChangeListener(focusScaleListener);
    }

    /**
     * Runs the reset at most once until bannerFocused is cleared. It scrolls to the top, marks the
     * banner focused and focuses banner item 0. It returns true only when it did this. It returns
     * false when the reset has already run or when scrollView is not bound.
     */
    @Override
    public boolean isAutoLoad() {
        if (!bannerFocused) {
            if (scrollView != null) {
                scrollView.fullScroll(View.FOCUS_UP);
                bannerFocused = true;
                // findViewByPosition returns null while item 0 is not laid out, for example before
                // the banner data arrives. In that case the scroll still happens but focus stays
                // where it was.
                RecyclerView.LayoutManager lm = rl_head_banner.getLayoutManager();
                View view = lm == null ? null : lm.findViewByPosition(0);
                if (view != null) {
                    view.requestFocus();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh(Object obj) {
        // Expects a List of UniversalBean and builds a new banner adapter on each call, replacing
        // the previous one.
        List<UniversalBean> beans = (List<UniversalBean>) obj;
        CommonAdapter<UniversalBean> head = new CommonAdapter<UniversalBean>(getContext(),R.layout.item_mall_banner_layout,beans) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UniversalBean item, int position) {
                int itemSpace = DensityUtil.dpToPx(5);
                // Two columns are sized from App.screenHeight, minus four 5 dp gaps and a 60 dp
                // inset when there are more than two banners or 20 dp otherwise. Taking 1 px per
                // dp, 1080 for screenHeight and three banners gives 1080 - 20 - 60 = 1000, so
                // avgWidth is 500 and width is 495.
                int totalWidth = App.screenHeight
                        - 2 * itemSpace * 2 // 2列*左右空隙
                        - DensityUtil.dpToPx(beans.size() > 2 ? 60 : 20);
                int avgWidth = totalWidth / 2; // 两列

                // 高度按 171.8:72 的宽高比取自平均宽度
                int width = avgWidth - itemSpace;
                // Continuing that example, height is 500 * 72 / 171.8 = 209.5, truncated to 209.
                // The ratio uses avgWidth, not the width after the 5 dp gap is taken off.
                int height = (int) ((double) (avgWidth * 72) / 171.8);

                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width,height);
                lp.leftMargin = itemSpace;
                lp.rightMargin = itemSpace;

                holder.getConvertView().setLayoutParams(lp);
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallFragment.this), (ImageView) holder.getView(R.id.iv_banner),item.customImgUrl,R.mipmap.default_chang);
                holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        ViewAnimUtil.scaleBounce(v,1,1.04f);
                        // The item's parent is cast to RecyclerView so the focused banner is
                        // scrolled to the centre of the row.
                        RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(),v);

                    } else {
                        ViewAnimUtil.scaleBounce(v,1.04f,1);
                    }
                });



            }
        };

        rl_head_banner.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        rl_head_banner.setAdapter(head);
        rl_head_banner.setCanOutHorizontal(false);
        head.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A null or empty itemId ignores the click. An id starting with "MER" opens
                // MallShopActivity, and any other id opens the goods detail page.
                UniversalBean bean = head.getDatas().get(position);
                if (!TextUtils.isEmpty(bean.itemId)) {
                    if (bean.itemId.startsWith("MER")) {
                        MallShopActivity.launch(getContext(),bean.itemId);
                    } else {
                        MallShopGoodsInfoActivity.start(getContext(),bean.itemId);
                    }
                }
            }
        });

    }

    @Override
    public void loadMore(Object obj) {

        // Appends one page of recommended goods. Each call adds bean.getList() to the existing
        // data, so the grid grows across calls and nothing filters out repeated items.
        MallGoodsLikeBean bean = (MallGoodsLikeBean) obj;
        Log.i("hbm", "loadMore:加载更多被触发 ");
        // The adapter, grid layout, spacing decoration, click handler and ScrollTracker are
        // created only on the first call. Later calls skip this block, so the decoration is never
        // added twice.
        if (goodsAdapter == null) {
            goodsAdapter = new CommonAdapter<MallGoodsLikeBean.ListBean>(getContext(),R.layout.item_mall_goods_layout,new ArrayList<>()) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallGoodsLikeBean.ListBean item, int position) {
                    ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallFragment.this), (ImageView) holder.getView(R.id.iv_img),item.mallGoodsEspImg,R.mipmap.default_fang);

                    holder.setText(R.id.tv_name,item.mallGoodsName);
                    holder.setText(R.id.tv_num,String.valueOf(item.perPrice));
                    TextView viewById = holder.getView(R.id.tv_num_1);
                    // The original-price label is blank when oriPrice is 0 or equals perPrice.
                    // Otherwise it reads 原价 followed by the price, so a struck-through price only
                    // appears when there is a real discount.
                    viewById.setText((item.oriPrice == 0 || item.oriPrice == item.perPrice) ? "" : "原价" + item.oriPrice);
                    viewById.getPaint().setAntiAlias(true);//抗锯齿
                    // setFlags replaces the paint's whole flag set with strike-through and
                    // anti-aliasing.
                    viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1, 1.2f);
                                RecyclerViewUtil.smoothScrollToCenter((RecyclerView)holder.getConvertView().getParent(),v);
                            } else {
                                ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.2f, 1f);
                            }
                        }
                    });
                }
            };
            // Five columns, matched by setSpanCount(5) on the decoration, so the spacing logic
            // knows where each row starts and ends.
            ll_cnxh_items.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            SpacingItemDecoration decoration = new SpacingItemDecoration(0,16);
            decoration.setSpanCount(5);
            ll_cnxh_items.addItemDecoration(decoration);
            ll_cnxh_items.setAdapter(goodsAdapter);
            ll_cnxh_items.setCanOutHorizontal(false);
            goodsAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    MallShopGoodsInfoActivity.start(getContext(),goodsAdapter.getDatas().get(position).mallGoodsId);
                }
            });
            // Both visibility callbacks are empty, so attaching the tracker has no effect here
            // beyond what attachTo itself does.
            ScrollTracker scrollTracker = new ScrollTracker();
            scrollTracker.setOnScrollStatusListener(new ScrollTracker.ScrollStatusListener() {
                @Override
                public void onItemShown(int pos) {
                }

                @Override
                public void onItemHidden(int pos) {
                }
            });

            scrollTracker.attachTo(ll_cnxh_items);

        }
        // getDatas() is the list the adapter renders, so adding to it and calling
        // notifyDataSetChanged refreshes the whole grid.
        goodsAdapter.getDatas().addAll(bean.getList());
        goodsAdapter.notifyDataSetChanged();
        // 延迟标记数据已加载
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after the data change, after the grid has had time to lay out. It
                // sets ready and then loads images for the visible views. Any exception, including
                // one from a view that is gone, is swallowed.
                ready = true;
                try { loadVisibleImagesSafe(getView()); } catch (Exception ignored) {}
            }
        }, 200);

    }

    @OnClick({R.id.rl_top})
    public void onViewClicked(View view) {
        // Does the same reset as isAutoLoad, but whenever rl_top is clicked and without checking
        // bannerFocused first.
        switch (view.getId()) {
            case R.id.rl_top:
                scrollView.fullScroll(View.FOCUS_UP);
                RecyclerView.LayoutManager lm = rl_head_banner.getLayoutManager();
                View view1 = lm == null ? null : lm.findViewByPosition(0);
                if (view1 != null) {
                    view1.requestFocus();
                }
                bannerFocused = true;
               break;
        }
    }

    @Override
    public void other(Object... args) {
        // Hides the loading dialog on every call, whatever the action. args[0] is the payload and
        // args[1] an Integer action code. Action 1 builds the flash-sale row, action 2 builds the
        // head sections, and any other code does nothing more.
        hideLoadingDialog();
        Object obj = args[0];
        int action = (int) args[1];
        switch (action) {
            case 1:
                List<MallActivityNewBean.SeckillRspDTOsBean> ms = (List<MallActivityNewBean.SeckillRspDTOsBean>) obj;
                // An empty flash-sale list hides the whole ll_miaosha block and returns before an
                // adapter is built.
                if (ms.isEmpty()) {
                    ll_miaosha.setVisibility(View.GONE);
                    return;
                }
                CommonAdapter<MallActivityNewBean.SeckillRspDTOsBean> adapter = new CommonAdapter<MallActivityNewBean.SeckillRspDTOsBean>(getActivity(),R.layout.item_mall_layout,ms) {
                    @Override
                    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallActivityNewBean.SeckillRspDTOsBean item, int position) {
                        ImageLoader.loadUrlFallbackSwapped(com.bumptech.glide.Glide.with(MallFragment.this),item.getSeckillImg(), (ImageView) holder.getView(R.id.iv_img));
                        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
                        ((TextView) holder.getView(R.id.tv_num)).setText(String.valueOf(item.getSeckillPrice()));
                        TextView viewById = holder.getView(R.id.tv_num_1);
                        // Unlike the goods rows, this label is blank only when the original price
                        // is 0, and it includes the ￥ sign.
                        viewById.setText(item.getOriPrice() == 0 ? "" : "原价￥" + item.getOriPrice());
                        viewById.getPaint().setAntiAlias(true);//抗锯齿
                        viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v,1,1.2f);
                                RecyclerViewUtil.smoothScrollToCenter((LimitHVRecyclerView) holder.getConvertView().getParent(),v);
                            } else {
                                ViewAnimUtil.scaleBounce(v,1.2f,1);
                            }
                        });

                    }
                };
                ll_ms_items.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
                ll_ms_items.setAdapter(adapter);
                ll_ms_items.setCanOutHorizontal(false);
                adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        MallShopGoodsInfoActivity.start(getContext(),adapter.getDatas().get(position).getGoodsId());
                    }
                });
                break;
            case 2:
                // Hands the head-info payload to bindHeadInfo, which fills the brand row and two
                // section rows from it.
                bindHeadInfo(obj);
                break;
        }
    }
    /**
     * Builds three horizontal rows from one MallHeadInfoBean: brands from getMerMallBrandsList,
     * then the goods of the first section with id 11 and of the first section with id 13. Each row
     * gets a new adapter on every call. If no section has a matching id, that row gets an empty
     * list.
     */
    public final void bindHeadInfo(Object obj) {
        MallHeadInfoBean bean = (MallHeadInfoBean)obj;
        Log.i("hbm", "initHeadAdapter: 品牌专区数量" + bean.getMerMallBrandsList().size());
        CommonAdapter<MallHeadInfoBean.MerMallBrandsListBean> ppzqAdapter = new CommonAdapter<MallHeadInfoBean.MerMallBrandsListBean>(getContext(),R.layout.item_mall_head_ppzq_layout,bean.getMerMallBrandsList()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallHeadInfoBean.MerMallBrandsListBean item, int position) {
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallFragment.this), (ImageView) holder.getView(R.id.iv),item.getBrandsImg(),R.mipmap.default_fang);

                holder.setText(R.id.tv_name,item.getBrandsName());
                holder.setText(R.id.tv_info,item.getTagLabel());
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v,1,1.3f);
                            RecyclerViewUtil.smoothScrollToCenter((LimitHVRecyclerView)(holder.getConvertView().getParent()),v);
                        } else {
                            ViewAnimUtil.scaleBounce(v,1.3f,1);
                        }
                    }
                });
            }
        };
        ll_ppzq_items.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        ll_ppzq_items.setAdapter(ppzqAdapter);
        ll_ppzq_items.setCanOutHorizontal(false);
        ppzqAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Brand clicks go through ARouter to the "/mall/shop" route. The brand's chantId
                // is passed as a string extra, looked up from the bean by position.
                ARouter.getInstance().build("/mall/shop")
                        .withString("chantId",bean.getMerMallBrandsList().get(position).getChantId())
                        .navigation();
            }
        });

        List<MallHeadInfoBean.MallGoodsResDTOListBean> xpsjList = new ArrayList<>();
        List<MallHeadInfoBean.MallGoodsSectionResDTOBean> mallGoodsSectionResDTO = bean.getMallGoodsSectionResDTO();
        // The loop stops at the first section with id 11, so a later section with the same id is
        // ignored.
        for (MallHeadInfoBean.MallGoodsSectionResDTOBean mallGoodsSectionResDTOBean : mallGoodsSectionResDTO) {
            if (mallGoodsSectionResDTOBean.getId() == 11) {
                xpsjList = mallGoodsSectionResDTOBean.getMallGoodsResDTOList();
                break;
            }
        }
        CommonAdapter<MallHeadInfoBean.MallGoodsResDTOListBean> xpsjAdapter = new CommonAdapter<MallHeadInfoBean.MallGoodsResDTOListBean>(getContext(),R.layout.item_mall_goods_layout,xpsjList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallHeadInfoBean.MallGoodsResDTOListBean item, int position) {
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallFragment.this), (ImageView) holder.getView(R.id.iv_img),item.mallGoodsEspImg,R.mipmap.default_fang);

                holder.setText(R.id.tv_name,item.mallGoodsName);
                holder.setText(R.id.tv_num,String.valueOf(item.perPrice));
                TextView tv = holder.getView(R.id.tv_num_1);
                tv.setText((item.oriPrice == 0 || item.oriPrice == item.perPrice) ? "" : "原价" + item.oriPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v,1,1.3f);
                            RecyclerViewUtil.smoothScrollToCenter((LimitHVRecyclerView)(holder.getConvertView().getParent()),v);
                        } else {
                            ViewAnimUtil.scaleBounce(v,1.3f,1);
                        }
                    }
                });
            }
        };
        ll_xpsj_items.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        ll_xpsj_items.setAdapter(xpsjAdapter);
        ll_xpsj_items.setCanOutHorizontal(false);
        xpsjAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MallShopGoodsInfoActivity.start(getContext(),xpsjAdapter.getDatas().get(position).getMallGoodsId());
            }
        });


        // The same search as above is repeated with id 13 for the second goods row.
        List<MallHeadInfoBean.MallGoodsResDTOListBean> djrxList = new ArrayList<>();
        List<MallHeadInfoBean.MallGoodsSectionResDTOBean> section = bean.getMallGoodsSectionResDTO();
        for (MallHeadInfoBean.MallGoodsSectionResDTOBean mallGoodsSectionResDTOBean : section) {
            if (mallGoodsSectionResDTOBean.getId() == 13) {
                djrxList = mallGoodsSectionResDTOBean.getMallGoodsResDTOList();
                break;
            }
        }
        CommonAdapter<MallHeadInfoBean.MallGoodsResDTOListBean> djrxAdapter = new CommonAdapter<MallHeadInfoBean.MallGoodsResDTOListBean>(getContext(),R.layout.item_mall_goods_layout,djrxList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MallHeadInfoBean.MallGoodsResDTOListBean item, int position) {
                ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(MallFragment.this), (ImageView) holder.getView(R.id.iv_img),item.mallGoodsEspImg,R.mipmap.default_fang);

                holder.setText(R.id.tv_name,item.mallGoodsName);
                holder.setText(R.id.tv_num,String.valueOf(item.perPrice));
                TextView tv = holder.getView(R.id.tv_num_1);
                tv.setText((item.oriPrice == 0 || item.oriPrice == item.perPrice) ? "" : "原价" + item.oriPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v,1,1.3f);
                            RecyclerViewUtil.smoothScrollToCenter((LimitHVRecyclerView)(holder.getConvertView().getParent()),v);
                        } else {
                            ViewAnimUtil.scaleBounce(v,1.3f,1);
                        }
                    }
                });
            }
        };
        ll_djrx_items.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        ll_djrx_items.setAdapter(djrxAdapter);
        ll_djrx_items.setCanOutHorizontal(false);
        djrxAdapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MallShopGoodsInfoActivity.start(getContext(),djrxAdapter.getDatas().get(position).getMallGoodsId());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also called from onDestroyView, so detachView can run twice for one fragment.
        // MallPresenter must tolerate a repeated detach.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView means no presenter callback reaches views after
        // they are torn down.
        presenter.detachView();
        super.onDestroyView();
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.i("main", "遮挡  : ");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("main", "又可见了  : ");
    }
}
