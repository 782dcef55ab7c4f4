/*
 * Base for screens that show a row of tab labels above a content frame, where each tab maps to one
 * child fragment by index. Each label's tag must hold its Integer index. Focusing a label scales
 * it up and switches tabs through selectTab, losing focus scales it back, and clicking it asks
 * that tab's fragment to refresh. The fragments list must be filled before any tab is focused or
 * clicked.
 */
package com.telvario.magic.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.telvario.magic.tv.R;

import app.base.view.LoadView;
import app.fragment.LazyLoadFragment;
import app.util.MainThreadHandler;
import app.util.ViewAnimUtil;

import java.util.List;

public abstract class NavFragment extends LazyLoadFragment implements LoadView {


    @BindView(R.id.ll_nav_bar)
    public LinearLayout ll_nav_bar;

    /**
     * Index of the tab whose fragment is currently shown; selectTab hides that fragment before
     * showing the new one.
     */
    public int currentTab = 0;

    //存放多个Fragment
    public List<LazyLoadFragment> fragments;


    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                selectTab((Integer) v.getTag());
            } else {
                ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            fragments.get((Integer) v.getTag()).onRefreshRequest();
        }
    };

    // tabIdx 从 0 开始
    @Override
    public void selectTab(int idx) {
        // Indices past the last fragment are ignored.
        if (idx > fragments.size() - 1) {
            return;
        }

        // -1 focuses the first nav label after 100 ms instead of switching tabs.
        if (idx == -1) {
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView navItem = (TextView) ll_nav_bar.getChildAt(0);
                    if (navItem != null) {
                        navItem.requestFocus();
                    }
                }
            }, 100L);
            return;
        }

        // Restyles the old tab to white, normal text and the new tab to yellow, bold text.
        TextView currentTextView = (TextView) ll_nav_bar.getChildAt(currentTab);
        if (currentTextView != null) {
            currentTextView.setTextColor(getContext().getResources().getColor(R.color.white));
            currentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        TextView selectedTextView = (TextView) ll_nav_bar.getChildAt(idx);
        if (selectedTextView != null) {
            selectedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectedTextView.setTextColor(getContext().getResources().getColor(R.color.common_yellow_bg3));
        }

        //开启一个Fragment事务
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        //先隐藏当前的Fragment
        transaction.hide(fragments.get(currentTab));

        //判断要显示的Fragment是否已经被添加了，如果被添加了，则直接显示，否则将它添加到Activity中
        if (!fragments.get(idx).isAdded()) {
            // A fragment is added to the frame the first time its tab is chosen and only shown
            // afterwards, so each child keeps its state between switches.
            transaction.add(R.id.frame_content, fragments.get(idx)).show(fragments.get(idx));
        } else {
            transaction.show(fragments.get(idx));
        }
        transaction.commit();
        currentTab = idx;
    }

    /**
     * Returns the view id of the nav label at idx.
     */
    public int getTabId(int idx) {
        return ll_nav_bar.getChildAt(idx).getId();
    }
}
