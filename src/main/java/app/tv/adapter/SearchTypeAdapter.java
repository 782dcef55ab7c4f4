/*
 * Lists search categories, drawing the entry at selectedPosition in a highlight color and all
 * others in the normal color. A focused entry grows to 1.1x and hides its extra view with id view.
 * That view shows again when focus leaves.
 */
package app.tv.adapter;

import android.content.Context;
import android.view.View;

import com.telvario.magic.bean.SearchTypeBean;
import com.telvario.magic.tv.R;

import app.util.ViewAnimUtil;

import java.util.List;

public class SearchTypeAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SearchTypeBean> {
    //选中的item
    public int selectedPosition = -1;

    public SearchTypeAdapter(Context context, int layoutId, List<SearchTypeBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SearchTypeBean bean, int position) {

        final View view = holder.getView(R.id.view);

        holder.setText(R.id.tv_name, bean.getTitle());

        holder.setTextColorRes(R.id.tv_name,position == selectedPosition ? R.color.common_yellow_bg3 : R.color.common_text_focus);

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ViewAnimUtil.scaleBounce(v, 1.0f, 1.1f);
                    view.setVisibility(View.GONE);
                }else {
                    ViewAnimUtil.scaleBounce(v, 1.1f, 1.0f);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 设置选中的item
     */
    public void setSelectedPosition(int selectedPosition){
        // Only stores the index. The list must be refreshed for the colors to change.
        this.selectedPosition=selectedPosition;
    }
}
