/*
 * Fills the season row of PlayActivity. Each cell is sized from the screen, and the season whose
 * markSort equals the presenter's current season is colored yellow. Each cell gets its own
 * SeasonClickListener bound to that position, and the listener uses the activity reference to
 * reach the presenter and the adapter.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.App;
import com.telvario.magic.net.bean.SeasonBean;
import com.telvario.magic.tv.R;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.util.DensityUtil;

public class SeasonAdapter extends CommonAdapter<SeasonBean> {

    /**
     * Lets the click listeners reach the presenter and the adapter of this activity.
     */
    public final PlayActivity activity;

    public SeasonAdapter(PlayActivity activity, Context context, int position, List<SeasonBean> frameTimes) {
        super(context, position, frameTimes);
        this.activity = activity;
    }

    /**
     * Exposes the protected mContext to SeasonClickListener.
     */
    public static Context getContext(SeasonAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(ViewHolder holder, SeasonBean item, int position) {
        int padding = DensityUtil.dpToPx(5);
        // Eight columns share App.screenHeight minus twenty paddings. With 1920 px and a 10 px
        // padding, width is (1920 - 200) / 8 = 215.
        int width = (App.screenHeight - padding * 10 * 2) / 8;

        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        params.rightMargin = padding;
        params.topMargin = padding;
        holder.getConvertView().setLayoutParams(params);
        TextView tvSeasonName = (TextView) holder.getView(R.id.tv_season_name);

        tvSeasonName.setText(item.catalog);
        tvSeasonName.setBackgroundResource(R.drawable.shape_season_text_bg_normal);
        // Only the season matching the presenter's current season is yellow; every other cell is
        // reset to white on each bind.
        if (PlayActivity.getPresenter(activity).getCurSeason() == item.markSort) {
            tvSeasonName.setTextColor(ContextCompat.getColor(mContext, R.color.common_sel_yellow));
        }else {
            tvSeasonName.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Focus swaps the background only. The yellow or white text color stays.
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvSeasonName.setBackgroundResource(R.drawable.shape_season_text_bg_focus);
                } else {
                    tvSeasonName.setBackgroundResource(R.drawable.shape_season_text_bg_normal);
                }
            }
        });
        // A new listener per bind keeps the position in step with the current data.
        holder.getConvertView().setOnClickListener(new SeasonClickListener(SeasonAdapter.this, position));
    }

}
