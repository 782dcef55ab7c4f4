/*
 * Shows one of three horizontal, focus-driven lists, chosen by the integer "type" argument: 1 for
 * fans, 2 for followed programs and 3 for followed shops. initViewAndData attaches a
 * FollowPresenter and then asks it for the matching list, and onDestroy detaches it if one was
 * created. Results arrive through other(list, type), which hands the list to the show method for
 * that code. Each show method installs a new adapter and horizontal LinearLayoutManager, so each
 * delivery replaces the last. Focused rows scale their ll_content up and scroll themselves to the
 * centre.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvario.magic.bean.FansBean;
import com.telvario.magic.bean.FollowProgramBean;
import com.telvario.magic.bean.UserShopListBean;
import com.telvario.magic.presenter.FollowPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.base.view.PageView;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import app.fragment.LazyLoadFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * Serves as the PageView that results are reported to; refresh and loadMore are empty, so other()
 * is the only callback that updates the list.
 */
public class MyOrderFragment extends LazyLoadFragment implements PageView {
    /**
     * Assigned by MyOrderFragment_ViewBinding from R.id.list and set back to null on unbind; every
     * show method writes to this view.
     */
    @BindView(R.id.list)
    public TurnNextRecyclerView list;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    /**
     * Stays null until initViewAndData runs; onDestroy checks for that case.
     */
    public FollowPresenter presenter;

    @Override
    public void refresh(Object obj) {

    }

    @Override
    public void loadMore(Object obj) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();
        // Arguments must be set because getArguments() is dereferenced directly. An absent "type"
        // key gives 0 through Bundle.getInt, so no case matches and no list is requested.
        int type = getArguments().getInt("type");
        presenter = new FollowPresenter();
        // Attaching first means the request that follows has a PageView to report back to.
        presenter.attachView(this);
        switch (type) {
            case 1://粉丝列表
                presenter.getFollowList();
                break;
            case 2://关注节目
                presenter.getFollowProgramList();
                break;
            case 3://关注店铺
                presenter.getFollowChantList();
                break;
        }
    }

    public final void initView() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets the fragment be destroyed even when initViewAndData never ran and no
        // presenter exists.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void other(Object... args) {
        // args[0] is the list and args[1] an Integer type code, read with an (int) unboxing cast
        // that throws ClassCastException for any other type. The codes must match the list:
        // other(shops, 1) sends shop items to showFansList, and that fails only when a row binds.
        // Codes outside 1 to 3 change nothing.
        Object item = args[0];
        int type = (int) args[1];
        switch (type) {
            case 1:
                showFansList(item);
                break;
            case 2:
                showProgramList(item);
                break;
            case 3:
                showChantList(item);
                break;
        }
    }

    /**
     * 显示关注店铺列表
     */
    public final void showChantList(Object item) {
        // The unchecked cast checks only that item is a List; element types are first read when
        // rows bind.
        List<UserShopListBean.MerChantFollowRspDTOsBean> oldList = (List<UserShopListBean.MerChantFollowRspDTOsBean>) item;
        com.zhy.adapter.recyclerview.MultiItemTypeAdapter<UserShopListBean.MerChantFollowRspDTOsBean> adapter = new CommonAdapter<UserShopListBean.MerChantFollowRspDTOsBean>(getContext(), R.layout.item_follow_chant_layout, oldList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserShopListBean.MerChantFollowRspDTOsBean item, int position) {
                // Each bind replaces the recycled row's focus listener. On gain, ll_content grows
                // from 1 to 1.1 and the row scrolls to the centre of its parent; on loss it
                // returns from 1.1 to 1.
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1f, 1.1f);
                            // An attached row's parent is the RecyclerView, and a row can only
                            // take focus while attached.
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.1f, 1f);
                        }
                    }
                });
            }
        };
        // Installing a new layout manager and adapter on each call drops whatever the list showed
        // before.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 显示关注节目列表
     */
    public final void showProgramList(Object item) {
        List<FollowProgramBean.ListBean> oldList = (List<FollowProgramBean.ListBean>) item;
        com.zhy.adapter.recyclerview.MultiItemTypeAdapter<FollowProgramBean.ListBean> adapter = new CommonAdapter<FollowProgramBean.ListBean>(getContext(), R.layout.item_follow_program_layout, oldList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, FollowProgramBean.ListBean item, int position) {
                // Glide.with(this fragment) scopes the image load to the fragment's lifecycle; the
                // icon URL goes to R.id.iv with default_chang passed alongside.
                ImageLoader.loadUrlWithPlaceholderSwapped(com.bumptech.glide.Glide.with(MyOrderFragment.this), item.getIconResourceUrl(), holder.getView(R.id.iv), R.mipmap.default_chang);
                holder.setText(R.id.tv_name, item.getName());
                // Concatenating "" gives setText a String, so a play count of 42 appears as "42".
                holder.setText(R.id.tv_info, item.getFirstRecommentPlayNum() + "");
                // Same focus handling as the shop rows: scale up and centre on gain, scale back on
                // loss.
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1f, 1.1f);
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.1f, 1f);
                        }
                    }
                });
            }
        };
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 显示粉丝列表
     */
    public final void showFansList(Object object) {
        List<FansBean.ListBean> oldList = (List<FansBean.ListBean>) object;
        com.zhy.adapter.recyclerview.MultiItemTypeAdapter<FansBean.ListBean> adapter = new CommonAdapter<FansBean.ListBean>(getContext(), R.layout.item_follow_program_layout, oldList) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, FansBean.ListBean item, int position) {
                // The icon is loaded into R.id.iv_img through a Glide request bound to this
                // fragment.
                ImageLoader.loadUrlWithPlaceholderSwapped(com.bumptech.glide.Glide.with(MyOrderFragment.this), item.getIcon(), holder.getView(R.id.iv_img), R.mipmap.default_chang);
                holder.setText(R.id.tv_name, item.getBabyName());
                // The follow count becomes text by concatenation, so 7 appears as "7".
                holder.setText(R.id.tv_num, item.getFollowNum() + "");
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1f, 1.1f);
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            ViewAnimUtil.scaleBounce(v.findViewById(R.id.ll_content), 1.1f, 1f);
                        }
                    }
                });
            }
        };
        // The new layout manager and adapter replace those installed by any earlier delivery.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
