/*
 * Shows one category of the user's collected items as a two-column TV grid, loaded page by page
 * through CollectPresenter. initViewAndData reads the tab index, wires the load-more listener,
 * attaches the presenter and requests page 1. The presenter answers through refresh for the first
 * page, which builds a new adapter, and through loadMore for later pages. page, position and index
 * are shared between the request side and these callbacks, and position decides which cell gets
 * D-pad focus after each reply. The parent CollectNavFragment supplies the tab view, whose key
 * handling changes with whether the list is empty.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.bean.UserCollectListBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.CollectPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.fragment.CollectNavFragment;
import app.fragment.LazyLoadFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.ImageLoader;

import java.util.ArrayList;

/**
 * 我的-我的收藏
 */
public class MyCollectFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;
    /**
     * Tab index from the arguments. It stays -1 until initView reads them, and loadCollectList
     * uses it to pick a category string, so it must be 0 to 6 by then.
     */
    public int index = -1;
    public BaseListAdapter<UserCollectListBean.ListBean> adapter;
    public CollectPresenter presenter;


    /**
     * page is 1-based and is bumped before each load-more request. A response with at least
     * pageSize items keeps loading enabled.
     */
    public int page = 1, pageSize = 10;
    /**
     * Indexed by the tab index to give the category sent with each request, e.g. index 2 sends
     * "6".
     */
    public final String[] categoryTypes = new String[]{"2", "4", "6", "1", "3", "0", "7"};
    /**
     * Adapter position to focus after a response. It is null until a load-more or refresh request
     * sets it, and while it is null refresh skips refocusing.
     */
    public Integer position;

    /**
     * Stores the tab index in the fragment arguments; initView reads it back from there.
     */
    public static MyCollectFragment newInstance(int index) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycollect;
    }

    @Override
    public void initViewAndData(View view, Bundle bundle) {
        // initView must run before loadCollectList, because index is read there and
        // loadCollectList uses it to choose the category.
        initView();
        presenter = new CollectPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        //请求数据
        loadCollectList();

    }

    public final void initView() {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }

        // When the list reaches its end it reports the current position. The page counter advances
        // and that position is kept so loadMore can refocus near it.
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPosition) {
                page++;
                position = currentPosition;
                loadCollectList();
            }
        });
        list.setItemAnimator(null);
    }

    @Override
    public void selectTab(int curIndex) {
        // -1 means focus should go into the list. The delay lets layout finish, since
        // findViewByPosition returns null for cells that are not laid out yet.
        if (curIndex == -1) {
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View firstView = list.getLayoutManager().findViewByPosition(0);
                    if (firstView != null) {
                        firstView.requestFocus();
                    }
                }
            }, 100);

        }
    }

    @Override
    public void loadMore(Object t) {
        hideLoadingDialog();
        UserCollectListBean data = (UserCollectListBean) t;
        // A missing or empty page ends paging: loading is disabled and focus goes back to the cell
        // that triggered the request.
        if (data.getList() == null || (data.getList() != null && data.getList().isEmpty())) {
            //没有更多
            list.scrollToPosition(position);
            list.setCanLoadMore(false);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(position);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }, 100);
            return;
        }
        // For a non-empty page this passes false where refresh passes true. A full page (10 of 10)
        // keeps loading on and a short one (e.g. 7) turns it off. Focus then moves to the cell
        // after the trigger, e.g. trigger 9 focuses 10.
        adapter.updateData(data.getList(), false);
        list.setCanLoadMore(data.getList().size() >= pageSize);
        list.scrollToPosition(position + 1);
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = list.getLayoutManager().findViewByPosition(position + 1);
                if (view != null) {
                    view.requestFocus();
                }
            }
        }, 100);


    }

    @Override
    public void other(Object... ts) {

    }

    @Override
    public void showEmptyView(String title) {
        // With nothing to show, the tab consumes up and down key presses so focus cannot move off
        // it; other keys and key releases pass through. refresh replaces this listener once items
        // arrive.
        super.showEmptyView(title);
        //拦截标签上的上下方向键
        CollectNavFragment collectNavFragment = ((CollectNavFragment) getParentFragment());
        int id = collectNavFragment.getTabId(index);
        View tabView = getActivity().getWindow().getDecorView().findViewById(id);
        if (tabView != null) {
            tabView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) && event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefreshRequest() {
        //请求数据
        page = 1;
        // Resetting position to 0 makes refresh scroll to and focus the first cell once the new
        // page 1 arrives.
        position = 0;
        loadCollectList();
    }

    @Override
    public void refresh(Object t) {
        hideLoadingDialog();
        UserCollectListBean userCollectListBean = (UserCollectListBean) t;
        // Every first-page response builds a fresh adapter and layout manager, so nothing from the
        // previous adapter is kept.
        adapter = new BaseListAdapter<UserCollectListBean.ListBean>(getContext(), R.layout.item_user_collect, new ArrayList<>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserCollectListBean.ListBean item, int position) {
                // Cell 0 sends LEFT to this fragment's tab. Cells 0 and 1, the top row of the
                // two-column grid, send UP to it, so focus can return to the tab bar.
                if (position == 0) {
                    CollectNavFragment collectNavFragment = ((CollectNavFragment) getParentFragment());
                    int id = collectNavFragment.getTabId(index);
                    holder.getConvertView().setNextFocusLeftId(id);
                }

                if (position < 2) {
                    CollectNavFragment collectNavFragment = ((CollectNavFragment) getParentFragment());
                    int id = collectNavFragment.getTabId(index);
                    holder.getConvertView().setNextFocusUpId(id);
                }
                //访问控件
                holder.setText(R.id.textView_title, item.getTitle());
                holder.setText(R.id.textView_content, item.getDescript());
                ImageLoader.loadUrlWithPlaceholderSwapped(
                        com.bumptech.glide.Glide.with(MyCollectFragment.this),
                        item.getResUrl(),
                        (ImageView) holder.getView(R.id.imageView),
                        R.mipmap.default_chang);
                //设置点击事件
                switch (item.getColType()) {
                    case 0:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {

                                }
                            }
                        });
                        break;
                    case 1:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                PlayActivity.start(getContext(), item.getAssociatedId());
                            }
                        });
                        break;
                    case 2:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                PlayActivity.start(getContext(), item.getAssociatedId());
                            }
                        });
                        break;
                    case 3:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {

                                }
                            }
                        });
                        break;
                    case 4:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                PlayActivity.start(getContext(), item.getAssociatedId());
                            }
                        });
                        break;
                    case 5:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {

                                }
                            }
                        });
                        break;
                    case 6:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                //商品详情
                                MallShopGoodsInfoActivity.start(getContext(), item.getAssociatedId());
                            }
                        });
                        break;
                    case 7:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {

                                }
                            }
                        });
                        break;
                    default:
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (FastClickUtil.isFastClick()) {
                                    return;
                                }
                                showToast("未知收藏");
                            }
                        });

                }
            }
        };
        // Two columns, matching the top-row rule for cells 0 and 1 in convert.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        // Navigation happens in the per-item listeners set while binding. This listener's
        // onItemClick is empty and onItemLongClick returns false.
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position1) {


            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position1) {
                return false;
            }
        });
        adapter.updateData(userCollectListBean.getList(), true);
        // A first page with at least pageSize items enables loading more. getList() is used here
        // without a null check, so refresh expects a non-null list.
        list.setCanLoadMore(userCollectListBean.getList().size() >= pageSize);
        // With items in the list, DOWN from the tab reaches it again; UP stays blocked, as the nav bar set it.
        if (!userCollectListBean.getList().isEmpty()) {
            View tabView = getActivity().getWindow().getDecorView().findViewById(((CollectNavFragment) getParentFragment()).getTabId(index));
            if (tabView != null) {
                tabView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_UP);
            }
        }

        // On the first load position is null and focus is not moved. After onRefreshRequest it is
        // 0, so the first cell is scrolled to and focused once it is laid out.
        if (position != null) {
            list.scrollToPosition(position);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(position);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }, 100);
        }


    }


    public final void loadCollectList() {
        // The loading dialog shown here is hidden at the start of refresh and loadMore.
        showLoadingDialog();
        presenter.getCollectList(page, pageSize, categoryTypes[index]);
    }
}
