/*
 * Shows a screen with a left list of four category tabs and a content area, each tab backed by an
 * InformationFragment for one category code. TabAdapter receives the fragments, the title view and
 * the tab labels. The starting tab comes from the "curPos" extra, and clicks call selectTab with
 * the chosen position. The key handlers look up the fragment at leftAdapter.getCurrentPosition()
 * and offer it keys first: every key in dispatchKeyEvent, and onKeyDown only while the content
 * frame has focus. Back leaves only when that fragment allows it.
 */
package com.telvario.magic.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvario.magic.fragment.InformationFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

import app.tv.adapter.TabAdapter;
import app.fragment.LazyLoadFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/information/infoHome")
public class InformationActivity extends BaseActivity {

    @BindView(R.id.list) public FocusKeepRecyclerView list;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llback;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    /**
     * Order matches tabTitles, so position n pairs label n with fragment n.
     */
    public List<LazyLoadFragment> fragments = new ArrayList<>();
    public String[] tabTitles = {"头条", "生活", "育儿", "教育"};
    public TabAdapter leftAdapter;


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // curPos defaults to 0 and indexes the four tabs, so it is expected in the range 0–3.
        int currentIndex = getIntent().getIntExtra("curPos", 0);
        fragments.add(InformationFragment.newInstance("ALL"));
        fragments.add(InformationFragment.newInstance("LIFE"));
        fragments.add(InformationFragment.newInstance("CHI"));
        fragments.add(InformationFragment.newInstance("EDU"));
        leftAdapter = new TabAdapter(this, fragments, tvTitle, R.layout.item_common_left, Arrays.asList(tabTitles));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View v, RecyclerView.ViewHolder holder, final int pos) {
                // A click records the position for the list's focus keeping and selects that tab.
                list.setFocusPos(pos);
                InformationActivity.this.leftAdapter.selectTab(pos);
            }
            @Override public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        // The same two calls as a click, so the starting tab is set up the same way as a chosen
        // one.
        list.setFocusPos(currentIndex);
        leftAdapter.selectTab(currentIndex);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int tab = leftAdapter.getCurrentPosition();
        // The size check gives null for a position beyond the fragments, and the event then goes
        // straight to the default dispatch.
        LazyLoadFragment LazyLoadFragment = fragments.size() > tab ? fragments.get(tab) : null;
        if (LazyLoadFragment != null) {
            boolean handleResult = LazyLoadFragment.handleKeyEvent(event);
            // When the fragment consumes the event, the activity's normal dispatch is skipped.
            if (handleResult) return true;
            // Auto-repeated events from a held key (repeat count above 0) are swallowed unless the
            // fragment reports isBackIntercepted. For example, holding D-pad down is dispatched
            // only once.
            if (event.getRepeatCount() > 0 && !LazyLoadFragment.isBackIntercepted()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad right is consumed while the back button has focus, so focus cannot leave it that
        // way.
        if (llback.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return true;
        }
        int tab = leftAdapter.getCurrentPosition();
        LazyLoadFragment LazyLoadFragment = fragments.size() > tab ? fragments.get(tab) : null;
        // The fragment sees onKeyDown only while focus is inside the content frame; keys on the
        // tab list get default handling.
        if (frameContent.hasFocus() && LazyLoadFragment != null) {

            boolean handled = LazyLoadFragment.onKeyDown(keyCode, event);
            if (handled) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public int getLayoutId() { return R.layout.activity_information; }
    @Override public void onBackPressed() {
        int tab = leftAdapter.getCurrentPosition();
        // Takes the fragment at the current tab position; get throws if that position is outside
        // the list.
        LazyLoadFragment  LazyLoadFragment = fragments.get(tab);
        // Back leaves the screen only when the current InformationFragment's hasNavBar returns
        // true; otherwise the press is dropped.
        if (LazyLoadFragment instanceof InformationFragment) {
            if (((InformationFragment)LazyLoadFragment).hasNavBar()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

}
