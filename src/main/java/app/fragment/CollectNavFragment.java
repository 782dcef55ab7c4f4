/*
 * Builds a seven-page collections screen whose tabs are the views already in the fragment_collect
 * layout. The base NavFragment supplies currentTab, fragments, ll_nav_bar, the focus and click
 * listeners and selectTab. initViewAndData reads the start tab from the "type" argument, and
 * initView then fills the page list with MyCollectFragment indices 0 to 6, binds every tab view
 * and selects the start tab.
 */
package app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.telvario.magic.fragment.MyCollectFragment;
import com.telvario.magic.fragment.NavFragment;
import com.telvario.magic.tv.R;

import java.util.ArrayList;

public class CollectNavFragment extends NavFragment {


    /**
     * The start tab is stored under "type", and initViewAndData reads it without a null check, so
     * instances need arguments set as this factory does.
     */
    public static CollectNavFragment newInstance(int currentTab) {
        CollectNavFragment fragment = new CollectNavFragment();
        Bundle args = new Bundle();
        args.putInt("type", currentTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        currentTab = getArguments().getInt("type");
        initView();
    }

    public final void initView() {
        fragments = new ArrayList<>();
        fragments.add(MyCollectFragment.newInstance(0));
        fragments.add(MyCollectFragment.newInstance(1));
        fragments.add(MyCollectFragment.newInstance(2));
        fragments.add(MyCollectFragment.newInstance(3));
        fragments.add(MyCollectFragment.newInstance(4));
        fragments.add(MyCollectFragment.newInstance(5));
        fragments.add(MyCollectFragment.newInstance(6));
        // Each tab is tagged with its child position, which is the same index its page has in
        // fragments. The key listener consumes DPAD_UP, so focus cannot move up out of the bar.
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            View child = ll_nav_bar.getChildAt(i);
            child.setTag(i);
            child.setOnFocusChangeListener(focusListener);
            child.setOnClickListener(clickListener);
            child.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return true;
                    }
                    return false;
                }
            });
        }
        selectTab(currentTab);

    }

}
