/*
 * Builds a list adapter that also owns a footer view, registered through a HeaderAndFooterWrapper
 * kept in focusHelper. The footer holds a "load more" text and an empty-content layout.
 * setTextColors inflates the footer once and picks a color pair. showFootState then shows the
 * empty layout when there are no rows, or the load-more text otherwise. When the load-more text
 * gains or loses focus it is recolored, and only while it is tagged as having more does it animate
 * and call onFocusTextChanged.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvario.magic.tv.R;

import app.util.ViewAnimUtil;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 带底部加载提示和空内容提示的列表适配器
 */
public abstract class FooterAdapter<T> extends CommonAdapter<T> {
    public View footView;
    public TextView footText;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public String[] textColors;
    public static String[] defaultTextColors = new String[]{"#a5a5a5", "#00ADEF"};
    public static String[] whiteTextColors = new String[]{"#ffffff", "#ffffff"};
    /**
     * Field initializers run before the constructor body, so the wrapper exists when setTextColors
     * adds the footer to it.
     */
    public final com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<T> focusHelper = new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(this);

    public FooterAdapter(Context context, int layoutId, List<T> list) {
        super(context, layoutId, list);
        // Must run before initEmptyViews, because it inflates footView, which initEmptyViews
        // searches.
        setTextColors(null);
        initEmptyViews();
    }

    private void onFocusChange(View v, boolean hasFocus) {
        TextView tv = (TextView) v;
        // Index 1 is the focused color and 0 the idle one; with the default pair, focus gives
        // "#00ADEF" and losing it gives "#a5a5a5".
        tv.setTextColor(Color.parseColor(textColors[hasFocus ? 1 : 0]));
        // A null tag means no more pages, so the text is only recolored, with no scaling or
        // callback.
        if (tv.getTag() == null) {
            return;
        }
        if (hasFocus) {
            ViewAnimUtil.scaleBounce(v, 1, 1.1f);
            onFocusTextChanged(tv);
        } else {
            ViewAnimUtil.scaleBounce(v, 1.1f, 1);
        }
    }

    public abstract void onFocusTextChanged(TextView tv);

    public final void initEmptyViews() {
        emptyLayout = footView.findViewById(R.id.ll_empty_content);
        emptyText = emptyLayout.findViewById(R.id.tv_empty_info);
    }

    public FooterAdapter<T> setTextColors(String[] textColors) {
        // 传入 null 使用默认配色，否则使用白色配色
        this.textColors = textColors == null ? defaultTextColors : whiteTextColors;
        // The footer is inflated and registered only on the first call; later calls only recolor
        // it.
        if (footView == null) {
            footView = View.inflate(mContext, R.layout.mall_foot_view, null);
            footText = footView.findViewById(R.id.tv_info);
            focusHelper.addFootView(footView);
            footText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
        }
        footText.setTextColor(Color.parseColor(this.textColors[0]));
        return this;
    }

    /**
     * 添加数据，会触发UI刷新
     */
    public void addData(List<T> data) {
        updateData(data, false);
    }

    public void updateData(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void showEmptyState(boolean hasMore) {
        showFootState(hasMore, "没有内容 ！");
    }

    public void showFootState(boolean hasMore, String tips) {
        footView.setVisibility(View.VISIBLE);
        // Counts this adapter's data rows, so with no rows the empty layout replaces the load-more
        // text.
        if (getItemCount() == 0) {
            footText.setVisibility(View.GONE);
            emptyText.setTextColor(Color.parseColor(textColors[0]));
            emptyLayout.setVisibility(View.VISIBLE);
            // An empty or null tips string falls back to a default message.
            emptyText.setText(TextUtils.isEmpty(tips) ? "没有内容" : tips);
        } else {
            emptyLayout.setVisibility(View.GONE);
            footText.setVisibility(View.VISIBLE);
            footText.setText(hasMore ? "加载更多 ... " : "");
            // Tag 1 marks the load-more state that onFocusChange checks; with hasMore false the
            // text is blank and cannot take focus or clicks, so D-pad navigation skips it.
            footText.setTag(hasMore ? 1 : null);
            footText.setClickable(hasMore);
            footText.setFocusable(hasMore);
            footText.setFocusableInTouchMode(hasMore);
        }
    }
}
