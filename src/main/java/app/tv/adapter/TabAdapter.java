/*
 * Drives a column of text tabs, each paired by index with a fragment shown in frame_content of the
 * hosting BaseActivity. selectTab hides the fragment at currentPosition and adds or shows the new
 * one. It also restyles both tabs through tabViews, moves focus and copies the label into
 * titleView. The key listener picks tabs, and binding keeps the current tab yellow, bold and
 * focused.
 */
package app.tv.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.tv.R;

import app.fragment.LazyLoadFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<String> {
    public TextView titleView;

    public List<LazyLoadFragment> fragments;

    /**
     * Maps a position to the TextView last bound for it. An entry appears only after that position
     * has been bound once, which selectTab relies on for restyling.
     */
    public Map<Integer, TextView> tabViews = new HashMap<>();

    public TabAdapter(Context context, List<LazyLoadFragment> fragments, TextView titleView, int layoutId, List<String> list) {
        super(context, layoutId, list);
        this.titleView = titleView;
        this.fragments = fragments;
    }
    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String s, int position) {
        final TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(mDatas.get(position));
        tabViews.put(position, tvName);

        View itemView = holder.getConvertView();
        final View finalItemView = itemView;

        // The position is stored under the R.id.position key. This is separate from the plain tag
        // used by the left-key logic, so neither overwrites the other.
        itemView.setTag(R.id.position, position);
        itemView.setOnKeyListener(keyListener);

        tvName.setTextColor(ContextCompat.getColor(mContext, position == currentPosition ? R.color.common_yellow_bg3 : R.color.white));
        if (position == currentPosition) {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (!itemView.hasFocus()){
                // Focus is requested 100 ms later through a Handler on the current thread, and
                // only when the item does not already hold it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalItemView.requestFocus();
                    }
                }, 100);
            }
        } else {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            int position = (int) v.getTag(R.id.position);
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN){//切换tab到fragment
                // A first right press shows this tab's fragment. Once the fragment is visible, a
                // further right press calls that fragment's selectTab with -1.
                if (fragments.get(position).isVisible()){
                    fragments.get(position).selectTab(-1);
                }else {
                    selectTab(position);
                }
                return true;
            }else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN){
                // Down on the last tab is consumed, so focus cannot move below the list.
                if (position == getItemCount() - 1){
                    return true;
                }

            }else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT){//左键在本item按下时打标记；只收到抬起（焦点刚从fragment移回）时重新选中当前tab
                if (event.getAction() == KeyEvent.ACTION_DOWN){
                    v.setTag(System.currentTimeMillis());
                    return true;
                }else if (event.getAction() == KeyEvent.ACTION_UP){
                    Object obj = v.getTag();
                    if (obj == null){
                        selectTab(getCurrentPosition());
                    }
                    v.setTag(null);
                    return true;
                }
            }
            return false;
        }
    };


    /**
     * -1 stands for no tab shown yet.
     */
    public int currentPosition = -1;

    public int getCurrentPosition() {
        return currentPosition;
    }

    //切换Tab，显示对应fragment
    public void selectTab(final int newPosition) {
        // Picking the tab already current skips the transaction. It only restyles the tab and
        // requests focus after 100 ms, and does nothing if no TextView is bound for that position
        // yet.
        if (currentPosition == newPosition){
            final TextView currentView = tabViews.get(currentPosition);
            if (currentView == null){
                return;
            }
            currentView.setTextColor(ContextCompat.getColor(mContext, R.color.common_yellow_bg3));
            currentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!currentView.hasFocus()){
                        currentView.requestFocus();
                    }
                }
            }, 100);
            return;
        }

        // mContext must be a BaseActivity, or this cast throws.
        FragmentTransaction transaction = ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction();
        // On the first call currentPosition is -1, so fragments.get(-1) throws and the exception
        // is swallowed. The transaction then only adds or shows the new fragment.
        try {
            transaction.hide(fragments.get(currentPosition));
        }catch (Exception ignored){
        }
        // A fragment not yet in the manager is added to frame_content. Later selections only show
        // it again, as hiding leaves it added.
        if (!fragments.get(newPosition).isAdded()){
            transaction.add(R.id.frame_content, fragments.get(newPosition)).show(fragments.get(newPosition));
        }else {
            transaction.show(fragments.get(newPosition));
        }
        transaction.commit();

        TextView currentView = tabViews.get(currentPosition);
        if (currentView != null){
            currentView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            currentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        TextView selectView = tabViews.get(newPosition);
        if (selectView != null){
            selectView.setTextColor(ContextCompat.getColor(mContext, R.color.common_yellow_bg3));
            selectView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectView.requestFocus();
        }


        currentPosition = newPosition;
        // Line breaks in the label are removed for the title, so "My\nList" becomes "MyList".
        titleView.setText(mDatas.get(newPosition).replace("\n", ""));
    }
}
