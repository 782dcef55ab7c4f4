/*
 * Shows the account screen as a left-hand tab list beside a content frame, with one fragment per
 * tab. initViews builds the two fragments and hands them, the title view and the tab names to a
 * TabAdapter, then selects the tab passed in by launch. onKeyDown keeps DPAD-right from leaving
 * the back item and lets the selected fragment handle keys while the content frame has focus.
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

import com.telvario.magic.fragment.LogoutFragment;
import com.telvario.magic.fragment.RedeemCodeFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

import app.fragment.LazyLoadFragment;
import app.tv.adapter.TabAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>des : 我的账户
 */
public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.list)
    public FocusKeepRecyclerView list;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.ll_back)
    public LinearLayout llback;

    /**
     * Order must match tabNames: index 0 is LogoutFragment, index 1 is RedeemCodeFragment.
     */
    public List<LazyLoadFragment> fragments = new ArrayList<>();
    public String[] tabNames = new String[]{"我的账号", "兑换码"};

    public TabAdapter adapter;

    /**
     * curPos picks the tab shown first; it should be 0 or 1 for the two tabs built in initViews.
     */
    public static void launch(Context context, int curPos) {
        Intent i = new Intent(context, MyAccountActivity.class);
        i.putExtra("curPos", curPos);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaccount;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Tab to open at start, read from the extra written by launch; defaults to 0.
        int curPos = getIntent().getIntExtra("curPos", 0);
        fragments.add(LogoutFragment.newInstance());
        fragments.add(RedeemCodeFragment.newInstance());

        adapter = new TabAdapter(this, fragments, tvTitle, R.layout.item_common_left, Arrays.asList(tabNames));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // A click and the initial selection below both set the list's focus position and
                // the adapter's tab together, so the two stay in step.
                list.setFocusPos(pos);
                adapter.selectTab(pos);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        list.setFocusPos(curPos);
        adapter.selectTab(curPos);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the back item has focus, DPAD right is consumed so focus does not move right.
        if (llback.hasFocus()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }
        }
        int curPos = adapter.getCurrentPosition();
        // Keys go to the selected fragment only when the content frame has focus and that index
        // exists. For example, with tab 1 shown and a key pressed inside it, RedeemCodeFragment's
        // onKeyDown decides; a false result falls through to the default handling.
        if (frameContent.hasFocus() && fragments.size() > curPos
                && fragments.get(curPos).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
