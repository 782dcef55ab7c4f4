/*
 * Binds each challenge item to a card showing its cover image, with a placeholder, and its name.
 * Each card is sized so four fit across a span taken from App.screenHeight, with a 21:16 shape. A
 * card grows to 1.1x while focused and shrinks back when focus leaves.
 */
package app.tv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvario.magic.App;
import com.telvario.magic.bean.ChallengeItemBean;
import com.telvario.magic.tv.R;

import app.util.ImageLoader;
import app.util.ViewAnimUtil;

import java.util.List;

import app.util.DensityUtil;

public class ChallengeAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<ChallengeItemBean> {

    public ChallengeAdapter(Context context, List<ChallengeItemBean> list) {
        super(context, R.layout.item_darework_new_challenges, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ChallengeItemBean itemBean, int position) {
        ImageView riv = holder.getView(R.id.riv_pic);
        ImageLoader.loadUrlWithPlaceholder(com.bumptech.glide.Glide.with(mContext), riv, itemBean.getLeftCoverUrl(), R.mipmap.default_chang);
        TextView tv = holder.getView(R.id.tv_program_desc);
        tv.setText(itemBean.getName());

        // Each card gets 5dp on its left and right. The formula subtracts that for four cards,
        // plus another 20dp. With dpToPx giving 5 and 20 and a screenHeight of 1080, width is
        // (1080 - 40 - 20) / 4 = 255 and height is 255 * 16 / 21 = 194 by integer division.
        int margin = DensityUtil.dpToPx(5);
        int viewWidth = (App.screenHeight - (margin * 4 * 2) - DensityUtil.dpToPx(20)) / 4  ;
        int viewHeight = viewWidth * 16 / 21;
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(viewWidth, viewHeight);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        holder.getConvertView().setLayoutParams(layoutParams);

        // The listener is set again on every bind, replacing the one left by the view's previous
        // item.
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
