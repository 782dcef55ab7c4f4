package app.tv.adapter;

import android.content.Context;

import com.telvario.magic.tv.R;

import java.util.List;

public class NumberAdapter extends d.g.a.a.a<String> {

    public NumberAdapter(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);

    }

    /**
     * Each string is bound into tv_num. Only the entry "*" is treated differently.
     */
    @Override
    public void j(d.g.a.a.c.c_2 holder, String s, int position) {
        holder.e(R.id.tv_num, s);
        holder.g(R.id.tv_num, !"*".equals(s));
    }
}
