/*
 * Handles a season cell click. It ignores fast repeats and clicks in full screen, then asks the
 * presenter for that season's episodes using the bundle id and category of the current video
 * detail, which it expects to be set. It then recolors the clicked cell and rebinds the others.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.tv.R;

public class SeasonClickListener implements View.OnClickListener {
    public final SeasonAdapter adapter;
    public final int position;

    public SeasonClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any request is made.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (PlayActivity.isFullScreenActive(adapter.activity)){
            return;
        }
        adapter.activity.showLoadingDialog();
        // The season's markSort plus videoDetail's bundle id and category select the episodes. The
        // reply replaces the playlist.
        PlayActivity.getPresenter(adapter.activity)
                .queryResItems(((SeasonBean) PlayActivity.getSeasonAdapter(adapter.activity).getDatas().get(position)).markSort
                        , PlayActivity.getVideoDetail(adapter.activity).getBundleId(), PlayActivity.getVideoDetail(adapter.activity).getCateGory());

        // The clicked cell turns yellow at once, without waiting for a rebind.
        TextView tvSeasonName = v.findViewById(R.id.tv_season_name);
        tvSeasonName.setTextColor(ContextCompat.getColor(SeasonAdapter.getContext(adapter), R.color.common_sel_yellow));
        v.requestFocus();
        //刷新所有，更新选中状态
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            // Rebinds every cell whose markSort differs from the presenter's current season, so
            // convert resets it to white.
            if (adapter.getDatas().get(i).markSort!=PlayActivity.getPresenter(adapter.activity).getCurSeason()) {
                PlayActivity.getSeasonAdapter(adapter.activity).notifyItemChanged(i, adapter.getDatas().get(i));
            }
        }
    }
}
