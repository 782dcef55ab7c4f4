/*
 * Builds a two-page history screen, with HistoryVideoFragment at index 0 and BrowseGoodsFragment
 * at index 1, on the tab views of the fragment_history layout. initViewAndData reads the start tab
 * from the "type" argument and keeps NavFragment's currentTab when there are no arguments.
 * initView then builds the pages, gives each tab its index tag and its listeners, and calls
 * selectTab to show the start page.
 */
package app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.telvario.magic.fragment.BrowseGoodsFragment;
import com.telvario.magic.fragment.HistoryVideoFragment;
import com.telvario.magic.fragment.NavFragment;
import com.telvario.magic.tv.R;

import java.util.ArrayList;

public class HistoryNavFragment extends NavFragment {

    public static HistoryNavFragment newInstance(int currentTab) {
        HistoryNavFragment fragment = new HistoryNavFragment();
        Bundle args = new Bundle();
        args.putInt("type", currentTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            currentTab = getArguments().getInt("type");
        }
        initView();
    }

    public final void initView() {
        fragments = new ArrayList<>();
        fragments.add(HistoryVideoFragment.newInstance());
        fragments.add(BrowseGoodsFragment.newInstance());
        // Tab order in the layout must match page order here, because each child's tag is its
        // position, the same index its page has in fragments. DPAD_UP is consumed so focus stays
        // in the bar.
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            View child = ll_nav_bar.getChildAt(i);
            child.setTag(i);
            child.setOnFocusChangeListener(focusListener);
            child.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return true;
                    }
                    return false;
                }
            });
            child.setOnClickListener(clickListener);
        }
        selectTab(currentTab);
    }
}
