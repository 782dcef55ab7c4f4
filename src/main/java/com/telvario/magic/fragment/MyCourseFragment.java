/*
 * Lists the user's course orders in a two-column TV grid, loaded twelve at a time through
 * MyInfoPresenter. initViewAndData wires the load-more listener, attaches the presenter and
 * requests page 1. The presenter replies through refresh for the first page and loadMore for later
 * ones. page and position are shared between requests and these callbacks. position is also
 * updated whenever a cell gains focus, and it picks the cell that is scrolled to and focused after
 * each reply. Clicking a cell plays the first goods entry of that order.
 */
package com.telvario.magic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.bean.UserCourseListBean;
import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.ViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的课程
 */
public class MyCourseFragment extends LazyLoadFragment implements PageView {
    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    public BaseListAdapter<UserCourseListBean.MyOrderRspDTOsBean> adapter;
    public MyInfoPresenter presenter;
    /**
     * page is 1-based and is bumped before each load-more request. A reply with pageSize or more
     * items keeps loading enabled.
     */
    public int page = 1, pageSize = 12;
    /**
     * Cell to refocus after a reply. It is null until a cell gains focus or it is set by
     * load-more, selectTab or onRefreshRequest.
     */
    public Integer position;

    public static MyCourseFragment newInstance() {
        return new MyCourseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycourse;
    }

    @Override
    public void initViewAndData(View view, Bundle bundle) {
        //初始化
        initView();
        presenter = new MyInfoPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        //获取数据
        loadCourseList();
    }

    public final void initView() {
        // The reported position is kept so loadMore can refocus beside it after the next page
        // arrives.
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPosition) {
                page++;
                position = currentPosition;
                loadCourseList();
            }
        });

        list.setItemAnimator(null);
    }

    @Override
    public void selectTab(int curIndex) {
        // -1 means focus moves into the list. position is reset to 0 and the first cell is focused
        // after a delay, so layout can place it first.
        if (curIndex == -1) {
            position = 0;
            try {
                list.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        View view = list.getLayoutManager().findViewByPosition(position);
                        if (view != null) {
                            view.requestFocus();
                        }
                    }
                }, 100);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void loadMore(Object t) {
        hideLoadingDialog();
        // The presenter passes the item list itself here, not a wrapper bean. A null or empty list
        // ends paging and returns focus to the cell that triggered the request.
        List<UserCourseListBean.MyOrderRspDTOsBean> courseLists = (List<UserCourseListBean.MyOrderRspDTOsBean>) t;
        if (courseLists == null || (courseLists != null && courseLists.isEmpty())) {
            //没有更多
            list.setCanLoadMore(false);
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
            return;
        }
        // A full page (12) keeps loading on and fewer items turn it off. The page is then added
        // with false, where refresh passes true, and focus moves to the cell after the trigger.
        list.setCanLoadMore(courseLists.size() >= pageSize);
        adapter.updateData(courseLists, false);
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
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefreshRequest() {
        // Back to page 1 and cell 0, so refresh scrolls to and focuses the first cell.
        page = 1;
        position = 0;
        loadCourseList();
    }

    @Override
    public void refresh(Object t) {
        hideLoadingDialog();
        List<UserCourseListBean.MyOrderRspDTOsBean> courseLists = (List<UserCourseListBean.MyOrderRspDTOsBean>) t;
        adapter = new BaseListAdapter<UserCourseListBean.MyOrderRspDTOsBean>(getContext(), R.layout.item_mycourse, new ArrayList<>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserCourseListBean.MyOrderRspDTOsBean item, int position) {
                // Only the first goods entry of each order is shown, so each order needs at least
                // one entry.
                UserCourseListBean.MyOrderRspDTOsBean.MyOrderGoodsRspDTOsBean dto = item.getMyOrderGoodsRspDTOs().get(0);
                // Top-row cells (0 and 1 in two columns) consume the UP press, so focus cannot
                // leave the grid upward.
                if (position < 2) {
                    holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                                return true;
                            }
                            return false;
                        }
                    });
                }
                TextView textViewTitle = (TextView) holder.getView(R.id.textView_title);
                TextView textViewStatus = (TextView) holder.getView(R.id.textView_status);
                TextView textViewContent = (TextView) holder.getView(R.id.textView_content);
                TextView textViewPrice = (TextView) holder.getView(R.id.textView_price);
                // The title joins the order title and the goods name with no separator.
                textViewTitle.setText(dto.getOrderTitle() + dto.getName());
                textViewContent.setText(dto.getGoodsDepict());
                textViewPrice.setText("麦咭币：" + item.getAllGoodsAmt() + "个");
                // An enable value of "2" shows a red refunded label; any other value hides the
                // status view.
                if (TextUtils.equals(dto.getEnable(), "2")) {
                    textViewStatus.setText("已退款");
                    textViewStatus.setVisibility(View.VISIBLE);
                    textViewStatus.setTextColor(Color.parseColor("#ff3955"));
                } else {
                    textViewStatus.setText("未知");
                    textViewStatus.setVisibility(View.GONE);
                }
                // Focusing a cell records its position for later refocus and scales its content up
                // to 1.1x; losing focus scales it back to 1.0.
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            MyCourseFragment.this.position = position;
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.0f, 1.1f);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.1f, 1.0f);
                        }
                    }
                });
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                // Looks up the clicked order in the adapter data and plays its first goods id.
                UserCourseListBean.MyOrderRspDTOsBean item = adapter.getDatas().get(position);
                UserCourseListBean.MyOrderRspDTOsBean.MyOrderGoodsRspDTOsBean dto = item.getMyOrderGoodsRspDTOs().get(0);
                //播放
                PlayActivity.start(getContext(), dto.getGoodsId());
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int event) {
                return false;
            }
        });
        adapter.updateData(courseLists, true);
        // Scrolling, the load-more flag and refocus are applied only when position is set, e.g.
        // after onRefreshRequest, selectTab or a cell gaining focus. On the very first load none
        // of them run.
        if (position != null) {
            list.scrollToPosition(position);
            list.setCanLoadMore(adapter.getDatas() != null && adapter.getDatas().size() >= pageSize);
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

    public void loadCourseList() {
        // The dialog shown here is hidden at the start of refresh and loadMore.
        showLoadingDialog();
        presenter.getCourseOrderLists(page, pageSize);
    }
}
