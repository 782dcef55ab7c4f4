/*
 * Shows each string in a cell. An entry equal to "*" still gets its text set but has the view
 * hidden, leaving that cell blank.
 */
package app.tv.adapter;

import android.content.Context;

import com.telvario.magic.tv.R;

import java.util.List;

public class NumberAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<String> {

    public NumberAdapter(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);

    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_num, s);
        holder.setVisible(R.id.tv_num, !"*".equals(s));
    }
}
