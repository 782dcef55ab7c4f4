/*
 * Shows the user's play list as a five-column, paged grid of videos that can be played or removed.
 * loadData asks HistoryPresenter for a page and for the list's video ids. refresh builds the
 * adapter from a VideoHistoryBean and loadMore appends its videos, and both move focus to
 * currentPosition after 100 ms. Removal takes two steps: the menu key on a card reveals its remove
 * icon, and a click then asks for confirmation before the presenter deletes the item by alyId.
 * other handles a "remove" message carrying that id by dropping the item and repositioning focus.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.bean.PalyHistoryBean;
import com.telvario.magic.bean.VideoHistoryBean;
import com.telvario.magic.presenter.HistoryPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.mall.dialog.ConfirmDialog;
import app.ui.adapter.BaseListAdapter;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc我的播放清单
 */

public class MyPlayListFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;
    public BaseListAdapter<PalyHistoryBean> adapter;
    public HistoryPresenter presenter;

    /**
     * Position to focus after a load or a removal. It is set by load-more, by refresh requests and
     * by a confirmed delete.
     */
    public Integer currentPosition;
    public int page = 1;
    /**
     * Items per request, and also the full-page threshold for load-more.
     */
    public int pageSize = 12;
    /**
     * Holds the confirmation dialog while it is open; it is cleared when the user answers.
     */
    public ConfirmDialog dialog;


    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();
        presenter = new HistoryPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int lastPosition) {
                // Advances the page and records the position, so focus can move to the next item
                // after the append.
                page++;
                currentPosition = lastPosition;
                loadData();
            }
        });
        list.setItemAnimator(null);
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        VideoHistoryBean bean = (VideoHistoryBean) obj;
        List<PalyHistoryBean> newList = bean.videos;
        if (newList != null && !newList.isEmpty()) {
            // Load-more stays on only when this page is full, with 12 or more videos.
            list.setCanLoadMore(bean.videos.size() >= pageSize);
            adapter.updateData(bean.videos, false);
            // Focus moves to the item after the recorded position once the appended rows have been
            // laid out.
            list.scrollToPosition(currentPosition + 1);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View rvChildView = list.getLayoutManager().findViewByPosition(currentPosition + 1);
                    if (rvChildView != null) {
                        rvChildView.requestFocus();
                    }
                }
            }, 100L);
        } else {
            // No videos came back, so paging stops and focus returns to the recorded item.
            list.setCanLoadMore(false);
            list.scrollToPosition(currentPosition);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playlist;
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        // Only a "remove" message is acted on, and args[1] must be the removed alyId; other
        // messages are ignored.
        if (args[0] instanceof String) {
            if ("remove".equals(args[0])) {
                String vId = (String) args[1];
                List<PalyHistoryBean> remoList = adapter.getDatas();
                // Only the first item with that alyId is removed. The loop breaks right after
                // removing, so the for-each iterator never advances over the modified list.
                for (PalyHistoryBean r : remoList) {
                    if (r.alyId.equals(vId)) {
                        remoList.remove(r);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                // Clamps focus to the new last index. For example, removing the last of 5 items at
                // position 4 leaves 4 items, so focus moves to 3.
                if (currentPosition >= remoList.size()) {
                    currentPosition = remoList.size() - 1;
                }
                // An emptied list leaves -1, which shows the empty-state view instead of focusing.
                if (currentPosition < 0) {
                    showEmptyView("播放清单没有内容啦");
                    return;
                }
                try {
                    // Scrolling and focusing wait 100 ms so the list has rebound after
                    // notifyDataSetChanged.
                    list.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.scrollToPosition(currentPosition);
                            View rvChildView = list.getLayoutManager().findViewByPosition(currentPosition);
                            if (rvChildView != null) {
                                rvChildView.requestFocus();
                            }
                        }
                    }, 100L);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void onRefreshRequest() {
        // Starts over from page 1 at position 0.
        page = 1;
        currentPosition = 0;
        loadData();
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        VideoHistoryBean bean = (VideoHistoryBean) obj;
        // A fresh adapter, starting from an empty list, replaces the previous one on every
        // refresh.
        adapter = new BaseListAdapter<PalyHistoryBean>(getContext(), R.layout.item_playlist, new ArrayList<PalyHistoryBean>()) {
            @Override
            public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final PalyHistoryBean item, final int position) {
                // Loads the cover image with a placeholder. The remove icon is loaded but stays
                // hidden until the menu key is pressed on this card.
                ImageLoader.loadUrlWithPlaceholderSwapped(com.bumptech.glide.Glide.with(MyPlayListFragment.this), item.alyUrl, (ImageView) viewHolder.getView(R.id.iv_img), R.mipmap.default_chang);
                ImageLoader.loadResource(com.bumptech.glide.Glide.with(MyPlayListFragment.this), (ImageView) viewHolder.getView(R.id.iv_ic_add), R.drawable.ic_remove);
                viewHolder.getView(R.id.iv_ic_add).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_name, item.title);
                // A MENU key-down on the card reveals the remove icon and consumes the event; all
                // other keys pass through.
                viewHolder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                            viewHolder.getView(R.id.iv_ic_add).setVisibility(View.VISIBLE);
                            return true;
                        }
                        return false;
                    }
                });
            }
        };
        // Five cards per row.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // A visible remove icon turns the click into a removal prompt instead of playback.
                if (v.findViewById(R.id.iv_ic_add).getVisibility() == View.VISIBLE) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext()) {
                        @Override
                        public boolean onConfirmCheck(boolean isRight) {
                            // Confirming records the position for refocusing and asks the
                            // presenter to delete by alyId; cancelling hides the icon again. Both
                            // answers clear the dialog field.
                            if (isRight) {
                                MyPlayListFragment.this.currentPosition = position;
                                MyPlayListFragment.this.showLoadingDialog();
                                presenter.delPlayList(adapter.getDatas().get(position).alyId);
                            } else {
                                v.findViewById(R.id.iv_ic_add).setVisibility(View.GONE);
                            }
                            MyPlayListFragment.this.dialog = null;
                            return true;
                        }
                    };
                    confirmDialog.setContent("确认从我的播单中移除该视频吗？");
                    confirmDialog.showNow();
                    dialog = confirmDialog;
                    return;
                }
                // Without the icon, the click plays the video by its videoId.
                PlayActivity.start(getContext(), adapter.getDatas().get(position).videoId);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.updateData(bean.videos, true);
        // Skipped while currentPosition is null, which is the case on the first automatic load.
        if (currentPosition != null) {
            list.scrollToPosition(currentPosition);
            // Fewer than 12 items disables load-more.
            if (adapter.getDatas().size() < pageSize) {
                list.setCanLoadMore(false);
            } else {
                list.setCanLoadMore(true);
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


    /**
     * Requests the page and, separately, the list's video ids. The loading dialog is hidden when a
     * result reaches refresh, loadMore or other.
     */
    public void loadData() {
        showLoadingDialog();
        presenter.playList(page, pageSize);
        presenter.getPlayListVideoIds();
    }
}
