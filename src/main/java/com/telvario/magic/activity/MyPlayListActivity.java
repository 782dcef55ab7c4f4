/*
 * Shows the user's created playlists by placing a MyPlayListFragment in frame_content, with back
 * and add controls handled by the activity. The PageView callbacks are empty, so nothing delivered
 * through them changes this screen. The center D-pad key is consumed before default handling.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvario.magic.fragment.MyPlayListFragment;
import com.telvario.magic.tv.R;

import app.base.view.PageView;

/**
 * 我创建的歌单
 */
public class MyPlayListActivity extends BaseActivity implements PageView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llback;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyPlayListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playlist;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Center presses stop here and return true; every other key goes on to default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // a fresh start avoids a second copy in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_content, new MyPlayListFragment()).commit();
        }
    }

    @Override
    public void refresh(Object data) {

    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... data) {

    }

    @OnClick({R.id.ll_back, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // Opens AddPlayListActivity through openActivity; this screen stays on the stack
            // beneath it.
            case R.id.ll_add:
                openActivity(AddPlayListActivity.class);
                break;
        }
    }
}
