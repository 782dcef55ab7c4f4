/*
 * Adds list-update helpers to CommonAdapter. updateData either appends to or replaces the backing
 * mDatas list, and addData is the append-only form.
 */
package app.ui.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 基础列表适配器
 */
public abstract class BaseListAdapter<T> extends CommonAdapter<T> {

    public BaseListAdapter(Context context, int layoutId, List<T> list) {
        super(context, layoutId, list);
    }

    /**
     * 添加数据，会触发UI刷新
     */
    public void addData(List<T> data) {
        updateData(data, false);
    }

    public void updateData(List<T> data, boolean isRefresh) {
        // A refresh clears the list and notifies before appending, so the old rows are dropped. A
        // null list makes addAll throw.
        if (isRefresh) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
