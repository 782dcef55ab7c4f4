/*
 * Shows one type of information item as a paged two-column grid on a D-pad screen, and opens a
 * clicked item's resUrl in WebViewActivity. initViewAndData reads the type, sets up the list,
 * attaches InformationPresenter and requests page 1. refresh builds a new adapter and must run
 * before loadMore, which adds rows to that adapter. page and focusPosition are shared by the
 * load-more listener, the item focus listeners and both callbacks, so focus can be put back on the
 * right cell after data arrives.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.InfoBean;
import com.telvario.magic.presenter.InformationPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.ImageLoader;
import app.util.ViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息中心
 */
public class InformationFragment extends LazyLoadFragment implements PageView {
    /**
     * Created in initViewAndData and detached in onDestroy, so onDestroy relies on initViewAndData
     * having run.
     */
    public InformationPresenter presenter;
    /**
     * Adapter position of the cell to refocus after a load. It stays null until load-more, a
     * refresh request or an item's focus sets it. refresh restores focus only when it is non-null.
     */
    public Integer focusPosition;

    /**
     * Replaced by every refresh call. loadMore adds data to whichever adapter refresh created
     * last.
     */
    public BaseListAdapter<InfoBean> adapter;

    @BindView(R.id.list)
    public TurnNextRecyclerView list;
    /**
     * page counts from 1. pageSize is both the request size and the threshold that decides whether
     * another page may exist.
     */
    public int page = 1, pageSize = 12; //资讯页码 每页数量
    /**
     * Keeps "ALL" when the fragment has no arguments. It is passed unchanged to the presenter on
     * every load.
     */
    public String type = "ALL";

    /**
     * The type goes into the arguments Bundle so that initViewAndData can read it back.
     */
    public static InformationFragment newInstance(String type) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        // If the Bundle exists but has no "type" key, getString returns null and type becomes
        // null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // initView needs the bound list, and it registers the load-more listener before the first
        // request is made.
        initView();
        presenter = new InformationPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        // Advances the page before loading and records the triggering position, so loadMore can
        // refocus next to it.
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int position) {
                page++;
                focusPosition = position;
                loadData();
            }
        });
        list.setItemAnimator(null);
    }

    @Override
    public void selectTab(int position) {
        // Only -1 acts. The 100 ms delay gives the grid time to lay out, because
        // findViewByPosition returns null for a cell that is not laid out yet.
        if (position == -1) {
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The layout manager is null until refresh has set it, so this check avoids a
                    // crash when the tab is selected early.
                    View childAt = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        List<InfoBean> list = (List<InfoBean>) obj;
        // An empty or null page turns load-more off and puts focus back on the triggering cell.
        // page stays incremented.
        if (list == null || list.isEmpty()) {
            this.list.setCanLoadMore(false);
            this.list.scrollToPosition(focusPosition);
            this.list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View childAt = InformationFragment.this.list.getLayoutManager().findViewByPosition(focusPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
            }, 100);
            return;
        }
        // A full page of 12 keeps load-more on. A page of 7 means no more data, so load-more is
        // turned off.
        this.list.setCanLoadMore(list.size() >= pageSize);
        adapter.updateData(list, false);
        // Moves one past the recorded position. For example, a recorded 11 moves to 12, the first
        // newly added cell.
        this.list.scrollToPosition(focusPosition + 1);
        this.list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View childAt = InformationFragment.this.list.getLayoutManager().findViewByPosition(focusPosition + 1);
                if (childAt != null) {
                    childAt.requestFocus();
                }
            }
        }, 100);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefreshRequest() {
        page = 1;
        focusPosition = 0;
        loadData();
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        List<InfoBean> list = (List<InfoBean>) obj;
        // The adapter starts empty and is filled by updateData after its listeners are attached.
        adapter = new BaseListAdapter<InfoBean>(getContext(), R.layout.item_information, new ArrayList<>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, InfoBean result, int position) {
                // Positions 0 and 1 form the top row of the two-column grid. While focusPosition
                // is below 2, the DPAD_UP key-down is consumed so focus cannot move up out of the
                // list. The key-up is passed on.
                if (position < 2) {
                    holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (focusPosition < 2 && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                return event.getAction() == KeyEvent.ACTION_DOWN;
                            }
                            return false;
                        }
                    });
                }
                ImageLoader.loadUrlWithPlaceholderSwapped(com.bumptech.glide.Glide.with(InformationFragment.this), result.resUrl, (ImageView) holder.getView(R.id.riv_banner_pic), R.mipmap.default_chang);
                // Both text views show the title. The focus listener below switches which one is
                // visible.
                holder.setText(R.id.tv_section_item_title, result.title);
                holder.setText(R.id.tv_section_item_dec, result.title);
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Records the position captured at bind time, which the top-row key
                            // check and the later focus restores read.
                            focusPosition = position;
                            // Grows the container from 1 to 1.018 on focus, and the else branch
                            // shrinks it back.
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.rv_container), 1f, 1.018f);
                            v.findViewById(R.id.tv_section_item_title).setVisibility(View.INVISIBLE);
                            v.findViewById(R.id.tv_section_item_dec).setVisibility(View.VISIBLE);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.rv_container), 1.018f, 1f);
                            v.findViewById(R.id.tv_section_item_title).setVisibility(View.VISIBLE);
                            v.findViewById(R.id.tv_section_item_dec).setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        };
        // The layout manager is set again on every refresh, with two columns per row.
        this.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                //点击事件
                WebViewActivity.startByUrl(getContext(), adapter.getDatas().get(position).resUrl, adapter.getDatas().get(position).title, "");
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.updateData(list, true);
        // Loads images when scrolling stops or moves slowly, and pauses Glide during fast scrolls.
        // Exceptions from these Glide calls are ignored.
        this.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        loadVisibleImagesSafe(getView());
                        com.bumptech.glide.Glide.with(InformationFragment.this).resumeRequests();
                    }catch (Exception e){

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // The threshold applies to each scroll step. dy of -45 gives 45, which pauses
                // requests. dy of 12 resumes requests and loads the visible images.
                int y = Math.abs(dy); //当前滚动的距离
                try {
                    if (y < 30) {  //较小时下载
                        loadVisibleImagesSafe(getView()); //加载可见图片
                        com.bumptech.glide.Glide.with(InformationFragment.this).resumeRequests();
                    } else {  //较大时取消下载
                        com.bumptech.glide.Glide.with(InformationFragment.this).pauseRequests();
                    }
                }catch (Exception e){

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Only here, when a focus target exists, does refresh decide load-more, based on whether
        // the adapter holds at least pageSize items.
        if (focusPosition != null) {
            this.list.scrollToPosition(focusPosition);
            this.list.setCanLoadMore(adapter != null && adapter.getDatas() != null && adapter.getDatas().size() >= pageSize);
            this.list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View childAt = InformationFragment.this.list.getLayoutManager().findViewByPosition(focusPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void other(Object... objects) {

    }

    /**
     * Shows the loading dialog, which refresh or loadMore hides once the presenter answers.
     */
    public void loadData() {
        showLoadingDialog();
        presenter.getInfromationList(page, pageSize, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }
}
