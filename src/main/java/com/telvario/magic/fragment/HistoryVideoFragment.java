/*
 * Shows a paged play history in a four-column grid and lets the user add or remove an entry from a
 * play list through a confirm dialog. refresh() builds a fresh adapter from the first page and
 * wires item clicks. loadMore() adds later pages to that adapter, so it needs refresh() to have
 * run first. other() records add and remove results in App's paramMap, and the click handler reads
 * that map to choose between adding and deleting. page, focusPosition and the adapter are shared
 * across these callbacks, and after each load focus is restored 100 ms later, once the grid has
 * had time to lay out.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.telvario.magic.App;
import com.telvario.magic.bean.PalyHistoryBean;
import com.telvario.magic.bean.VideoHistoryBean;
import com.telvario.magic.presenter.HistoryPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.api.RouterUtils;
import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.mall.dialog.ConfirmDialog;
import app.ui.adapter.BaseListAdapter;
import app.util.DateUtil;
import app.util.ImageLoader;

import java.util.ArrayList;

public class HistoryVideoFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    public HistoryPresenter presenter;

    /**
     * The page number starts at 1. onRefreshRequest resets it to 1, and the load-more listener
     * increments it before each request.
     */
    public int page = 1;

    /**
     * Besides the request size, this is the test for further pages: a reply with fewer than 12
     * videos turns load-more off.
     */
    public int pageSize = 12;

    public BaseListAdapter<PalyHistoryBean> adapter;

    /**
     * Null until the load-more listener, onRefreshRequest or a confirmed dialog sets it. refresh()
     * restores focus only when it is non-null, while loadMore() unboxes it directly.
     */
    public Integer focusPosition;
    /**
     * formatRelativeDate indexes this array with DateUtil.getDayOfWeek, so that value must lie in
     * 0–6 or the lookup throws.
     */
    public String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Holds the confirm dialog while it is open; it is reset to null once the user answers.
     */
    public ConfirmDialog dialog;

    public static HistoryVideoFragment newInstance() {
        return new HistoryVideoFragment();
    }

    @Override
    public void initViewAndData(View fragmentRootView, Bundle savedInstanceState) {
        initView();
        presenter = new HistoryPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        // The list reports the position that had focus when it asked for more, so focus can later
        // return to that cell or to the one after it.
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int focusPosition) {
                page++;
                HistoryVideoFragment.this.focusPosition = focusPosition;
                loadData();
            }
        });
        // With no item animator, newly added rows appear at once rather than animating in while
        // focus is being moved.
        list.setItemAnimator(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_historyvideo;
    }

    public void loadData() {
        // The loading dialog opened here is closed by whichever callback answers: loadMore,
        // refresh or other.
        showLoadingDialog();
        presenter.playHistory(page, pageSize);
    }

    @Override
    public void loadMore(Object model) {
        hideLoadingDialog();
        VideoHistoryBean playHistoryList = (VideoHistoryBean) model;
        // An empty page means there is no more data, so load-more is switched off and focus goes
        // back to the cell that triggered the load, since no new row exists.
        if(playHistoryList.videos == null || playHistoryList.videos.isEmpty()){
            list.setCanLoadMore(false);
            list.scrollToPosition(focusPosition);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View focusView = list.getLayoutManager().findViewByPosition(focusPosition);
                    if(focusView != null) {
                        focusView.requestFocus();
                    }
                }
            }, 100);
            return;
        }
        // A full page keeps load-more on. For example, 12 videos leave it enabled, while 7 mark
        // this as the last page.
        list.setCanLoadMore(playHistoryList.videos.size() < pageSize ? false : true);
        adapter.updateData(playHistoryList.videos, false);
        // Focus moves to the cell just after the one that triggered loading. For example, if
        // loading was triggered at position 11, focus lands on 12, the first item of the new page.
        list.scrollToPosition(focusPosition + 1);
        // findViewByPosition returns null for a view that is not yet laid out, so the lookup is
        // delayed 100 ms and the null check skips focusing if the view is still missing.
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View focusView = list.getLayoutManager().findViewByPosition(focusPosition+1);
                if(focusView != null) {
                    focusView.requestFocus();
                }
            }
        }, 100);
    }

    @Override
    public void onRefreshRequest() {
        // Restarts from the first page and sets focusPosition to 0, so that refresh() focuses the
        // first cell.
        page = 1;
        focusPosition = 0;
        loadData();
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        // args[0] is a result tag and args[1] an id. paramMap serves as a set of ids in the play
        // list: only containsKey is read, so the null value stored on "addok" is harmless, and
        // "remove" drops the key.
        if("addok".equals(args[0])){
            App.getInstance().paramMap.put(args[1] + "", null);
        }else if("remove".equals(args[0])){
            App.getInstance().paramMap.remove(args[1] + "");
        }
    }

    @Override
    public void refresh(Object model) {
        hideLoadingDialog();
        VideoHistoryBean playHistoryList = (VideoHistoryBean) model;
        // Each refresh replaces the adapter and, below, the layout manager, so earlier pages are
        // discarded. The adapter starts empty and is filled by updateData further down.
        adapter = new BaseListAdapter<PalyHistoryBean>(getContext(), R.layout.item_history_video_layout, new ArrayList<>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, PalyHistoryBean vhd, int position) {
                // Sets focus links to tv_videohistory: left from position 0, and up from positions
                // 2 and 3, which lie in the first row of the four-column grid.
                if(position == 0) {
                    holder.getConvertView().setNextFocusLeftId(R.id.tv_videohistory);
                }else if(position == 2 || position == 3){
                    holder.getConvertView().setNextFocusUpId(R.id.tv_videohistory);
                }
                ImageLoader.loadUrlWithPlaceholderSwapped(com.bumptech.glide.Glide.with(HistoryVideoFragment.this), vhd.alyUrl, (ImageView) holder.getView(R.id.iv_img), R.mipmap.default_chang);
                holder.setText(R.id.tv_name, vhd.title);
                // The subtitle is the relative date followed by the play position. A playTime
                // below 1 shows as "00:00"; any other value is formatted by TimeFormater.formatMs.
                holder.setText(R.id.tv_time, formatRelativeDate(vhd.lastPlayTime) + "观看至 " + (vhd.playTime < 1 ? "00:00" : TimeFormater.formatMs(vhd.playTime)));
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // When the item's iv_ic_add icon is visible, a click opens the add/remove
                // confirmation; otherwise it opens the player for that video.
                if(view.findViewById(R.id.iv_ic_add).getVisibility() == View.VISIBLE) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext()) {
                        @Override
                        public boolean onConfirmCheck(boolean checked) {
                            // On confirm, membership in paramMap picks the presenter call: an id
                            // already present is deleted and an absent one is added. The icon is
                            // hidden whether or not the user confirms.
                            if(checked){
                                // Keeps the clicked cell as the one to refocus on a later refresh.
                                focusPosition = position;
                                showLoadingDialog();
                                if(App.getInstance().paramMap.containsKey(adapter.getDatas().get(position).alyId)){
                                    presenter.delPlayList(adapter.getDatas().get(position).alyId);
                                }else{
                                    presenter.addPlayList(adapter.getDatas().get(position).alyId);
                                }
                                view.findViewById(R.id.iv_ic_add).setVisibility(View.GONE);
                            }else{
                                view.findViewById(R.id.iv_ic_add).setVisibility(View.GONE);
                            }

                            dialog = null;
                            return true;
                        }
                    };
                    // The prompt uses the same membership test as the confirm action, so the text
                    // always matches the call that will be made.
                    confirmDialog.setContent(App.getInstance().paramMap.containsKey(adapter.getDatas().get(position).alyId) ? "确认从我的播单中移除该视频吗？" : "确认添加该视频到我的播单？");
                    confirmDialog.showNow();
                    dialog = confirmDialog;
                }else{
                    // Routes to the player, passing this item's videoId as a query parameter.
                    RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/tv/tvPlayer?videoId=" + adapter.getDatas().get(position).videoId);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.updateData(playHistoryList.videos, true);
        // focusPosition is null on the first load, so focus is restored only after
        // onRefreshRequest, a load-more or a confirmed dialog has set it.
        if(focusPosition != null){
            list.scrollToPosition(focusPosition);
            // Load-more stays enabled only when the adapter already holds at least a full page of
            // 12 items.
            list.setCanLoadMore((adapter.getDatas() != null && adapter.getDatas().size()>=pageSize) ? true : false);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View focusView = list.getLayoutManager().findViewByPosition(focusPosition);
                    if(focusView != null) {
                        focusView.requestFocus();
                    }
                }
            }, 100);
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的时间转化为“今天 11:54”或“本周X 11:54”，其余原样返回
     */
    public final String formatRelativeDate(String dateTime) {
        // The input is parsed with the pattern yyyy-MM-dd HH:mm before the day checks.
        long time = DateUtil.parseTimeMillis(dateTime, "yyyy-MM-dd HH:mm");
        if(DateUtil.isSameDay(time)) {
            // Both relative forms end with a space so the caller can append text directly; the
            // fallback returns the input unchanged, without that space.
            return "今天 " + DateUtil.formatTime(time) + " ";
        }
        // The week check runs only after the same-day check fails, so a time from today never
        // shows the weekday form.
        boolean isSameWeek = DateUtil.isSameWeek(time);
        if(isSameWeek) {
            int dow = DateUtil.getDayOfWeek(time);
            return "本周"+weekNames[dow]+" " + DateUtil.formatTime(time) + " ";
        }
        return dateTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the view stops the presenter from calling back into this destroyed fragment.
        presenter.detachView();
    }
}
