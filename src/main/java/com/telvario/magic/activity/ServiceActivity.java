/*
 * Shows a set of web pages behind a left-hand tab list, one WebPageFragment per URL, with the
 * first tab to open passed as an Intent extra by start. initViews builds the fragments and hands
 * them, the titles and the title view to a TabAdapter, which tracks the selected page; a click on
 * a tab selects it. Key events go first to the selected fragment, through dispatchKeyEvent and
 * onKeyDown. They reach the activity's own handling only when the fragment does not consume them.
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

import com.telvario.magic.fragment.WebPageFragment;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.FocusKeepRecyclerView;

import app.tv.adapter.TabAdapter;
import app.fragment.LazyLoadFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceActivity extends BaseActivity {
    public TabAdapter adapter;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.list)
    public FocusKeepRecyclerView list;
    @BindView(R.id.ll_back)
    public LinearLayout llback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Filled in initViews in urls order, so fragment i shows urls[i] and sits under titles[i]. The
     * two arrays must stay the same length, four each here.
     */
    public List<LazyLoadFragment> fragments = new ArrayList();
    public String[] urls = {"https://h5.service.example/app/TvAgreement/", "https://h5.service.example/app/TvPrivacyPolicy/", "https://h5.service.example/app/TvUserInstructions/", "https://h5.service.example/app/Contact/"};
    public String[] titles = {"用户协议", "隐私政策", "用户须知", "联系我们"};

    /**
     * position becomes the curPos extra; for example, start(ctx, 1) opens on the second page.
     */
    public static void start(Context context, int position) {
        context.startActivity(new Intent(context, ServiceActivity.class).putExtra("curPos", position));
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // Defaults to the first tab (0) when the extra is missing.
        int intExtra = getIntent().getIntExtra("curPos", 0);
        for (String str : this.urls) {
            this.fragments.add(WebPageFragment.newInstance(str));
        }
        TabAdapter tabAdapter = new TabAdapter(this, this.fragments, this.tvTitle, R.layout.item_common_left, Arrays.asList(this.titles));
        this.adapter = tabAdapter;
        this.list.setLayoutManager(new LinearLayoutManager(this));
        this.list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                ServiceActivity.this.adapter.selectTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The tab is selected after the adapter and its listener are in place, so the requested
        // page shows on launch.
        this.adapter.selectTab(intExtra);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The size check below keeps a position from the adapter that is past the end of the list
        // from being used as an index.
        int currentPosition = this.adapter.getCurrentPosition();
        // The current page sees the key first; held-key repeats it does not accept are swallowed
        if (this.fragments.size() > currentPosition) {
            if (this.fragments.get(currentPosition).handleKeyEvent(keyEvent)) {
                return true;
            }
            if (keyEvent.getRepeatCount() > 0 && !this.fragments.get(currentPosition).isBackIntercepted()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // DPAD_RIGHT is swallowed while llback holds focus; every other key goes on to the checks
        // below.
        if (this.llback.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return true;
        }
        int currentPosition = this.adapter.getCurrentPosition();
        // The fragment gets the key only while the content frame holds focus and the position is
        // valid. If the fragment returns false, the activity handles the key normally.
        if (!this.frameContent.hasFocus() || this.fragments.size() <= currentPosition || !this.fragments.get(currentPosition).onKeyDown(keyCode, keyEvent)) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        return true;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Only ll_back is bound to this method, so any other id is ignored.
        if (view.getId() != R.id.ll_back) {
            return;
        }
        finish();
    }
}
