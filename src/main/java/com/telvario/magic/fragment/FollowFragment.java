/*
 * Shows one of three followed lists in a two-column grid: users, programs or brands, chosen by the
 * type given to newInstance (1, 2 or 3). initViewAndData reads that type and asks a
 * FollowPresenter for the matching list. Results arrive in other as the data plus the type, and
 * the type picks the binder that builds a new adapter. Each binder scales a focused cell's content
 * and scrolls it toward the centre. A click opens the user page, the program page or the brand's
 * shop. refresh and loadMore only hide the loading dialog.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.bean.FansBean;
import com.telvario.magic.bean.FollowProgramBean;
import com.telvario.magic.bean.UserShopListBean;
import com.telvario.magic.presenter.FollowPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;

import app.fragment.LazyLoadFragment;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ViewAnimUtil;
import app.base.view.PageView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FollowFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.list)
    public TurnNextRecyclerView list;

    public FollowPresenter presenter;


    /**
     * The type travels in the fragment arguments, so it is still there after recreation.
     * initViewAndData reads it back.
     */
    public static FollowFragment newInstance(int type) {
        FollowFragment fragment = new FollowFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        int type = getArguments().getInt("type");
        presenter = new FollowPresenter();
        presenter.attachView(this);
        presenter.attachListView(list);
        showLoadingDialog();
        // A type other than 1, 2 or 3 requests nothing, and the loading dialog shown above stays
        // up.
        switch (type) {
            case 1:
                presenter.getFollowList();
                //关注用户
                break;
            case 2:
                presenter.getFollowProgramList();
                //关注节目
                break;
            case 3:
                //关注品牌
                presenter.getFollowChantList();
                break;
        }
    }

    @Override
    public void selectTab(int position) {
        // Only position -1 moves focus, to grid cell 0 after 100 ms. With no layout manager yet,
        // or no laid-out cell at 0, nothing is focused.
        if(position == -1){
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
                if (view != null) view.requestFocus();
            }
        }, 100);
        }
    }


    @Override
    public void refresh(Object bean) {
        hideLoadingDialog();
    }


    @Override
    public void loadMore(Object bean) {
        hideLoadingDialog();
    }

    @Override
    public void other(Object... objects) {
        hideLoadingDialog();
        // objects[0] is the data list and objects[1] its list type, unboxed to int. The type
        // decides which binder casts the data.
        Object bean = objects[0];
        int type = (int) objects[1];

        switch (type) {
            case 1:
                //关注用户
                bindFansList(bean);
                break;
            case 2:
                //关注节目
                bindProgramList(bean);
                break;
            case 3:
                //关注品牌
                bindChantList(bean);
                break;
        }
    }

    public final void bindChantList(Object bean) {
        // Unchecked cast: the data must hold brand rows, or reading an element in convert throws.
        List<UserShopListBean.MerChantFollowRspDTOsBean> listBean = (List<UserShopListBean.MerChantFollowRspDTOsBean>) bean;
        CommonAdapter<UserShopListBean.MerChantFollowRspDTOsBean> adapter = new CommonAdapter<UserShopListBean.MerChantFollowRspDTOsBean>(getContext(), R.layout.item_follow_chant_layout, listBean) {
            @Override
            public void convert(final ViewHolder holder, UserShopListBean.MerChantFollowRspDTOsBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_img);
                ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(FollowFragment.this), imageView, item.getLogoUrl());
                holder.setText(R.id.tv_name, item.getShopName());
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On focus, the ll_content child scales up and the cell scrolls toward the
                        // centre of its parent RecyclerView. A layout without ll_content skips
                        // only the scaling.
                        if (hasFocus) {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.0f, 1.1f);
                            }
                            //处理滚动居中
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.1f, 1.0f);
                            }
                        }
                    }
                });
            }
        };
        // Each bind installs a new layout manager and adapter, replacing whatever list was shown
        // before.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, RecyclerView.ViewHolder holder, int position) {
                // Opens the shop for the item's getChantId value.
                MallShopActivity.launchByChantId( adapter.getDatas().get(position).getChantId());
            }

            @Override
            public boolean onItemLongClick(View parent, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Same grid, focus and centring as bindChantList, here for programs. A click routes to
     * /dare_work/program with the item's id as programId.
     */
    public final void bindProgramList(Object bean) {
        List<FollowProgramBean.ListBean> listBeans = (List<FollowProgramBean.ListBean>) bean;
        CommonAdapter<FollowProgramBean.ListBean> adapter = new CommonAdapter<FollowProgramBean.ListBean>(getContext(), R.layout.item_follow_program_layout, listBeans) {
            @Override
            public void convert(final ViewHolder holder, FollowProgramBean.ListBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_img);
                ImageLoader.loadUrl(com.bumptech.glide.Glide.with(FollowFragment.this), imageView, item.getIconResourceUrl());
                holder.setText(R.id.tv_name, item.getName());
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.0f, 1.1f);
                            }
                            //处理滚动居中
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.1f, 1.0f);
                            }
                        }
                    }
                });
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, RecyclerView.ViewHolder holder, int position) {
                ARouter.getInstance().build("/dare_work/program")
                        .withString("programId", adapter.getDatas().get(position).getId()).navigation();
            }

            @Override
            public boolean onItemLongClick(View parent, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Same pattern for followed users, with a follower count added from getFunsCount. A click
     * routes to /short_video/user_info with the item's userId.
     */
    public final void bindFansList(Object bean) {
        List<FansBean.ListBean> listBeans = (List<FansBean.ListBean>) bean;
        CommonAdapter<FansBean.ListBean> adapter = new CommonAdapter<FansBean.ListBean>(getContext(), R.layout.item_follow_user_layout, listBeans) {
            @Override
            public void convert(final ViewHolder holder, FansBean.ListBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_img);
                ImageLoader.loadUrl(com.bumptech.glide.Glide.with(FollowFragment.this), imageView, item.getIcon());
                holder.setText(R.id.tv_name, item.getBabyName());
                // Concatenating with an empty string passes the count to setText as text.
                holder.setText(R.id.tv_fanscount, "" + item.getFunsCount());
                holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.0f, 1.1f);
                            }
                            //处理滚动居中
                            RecyclerViewUtil.smoothScrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                        } else {
                            View innerView = v.findViewById(R.id.ll_content);
                            if (innerView != null) {
                                ViewAnimUtil.scaleBounce(innerView, 1.1f, 1.0f);
                            }
                        }
                    }
                });
            }
        };
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parent, RecyclerView.ViewHolder holder, int position) {
                ARouter.getInstance().build("/short_video/user_info")
                        .withString("userId", adapter.getDatas().get(position).getUserId()).navigation();
            }

            @Override
            public boolean onItemLongClick(View parent, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


}
