/*
 * Shows the user's joined activities as a two-column, paged grid on a focus-driven list.
 * initViewAndData wires a MyInfoPresenter to this view and to the list, then loadData requests
 * page 1 of 12 items. Results arrive through the PageView callbacks: refresh rebuilds the adapter,
 * and loadMore appends a page. The fields page and currentPosition are shared between these steps.
 * The load-more listener increments page and records the position to return to, and both callbacks
 * scroll to that position and give it focus after 100 ms. Each card shows the name, participant
 * count, start date, type and a days-left badge computed by computeDays.
 */
package com.telvario.magic.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.activity.WebViewActivity;
import com.telvario.magic.bean.ActivityBean;
import com.telvario.magic.bean.ActivityDetailBean;
import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.api.DecimalUtil;
import app.base.view.PageView;
import app.callback.Dispatcher;
import app.dialog.CodeDialog;
import app.fragment.LazyLoadFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.DensityUtil;
import app.util.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Desc  参与的活动Fragment
 */
public class MyPartakeFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    public BaseListAdapter<ActivityBean.ListBean> adapter;
    public MyInfoPresenter presenter;

    /**
     * Adapter position to scroll to and focus once data arrives. It stays null until a refresh
     * request, a tab reset or a load-more sets it, and while it is null refresh skips its scroll
     * and focus step.
     */
    public Integer currentPosition;
    /**
     * 1-based page number sent to the presenter. onRefreshRequest resets it to 1, and each
     * load-more increments it.
     */
    public int page = 1;
    /**
     * Used both as the request size and as the load-more threshold: a result with at least 12
     * items keeps load-more on, and fewer turns it off.
     */
    public int pageSize = 12;

    /**
     * Parses and formats day-only dates, so computeDays compares calendar days and ignores the
     * time of day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public CodeDialog dialog;

    public static MyPartakeFragment newInstance() {
        return new MyPartakeFragment();
    }

    /**
     * 格式化数字显示（万为单位）
     *
     * @param count 数字
     */
    public String formatCount(int count) {
        // Counts of 10000 and up are divided by 10000, formatted to two decimals and given a 万
        // suffix, so 12345 becomes 1.2345 before formatting. Smaller counts print unchanged.
        if (count >= 10000) {
            return DecimalUtil.formatTwoDecimals(Double.valueOf(DecimalUtil.divide(String.valueOf(count), "10000"))) + " 万";
        } else {
            return String.valueOf(count);
        }
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        // The load-more listener must be set before the first request, and the presenter must
        // exist before loadData calls it. attachListView also hands the presenter the list itself.
        initView();
        presenter = new MyInfoPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int lastPosition) {
                // Advances to the next page and remembers the reported position, so loadMore can
                // move focus to the item after it.
                page++;
                currentPosition = lastPosition;
                loadData();
            }
        });
        // Disables item animations, so appended pages and rebinds appear without animation.
        list.setItemAnimator(null);
    }


    @Override
    public void selectTab(int pos) {
        // A tab index of -1 resets this page to the top. Position 0 is scrolled into view,
        // load-more is enabled only if the adapter holds at least a full page, and the first card
        // gets focus after 100 ms, once layout has placed it.
        if (pos == -1) {
            currentPosition = 0;
            if (currentPosition != null) {
                list.scrollToPosition(currentPosition);
                if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() >= pageSize) {
                    list.setCanLoadMore(true);
                } else {
                    list.setCanLoadMore(false);
                }
                list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View rvChildView = list.getLayoutManager().findViewByPosition(currentPosition);
                        if (rvChildView != null) {
                            rvChildView.requestFocus();
                        }
                    }
                }, 100L);
            }
        }
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        List<ActivityBean.ListBean> list= (List<ActivityBean.ListBean>) obj;
        if (list != null && !list.isEmpty()) {
            // A full page, for example 12 of 12, means another page may exist; a shorter page ends
            // paging.
            this.list.setCanLoadMore(list.size() >= pageSize);
            adapter.updateData(list, false);
            // Moves to the item just past the recorded position. The focus request waits 100 ms
            // because findViewByPosition returns null until the new rows are laid out.
            this.list.scrollToPosition(currentPosition + 1);
            this.list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View rvChildView = MyPartakeFragment.this.list.getLayoutManager().findViewByPosition(currentPosition + 1);
                    if (rvChildView != null) {
                        rvChildView.requestFocus();
                    }
                }
            }, 100L);
        } else {
            // A null or empty page ends paging and returns focus to the recorded item itself.
            this.list.setCanLoadMore(false);
            this.list.scrollToPosition(currentPosition);
            this.list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View rvChildView = MyPartakeFragment.this.list.getLayoutManager().findViewByPosition(currentPosition);
                    if (rvChildView != null) {
                        rvChildView.requestFocus();
                    }
                }
            }, 100L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view when the fragment is destroyed.
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mypartake;
    }

    @Override
    public void other(Object... args) {
        if (args[0] instanceof ActivityDetailBean) {
            ActivityDetailBean bean = (ActivityDetailBean) args[0];
        }
    }

    @Override
    public void onRefreshRequest() {
        // Starts over from page 1 at position 0, so the next refresh scrolls to the top and
        // recomputes load-more.
        page = 1;
        currentPosition = 0;
        loadData();
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        List<ActivityBean.ListBean> list= (List<ActivityBean.ListBean>) obj;
        // A new adapter is built on every refresh, starting from an empty list and filled below by
        // updateData, so the previous adapter and its pages are replaced.
        adapter = new BaseListAdapter<ActivityBean.ListBean>(getContext(), R.layout.item_activity, new ArrayList<ActivityBean.ListBean>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final ActivityBean.ListBean item, final int position) {
                final LinearLayout llView = viewHolder.getView(R.id.ll_view);
                AppCompatImageView imgView = viewHolder.getView(R.id.imageView);
                TextView tvType = viewHolder.getView(R.id.text_type);
                TextView tvNumberAdd = viewHolder.getView(R.id.text_add_number);
                TextView tvTimeAdd = viewHolder.getView(R.id.text_add_time);
                TextView tvJoin = viewHolder.getView(R.id.textView_join);
                TextView tvTitle = viewHolder.getView(R.id.textView_title);
                AppCompatTextView tvTime = viewHolder.getView(R.id.textView_time);
                ImageLoader.loadUrlFallbackSwapped(com.bumptech.glide.Glide.with(MyPartakeFragment.this), item.getImgUrl(), imgView);
                //活动头
                tvTitle.setText(item.getName());
                // The selected-count banner appears only when at least one participant was
                // selected, and it is explicitly hidden otherwise because recycled views keep
                // their last state.
                if (item.getSelectedNum() > 0) {
                    tvJoin.setVisibility(View.VISIBLE);
                    tvJoin.setText("该活动已有" + item.getSelectedNum() + "名小伙伴入选啦！快点进来看一下！");
                } else {
                    tvJoin.setVisibility(View.GONE);
                }
                tvNumberAdd.setText(formatCount(item.getPeople()) + "人参与");
                tvTimeAdd.setText(item.getBeginDate());
                // Type 1 is labelled online; any other value is labelled offline.
                if (item.getType() == 1) {
                    tvType.setText("线上活动");
                } else {
                    tvType.setText("线下活动");
                }
                // A null end date throws out of computeDays and is caught here, which clears
                // tvTime. An unparseable end date yields 0 and shows 已结束.
                try {
                    Calendar d = Calendar.getInstance();
                    //当前时间(yyyy-MM-dd)
                    String curDate = dateFormat.format(d.getTime());
                    //添加的时间(yyyy-MM-dd)
                    String addDate = item.getEndDate();
                    // Days left between today and the end date. An end date three days ahead gives
                    // 3 and a yellow 剩余3天 badge. An end date of today gives 1. A past end date
                    // gives 0 and the grey 已结束 badge.
                    long days = computeDays(curDate, addDate);
                    if (days > 0) {
                        tvTime.setText("剩余" + days + "天");
                        tvTime.setBackgroundColor(Color.parseColor("#ffcd00"));
                        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.contents_text));
                    } else {
                        tvTime.setText("已结束");
                        tvTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_999999));
                        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                } catch (Exception ignored) {
                    tvTime.setText("");
                    tvTime.setBackgroundColor(Color.TRANSPARENT);
                }
                llView.setOnClickListener(v -> {
                    //打开报名详情
                    openActivityDetail(item, v);
                });

                // Applies half of 16 dp on the left, right and bottom, so two neighbouring cards
                // sit a full 16 dp apart.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llView.getLayoutParams();
                int marginsVal = DensityUtil.dpToPx(16) / 2;
                layoutParams.setMargins(marginsVal, 0, marginsVal, marginsVal);
            }


            //打开活动详情
            private void openActivityDetail(ActivityBean.ListBean data, View v) {
                if (dialog == null) {
                    dialog = new CodeDialog(getActivity(), new Dispatcher() {
                        @Override
                        public void dispatch(Object... arg) {

                        }
                    });
                }
                // Opens the detail page in WebViewActivity, keyed by the activity id.
                WebViewActivity.startById(MyPartakeFragment.this.getContext(), data.getId());
            }
        };
        // Two cards per row.
        this.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Passes true here, where loadMore passes false for appended pages.
        adapter.updateData(list, true);
        // currentPosition is null only before any refresh request, tab reset or load-more. On the
        // first automatic load, this block is therefore skipped, including the scroll, the focus
        // and the load-more switch.
        if (currentPosition != null) {
            this.list.scrollToPosition(currentPosition);
            // A null data list, or one with fewer than 12 items, disables load-more.
            if (adapter.getDatas() == null || adapter.getDatas().size() < pageSize) {
                this.list.setCanLoadMore(false);
            } else {
                this.list.setCanLoadMore(true);
            }
            this.list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View rvChildView = MyPartakeFragment.this.list.getLayoutManager().findViewByPosition(currentPosition);
                    if (rvChildView != null) {
                        rvChildView.requestFocus();
                    }
                }
            }, 100L);
        }
    }

    /**
     * Counts whole days from curDay to end, both parsed as yyyy-MM-dd; integer division by one
     * day's milliseconds drops any remainder. A result of 1 or more is returned as is. A result of
     * 0 (ending today) counts as 1 day left. A negative difference or a ParseException gives 0.
     */
    public final long computeDays(String curDay, String end) {
        try {
            Date sd = dateFormat.parse(curDay);
            Date ed = dateFormat.parse(end);
            long day;
            day = (ed.getTime() - sd.getTime()) / (24 * 60 * 60 * 1000);
            if (day >= 1) {
                return day;
            } else if (day == 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Shows the loading dialog, which refresh and loadMore hide, then requests the current page.
     */
    public void loadData() {
        showLoadingDialog();
        presenter.getMyApplyActList(page, pageSize);
    }
}
