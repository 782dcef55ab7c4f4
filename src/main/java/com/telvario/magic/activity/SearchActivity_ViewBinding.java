/*
 * Attaches SearchActivity's views to its fields and sends clicks on four views to its
 * onViewClicked, using ButterKnife helpers. The constructor looks up each view by id under the
 * given root, casts it to the field's type and stores it. Views with a click handler are also kept
 * in this object's own fields so that unbind can later detach their listeners. unbind may run only
 * once: it clears the target's fields and listeners so the views stop referring to the activity.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    public SearchActivity target;
    /**
     * These four views are held only so unbind can remove their listeners; itv_back, iv_del and
     * iv_clear have no activity field, so these are the only references kept to them.
     */
    public View viewTvNum;
    public View viewItvBack;
    public View viewIvDel;
    public View viewIvClear;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
        this.target = searchActivity;
        // findRequiredView throws if the id is absent from the layout, and this description names
        // the field and method in that error. The same view instance is then cast for the field
        // and given the listener.
        View tvNumView = Utils.findRequiredView(view, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
        searchActivity.tvNum = Utils.castView(tvNumView, R.id.tv_num, "field 'tvNum'", TextView.class);
        this.viewTvNum = tvNumView;
        // A DebouncingOnClickListener drops a click that follows too closely on another, so one
        // press does not run onViewClicked twice. All four listeners call the same method, which
        // has to tell them apart by view id.
        tvNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                searchActivity.onViewClicked(v);
            }
        });
        searchActivity.tvSearchTip = Utils.findRequiredViewAsType(view, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
        searchActivity.tvInput = Utils.findRequiredViewAsType(view, R.id.tv_input, "field 'tvInput'", TextView.class);
        searchActivity.rvNum = Utils.findRequiredViewAsType(view, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
        searchActivity.rvIndicator = Utils.findRequiredViewAsType(view, R.id.rv_indicator, "field 'rvIndicator'", LimitHVRecyclerView.class);
        searchActivity.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        searchActivity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        searchActivity.llEmpty2 = Utils.findRequiredViewAsType(view, R.id.ll_empty2, "field 'llEmpty2'", LinearLayout.class);
        searchActivity.rvContent2 = Utils.findRequiredViewAsType(view, R.id.rv_content2, "field 'rvContent2'", RecyclerView.class);
        searchActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'relativeLayout'", RelativeLayout.class);
        // This view is bound for its click only; the activity gets no field for it.
        View itvBackView = Utils.findRequiredView(view, R.id.itv_back, "method 'onViewClicked'");
        this.viewItvBack = itvBackView;
        itvBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                searchActivity.onViewClicked(v);
            }
        });
        View ivDelView = Utils.findRequiredView(view, R.id.iv_del, "method 'onViewClicked'");
        this.viewIvDel = ivDelView;
        ivDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                searchActivity.onViewClicked(v);
            }
        });
        View ivClearView = Utils.findRequiredView(view, R.id.iv_clear, "method 'onViewClicked'");
        this.viewIvClear = ivClearView;
        ivClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                searchActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity searchActivity = this.target;
        // A null target means unbind already ran, so a second call is an error rather than a
        // no-op.
        if (searchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchActivity.tvNum = null;
        searchActivity.tvSearchTip = null;
        searchActivity.tvInput = null;
        searchActivity.rvNum = null;
        searchActivity.rvIndicator = null;
        searchActivity.rvContent = null;
        searchActivity.llEmpty = null;
        searchActivity.llEmpty2 = null;
        searchActivity.rvContent2 = null;
        searchActivity.relativeLayout = null;
        // Listeners are removed as well as fields cleared, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        this.viewTvNum.setOnClickListener(null);
        this.viewTvNum = null;
        this.viewItvBack.setOnClickListener(null);
        this.viewItvBack = null;
        this.viewIvDel.setOnClickListener(null);
        this.viewIvDel = null;
        this.viewIvClear.setOnClickListener(null);
        this.viewIvClear = null;
    }
}
