/*
 * Shows a TV screen with a left-hand tab list beside a content frame, where each of the three tabs
 * pairs a title from tabTitles with a FollowFragment at the same list index. start passes the tab
 * to open in the "curPos" extra. initViews builds the fragments and the TabAdapter and selects
 * that tab, and item clicks move focus and selection together. Key events pass through
 * dispatchKeyEvent and then onKeyDown. Both offer the event to the fragment at the adapter's
 * current position before falling back to default handling.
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

import com.telvario.magic.fragment.FollowFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

import app.tv.adapter.TabAdapter;
import app.fragment.LazyLoadFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的关注：关注的人、店铺等
 */
public class MyFollowActivity extends BaseActivity {

    @BindView(R.id.list)
    FocusKeepRecyclerView list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llback;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    /**
     * Index i here lines up with tabTitles[i] inside the adapter, so adding, removing or
     * reordering one list means changing the other the same way.
     */
    private List<LazyLoadFragment> fragments = new ArrayList<>();

    private TabAdapter adapter;
    private String[] tabTitles = {"关注的人", "关注的店铺", "关注的节目"};

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyFollowActivity.class).putExtra("curPos", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfollow;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no extra the first tab opens. For example, start(context, 2) opens "关注的节目", backed
        // by FollowFragment.newInstance(2).
        int curPos = getIntent().getIntExtra("curPos", 0);
        // The arguments run 1, 3, 2 rather than following the index, so the second tab gets
        // newInstance(3).
        fragments.add(FollowFragment.newInstance(1));
        fragments.add(FollowFragment.newInstance(3));
        fragments.add(FollowFragment.newInstance(2));
        adapter = new TabAdapter(this, fragments, tvTitle, R.layout.item_common_left, Arrays.asList(tabTitles));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Focus position and tab selection are updated together so the highlighted row and
                // the shown content stay in step.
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
        // Right presses are consumed while the back control holds focus, so focus does not move
        // off it in that direction.
        if (llback.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return true;
        }
        int curPos = adapter.getCurrentPosition();
        // The current fragment's onKeyDown gets a chance only while the content frame holds focus.
        // The size check keeps a position past the end of the list from reaching get.
        if (frameContent.hasFocus() && fragments.size() > curPos
                && fragments.get(curPos).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before onKeyDown, so the current fragment's handleKeyEvent sees every key event
        // first.
        int curPos = adapter.getCurrentPosition();
        if (fragments.size() > curPos) {
            if (fragments.get(curPos).handleKeyEvent(event)) {
                return true;
            }
            // Repeats from a held key are consumed here unless the fragment reports
            // isBackIntercepted, so they never reach onKeyDown or default handling.
            if (event.getRepeatCount() > 0 && !fragments.get(curPos).isBackIntercepted()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
