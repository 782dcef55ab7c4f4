/*
 * Builds one MallOrderItemFragment per child of the inherited nav bar, indexed by the child's
 * position. Key presses go first to the current tab's fragment and fall back to the parent class.
 */
package app.mall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.telvario.magic.fragment.NavFragment;
import com.telvario.magic.mall.MallOrderItemFragment;
import com.telvario.magic.tv.R;

import app.base.view.PageView;

import java.util.ArrayList;

public class MallOrderFragment extends NavFragment implements PageView {

    /**
     * The type goes into the arguments bundle under the key "type", and fragment arguments survive
     * re-creation.
     */
    public static MallOrderFragment newInstance(int type) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        initView();
    }

    public final void initView() {
        fragments = new ArrayList<>();
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            View childAt = ll_nav_bar.getChildAt(i);
            // The tag is the child's index, so tab view i, tag i and fragment i line up.
            childAt.setTag(i);
            childAt.setOnFocusChangeListener(this.focusListener);
            childAt.setOnClickListener(this.clickListener);
            childAt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Consumes the up key on every tab, both press and release, so focus cannot
                    // move up off the nav bar; every other key passes on.
                    return keyCode == KeyEvent.KEYCODE_DPAD_UP;
                }
            });
            fragments.add(new MallOrderItemFragment(i));
        }
        // Runs after the loop so the fragment list is full when the starting tab is selected.
        selectTab(currentTab);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only indexes the list when currentTab is below its size; a true result from that tab's
        // fragment ends handling there.
        if (!(fragments.size() <= currentTab)) {
            if (fragments.get(currentTab).onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refresh(Object object) {
    }

    @Override
    public void loadMore(Object object) {
    }

    @Override
    public void other(Object... objects) {
        Object code = objects[0];
        int position = (int) objects[1];
    }

    @Override
    public int getTabId(int index) {
        return ll_nav_bar.getChildAt(index).getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_order_layout;
    }
}
