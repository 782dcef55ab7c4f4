/*
 * Fills each list entry with a name and a local image resource from its bean. An entry scales up
 * to 1.1x while it has focus and back to normal size when focus leaves.
 */
package app.tv.adapter;

import android.content.Context;
import android.view.View;

import com.telvario.magic.bean.MineCommonBean;
import com.telvario.magic.tv.R;

import app.util.ViewAnimUtil;

import java.util.List;

public class MineAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<MineCommonBean> {

    public MineAdapter(Context context, int layoutId, List<MineCommonBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, MineCommonBean mineCommonBean, int position) {
        holder.setText(R.id.tv_name, mineCommonBean.getName());

        holder.setImageResource(R.id.iv_img, mineCommonBean.getImgRes());

        // Set anew on every bind, replacing the listener left from the view's previous item.
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ViewAnimUtil.scaleBounce(v, 1.0f, 1.1f);
                }else {
                    ViewAnimUtil.scaleBounce(v, 1.1f, 1.0f);
                }
            }
        });
    }
}
