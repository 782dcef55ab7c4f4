/*
 * Shows one type of user message as a paged two-column grid inside a MessageCenterFragment, whose
 * tab for this index is found through getTabId. Loading follows the same cycle as the information
 * grid: page and focusPosition drive MyInfoPresenter requests, refresh builds the adapter and
 * loadMore adds to it. Each record's JSON payload supplies the avatar, nick, cover and text, and
 * its read state sets the colors. The tab's key listener is also changed so D-pad focus stays
 * between the tab and this list.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.telvario.magic.bean.UserMessageListBean;
import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.fragment.MessageCenterFragment;
import app.ui.adapter.BaseListAdapter;
import app.util.DensityUtil;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageFragment extends LazyLoadFragment implements PageView {
    public MyInfoPresenter presenter;
    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    /**
     * Up to 10 records are requested per page. A page with fewer than 10 records turns load-more
     * off.
     */
    public int page = 1, pageSize = 10;
    public BaseListAdapter<UserMessageListBean.RecordListBean> adapter;
    public String type;//消息类型
    public Integer focusPosition;
    /**
     * This fragment's tab index in the parent, used with getTabId to find the tab view.
     */
    public int index;

    /**
     * Both values go into the arguments Bundle, and initView reads them back.
     */
    public static MessageFragment newInstance(String type, int index) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();
        presenter = new MyInfoPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        loadData();
    }

    public final void initView() {
        // Without arguments, type stays null and index stays 0.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            index = getArguments().getInt("index");
        }
        list.setLoadMoreListener(new TurnNextRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int position) {
                // Advances the page and records the triggering position before loading, so
                // loadMore can refocus next to it.
                page++;
                focusPosition = position;
                loadData();
            }
        });
        list.setItemAnimator(null);
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        UserMessageListBean result = (UserMessageListBean) obj;
        // No records means the end of the list. Load-more is turned off and focus returns to the
        // triggering cell, while page stays incremented.
        if (result.getRecordList() == null || result.getRecordList().isEmpty()) {
            list.scrollToPosition(focusPosition);
            list.setCanLoadMore(false);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View childAt = list.getLayoutManager().findViewByPosition(focusPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
            }, 100);
            return;
        }
        adapter.updateData(result.getRecordList(), false);
        // A full page of 10 keeps load-more on. A page of 4 turns it off.
        list.setCanLoadMore(result.getRecordList().size() >= pageSize);
        // Focuses one past the recorded position. For example, a recorded 9 moves to 10, the first
        // new record.
        list.scrollToPosition(focusPosition + 1);
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View childAt = list.getLayoutManager().findViewByPosition(focusPosition + 1);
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
        // Starts over at page 1 with focusPosition 0, so refresh refocuses the first cell.
        page = 1;
        focusPosition = 0;
        loadData();
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        UserMessageListBean result = (UserMessageListBean) obj;
        adapter = new BaseListAdapter<UserMessageListBean.RecordListBean>(getContext(), R.layout.item_user_mesaage, new ArrayList<>()) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserMessageListBean.RecordListBean result, int position) {
                // The top row, positions 0 and 1, sends D-pad up to this fragment's tab. The
                // parent must be a MessageCenterFragment, or the cast throws.
                if (position < 2) {
                    holder.getConvertView().setNextFocusUpId(((MessageCenterFragment)getParentFragment()).getTabId(index));
                }
                ImageView imageView_head = (ImageView) holder.getView(R.id.imageView_head);
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                TextView textView_title = (TextView) holder.getView(R.id.textView_title);
                TextView textView_content = (TextView) holder.getView(R.id.textView_content);
                TextView textView_time = (TextView) holder.getView(R.id.textView_time);
                View view_unread = holder.getView(R.id.view_unread);

                // Without a payload, only the read-state styling below is applied to the cell.
                if (!TextUtils.isEmpty(result.getObject())) {
                    // An escaped payload is unescaped once, as the JSON string it is, so
                    // {\"userNick\":\"x\"} becomes {"userNick":"x"}; plain JSON is parsed as it is.
                    String object = result.getObject();
                    UserMessageListBean.Comment comment = JSON.parseObject(object.startsWith("{\\\"") ? (String) JSON.parse("\"" + object + "\"") : object, UserMessageListBean.Comment.class);
                    // The avatar is circle-cropped and shows default_head while loading and on
                    // error.
                    com.bumptech.glide.Glide.with(mContext).load(comment.getUserIcon())
                            .apply(new com.bumptech.glide.request.RequestOptions().circleCrop().error(R.mipmap.default_head).placeholder(R.mipmap.default_head)).into(imageView_head);
                    textView_title.setText(comment.getUserNick());
                    // The cover is center-cropped with 6 dp rounded corners.
                    com.bumptech.glide.Glide.with(mContext).load(comment.getRightCover())
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(6)))).into(imageView);
                    textView_time.setText(result.getSystemDateTime());
                    // Without sub-content, the record's own content is shown. Otherwise the
                    // comment's content and sub-content appear on two lines.
                    if (TextUtils.isEmpty(comment.getSubContent())) {
                        textView_content.setText(result.getContent());
                    } else {
                        textView_content.setText(comment.getContent() + "\n" + comment.getSubContent());
                    }

                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }

                // State 1 hides the unread dot and greys all three texts. Any other value shows
                // the dot and darkens the title and content, while the time stays grey.
                if (result.getStats() == 1) { //已读
                    view_unread.setVisibility(View.GONE);
                    textView_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    textView_content.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    textView_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {  //未读
                    view_unread.setVisibility(View.VISIBLE);
                    textView_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    textView_content.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    textView_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // updateData and getRecordList().size() dereference the record list directly, so the first
        // page must carry a non-null list.
        adapter.updateData(result.getRecordList(), true);
        list.setCanLoadMore(result.getRecordList().size() >= pageSize);
        // With records present, the tab swallows every DPAD_UP event, both press and release, and
        // lets other keys through.
        if (!result.getRecordList().isEmpty()) {
            View tabView = getActivity().getWindow().getDecorView().findViewById(((MessageCenterFragment) getParentFragment()).getTabId(index));
            if (tabView != null) {
                tabView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_UP);
            }
        }

        // Unlike the information grid, load-more is already decided above, so only focus is
        // restored here.
        if (focusPosition != null) {
            list.scrollToPosition(focusPosition);
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View childAt = list.getLayoutManager().findViewByPosition(focusPosition);
                    if (childAt != null) {
                        childAt.requestFocus();
                    }
                }
            }, 100);
        }

    }

    /**
     * With nothing to show, the tab consumes up and down key-downs, so focus cannot leave it
     * vertically.
     */
    @Override
    public void showEmptyView(String errMessage) {
        super.showEmptyView(errMessage);
        int tabViewId = ((MessageCenterFragment)getParentFragment()).getTabId(index);
        View viewById = getActivity().getWindow().getDecorView().findViewById(tabViewId);
        if (viewById != null) {
            viewById.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return event.getAction() == KeyEvent.ACTION_DOWN;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void other(Object... objects) {

    }

    /**
     * Does nothing before initViewAndData creates the presenter, although onRefreshRequest still
     * resets page and focusPosition.
     */
    public final void loadData() {
        if (presenter != null) {
            showLoadingDialog();
            presenter.getMessageList(page, pageSize, type);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
