/*
 * Renders the home navigation bar and turns focus, click and back-key events on each entry into
 * Dispatcher calls carrying that entry's position. The entry at selectedPosition is drawn yellow
 * with its dot visible. A focused entry takes the same look, is scrolled to the middle of its
 * RecyclerView and reports its position at once, so moving focus already selects it.
 * setSelectedPosition only stores the index, so the caller must refresh the list for the colors
 * and dot to follow.
 */
package app.tv.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.bean.HomeIndexBean;
import com.telvario.magic.tv.R;

import app.callback.Dispatcher;
import app.util.RecyclerViewUtil;

import java.util.List;

/**
 * Description: 首页导航条adapter
 */
public class HomeIndexAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<HomeIndexBean> {

    public int selectedPosition;

    public Dispatcher listener;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public HomeIndexAdapter(Context context, int layoutId, List<HomeIndexBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, HomeIndexBean indexBean, int position) {
        // With no blockName, the text is hidden and the layout's icon is shown in its place.
        if (indexBean.blockName != null) {
            holder.setVisible(R.id.tv_name, true);
            holder.setVisible(R.id.iv_icon, false);
            holder.setText(R.id.tv_name, indexBean.blockName);
        } else {
            holder.setVisible(R.id.tv_name, false);
            holder.setVisible(R.id.iv_icon, true);
        }
        RelativeLayout rl = holder.getView(R.id.rl_container);
        holder.setTextColorRes(R.id.tv_name, position == selectedPosition ? R.color.common_yellow_bg : R.color.white);
        rl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the dot even on the selected entry. The dot comes back only
                // when the entry is bound again, through the last line of convert.
                holder.setVisible(R.id.iv_dian, hasFocus);
                if (hasFocus) {
                    holder.setTextColorRes(R.id.tv_name, R.color.common_yellow_bg);
                    RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                    // position is the value captured when this item was bound, not looked up again
                    // at event time.
                    if (listener != null) {
                        listener.dispatch(position);
                    }
                } else {
                    holder.setTextColorRes(R.id.tv_name, position == selectedPosition ? R.color.common_yellow_bg : R.color.white);
                }
            }
        });

        rl.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back or escape is reported, as ("back", position), and
                // consumed. The matching key-up falls through and returns false.
                if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.dispatch("back", position);
                    }
                    return true;
                }
                return false;
            }
        });

        rl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that follow each other too closely are dropped by FastClickUtil before
                // reaching the listener.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.dispatch(position);
                }
            }
        });

        holder.setVisible(R.id.iv_dian, selectedPosition == position);
    }

    public void setOnDoSthListener(Dispatcher listener) {
        this.listener = listener;
    }
}
