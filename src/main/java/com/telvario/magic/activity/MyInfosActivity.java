/*
 * Hosts six personal tabs, covering collections, history, orders, courses, participation and
 * messages, as a left-hand TabAdapter list beside a content frame. Each title in tabTitles is
 * backed by the fragment at the same index in fragments. start passes the tab to open in the
 * "curPos" extra. initViews builds the fragments, selects that tab, and keeps focus and selection
 * together on clicks. Key events are offered to the current fragment in dispatchKeyEvent, and in
 * onKeyDown while the content frame has focus, before default handling. refreshCurrentItem redraws
 * the selected row.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvario.magic.fragment.MyCourseFragment;
import com.telvario.magic.fragment.MyPartakeFragment;
import com.telvario.magic.mall.shop.MallShopGoodsFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

import app.tv.adapter.TabAdapter;
import app.fragment.CollectNavFragment;
import app.fragment.HistoryNavFragment;
import app.fragment.LazyLoadFragment;
import app.fragment.MessageCenterFragment;
import app.mall.MallOrderFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的足迹navFragments：历史纪录、收藏、消息、订单、参与、课程
 */
public class MyInfosActivity extends BaseActivity {

    @BindView(R.id.rv_myinfos)
    FocusKeepRecyclerView list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llback;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    /**
     * The 5 is only an initial capacity; the list grows to hold the six fragments added in
     * initViews.
     */
    private List<LazyLoadFragment> fragments = new ArrayList<>(5);
    private TabAdapter adapter;
    private String[] tabTitles = new String[]{"收藏", "历史记录", "我的订单", "我的课程", "我的参与", "消息中心"};

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyInfosActivity.class).putExtra("curPos", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no extra the first tab opens. For example, start(context, 2) opens "我的订单", shown by
        // MallOrderFragment.
        int curPos = getIntent().getIntExtra("curPos", 0);
        // The add order must match tabTitles, since the adapter pairs titles and fragments by
        // index.
        fragments.add(CollectNavFragment.newInstance(0));
        fragments.add(HistoryNavFragment.newInstance(0));
        fragments.add(MallOrderFragment.newInstance(4));
        fragments.add(MyCourseFragment.newInstance());
        fragments.add(MyPartakeFragment.newInstance());
        fragments.add(MessageCenterFragment.newInstance(0));
        adapter = new TabAdapter(this, fragments, tvTitle, R.layout.item_common_left, Arrays.asList(tabTitles));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Focus position and selected tab move together so the highlight and the shown
                // content agree.
                list.setFocusPos(position);
                adapter.selectTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        list.setFocusPos(curPos);
        adapter.selectTab(curPos);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Right presses are consumed while the back control has focus, keeping focus from moving
        // off it that way.
        if (llback.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return true;
        }
        int curPos = adapter.getCurrentPosition();
        // The current fragment's onKeyDown runs only while the content frame holds focus. The size
        // check stops a position past the end of the list from reaching get.
        if (frameContent.hasFocus() && fragments.size() > curPos
                && fragments.get(curPos).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Called before onKeyDown, so the current fragment's handleKeyEvent sees each event first.
        int curPos = adapter.getCurrentPosition();
        if (fragments.size() > curPos) {
            if (fragments.get(curPos).handleKeyEvent(event)) {
                return true;
            }
            // Held-key repeats are consumed unless the current fragment's isBackIntercepted
            // returns true.
            if (event.getRepeatCount() > 0 && !fragments.get(curPos).isBackIntercepted()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // 刷新选定tab的view
    public void refreshCurrentItem() {
        // Only the selected row is rebound, through notifyItemChanged at the adapter's current
        // position, so the other rows keep their state.
        int currentPosition = adapter.getCurrentPosition();
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the current tab is a MallShopGoodsFragment whose hasNavBar is
        // false; any other fragment lets back finish normally.
        int currentPos = adapter.getCurrentPosition();
        LazyLoadFragment fragment = fragments.get(currentPos);
        if (fragment instanceof MallShopGoodsFragment) {
            MallShopGoodsFragment shopGoodsFragment = (MallShopGoodsFragment) fragment;
            if (shopGoodsFragment.hasNavBar()) {
                super.onBackPressed();
            }
        } else super.onBackPressed();
    }


}
