/*
 * Shows a home-page block as a titled grid of text-only items, using the same layout that
 * CommonSectionView inflates. The column count from the constructor becomes the GridLayoutManager
 * span count in setData. setData must run after construction to attach that manager and a
 * GridSectionAdapter over the block's items.
 */
package app.home.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvario.magic.bean.HomeSectionBean;
import com.telvario.magic.bean.SectionItemBean;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GridSectionView extends ConstraintLayout{

    public final Context context;
    public int columns;
    public final LayoutInflater inflater;
    public LimitHVRecyclerView recycler;
    public TextView titleView;


    public GridSectionView(Context context, int columns) {
        super(context);
        this.context = context;
        this.columns = columns;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    public final void initViews() {
        View view = inflater.inflate(R.layout.view_tab_common_sections, this, true);
        recycler = (LimitHVRecyclerView) view.findViewById(R.id.rv_banner_list);
        titleView = view.findViewById(R.id.tv_section_item_title);
    }

    /**
     * The block name is always shown, unchanged. GridLayoutManager throws for a span count below
     * 1, so columns must be at least 1.
     */
    public void setData(HomeSectionBean home) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(home.blockName);
        // One span per configured column, so items wrap into rows of that many.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(context, this.columns);
        recycler.setLayoutManager(gridlayoutManager);
        GridSectionAdapter adapter = new GridSectionAdapter(context, home.blockItems, this.columns);
        recycler.setAdapter(adapter);
    }

    public class GridSectionAdapter extends CommonAdapter<SectionItemBean>{

        public GridSectionAdapter(Context context, List<SectionItemBean> datas, int columns) {
            super(context, R.layout.item_choose, datas);
        }


        /**
         * Each item only has its title bound into the tv_cast_number text view. No focus or click
         * listeners are set.
         */
        @Override
        public void convert(final ViewHolder holder, final SectionItemBean bean, int pos) {
            holder.setText(R.id.tv_cast_number, bean.itemTitle);
        }

    }
}
