/*
 * Hosts one HomeCommonTabFragment for a block index taken from the intent, plus a title text and a
 * back button. start launches it with the block index and title as extras. initViews then adds the
 * fragment to the left container and shows the title. Back presses go through a 1.5 s double-press
 * window tracked in lastBackPressTime.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvario.magic.fragment.HomeCommonTabFragment;
import com.telvario.magic.tv.R;

import app.fragment.LazyLoadFragment;

@Route(path = "/app/homeSub")
public class HomeCommonTabActivity extends BaseActivity {

    /**
     * Puts the block index under "blockindex", the key the route and its injector use, and the title
     * under "title".
     */
    public static void start(Context context, String blockindex, String title) {
        Intent intent = new Intent(context, HomeCommonTabActivity.class);
        intent.putExtra("blockindex", blockindex);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override public int getLayoutId() {
        return R.layout.activity_home_common_tab;
    }

    @Autowired(name = "blockindex")
    public String blockIndex;
    public LazyLoadFragment fragment;

    @Override public void initViews(@Nullable Bundle savedInstanceState) {

        // blockIndex is null when the extra is missing; -1 is passed as the second argument.
        fragment = HomeCommonTabFragment.newInstance(blockIndex, -1);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ts = manager.beginTransaction();
        ts.add(R.id.left_fragment, fragment);
        // commit schedules the transaction, so the fragment may not be attached yet when initViews
        // returns.
        ts.commit();
        ((TextView)findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    // A second back press within 1.5 s closes the page; otherwise the fragment handles it
    @Override
    public void onBackPressed() {
        // While fragment is still null, back presses are ignored entirely.
        if(fragment != null) {
            if(System.currentTimeMillis() - lastBackPressTime > 1500) {
                // The first press in a window calls the fragment's isAutoLoad and restarts the
                // window; its return value is not used.
                fragment.isAutoLoad();
                lastBackPressTime = System.currentTimeMillis();
            }else{
                finish();
            }
        }
    }

    /**
     * Starts at 0, so the first back press always falls outside the 1.5 s window.
     */
    public long lastBackPressTime = 0;

}
