/*
 * Shows a product's comments in a key-driven UI. The product id comes from the route extra set by
 * launch(). Each child of ll_nav_bar is a filter tab, and selecting one asks the presenter for a
 * page of comments of the matching type. The reply arrives in other(), which writes counts into
 * the tabs and then either builds a fresh list adapter or appends to the current one. Each comment
 * holds a horizontal strip of media, and clicking an item opens a preview dialog. In that dialog
 * the one AliyunRenderView created in initViews() is moved into whichever video cell has focus and
 * plays it there. The activity lifecycle pauses, restarts and finally releases this shared player.
 */
package com.telvario.magic.mall;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.cicada.player.utils.Logger;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.adapter.base.WrapContentLinearLayoutManager;
import com.telvario.magic.bean.CommentListBean;
import com.telvario.magic.presenter.MallShopPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.mall.dialog.BaseDialog;
import app.base.view.PageView;
import app.ui.adapter.FooterAdapter;
import app.util.ImageLoader;
import app.util.RecyclerViewUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 商品评论
 */
@Route(path = "/mall/goods/comment")
public class MallShopGoodsCommentActivity extends BaseActivity implements PageView {

    @BindView(R.id.ll_nav_bar)
    public LinearLayout ll_nav_bar;
    @BindView(R.id.list_items)
    public LimitHVRecyclerView list_items;
    /**
     * The comment list adapter. other() replaces it whenever a page-1 result arrives. Its
     * onFocusTextChanged callback requests the next page.
     */
    public FooterAdapter<CommentListBean.EstimaInfoBean> commentAdapter;
    @BindView(R.id.fl_full)
    public FrameLayout relativeLayout;

    // 评论类型：全部、有图、视频
    public int[] tabTypes = {0, 2, 3};
    /**
     * Indexes both tabTypes and the children of ll_nav_bar, so the tab order in the layout must
     * match tabTypes; for example, child 1 sends type 2.
     */
    public int selectedTab = 0;

    /**
     * Filled from the route extra of the same name, which launch() puts in. The two names must
     * match.
     */
    @Autowired(name = "mallGoodsId")
    public String goodsId;
    /**
     * Pages start at 1. onTabClick resets this to 1 and the adapter's focus callback increments
     * it. The value also decides in other() whether results replace the list or are appended.
     */
    public int pageNum = 1;
    /**
     * Besides sizing requests, this is the threshold in other(): a page with fewer than 20 items
     * sets the footer's flag to false.
     */
    public int pageSize = 20;
    public MallShopPresenter presenter;
    public BaseDialog commentDialog;

    public static void launch(String goodsId) {
        Log.i("hbm", "当前商品ID" + goodsId);
        ARouter.getInstance().build("/mall/goods/comment")
                .withString("mallGoodsId", goodsId)
                .navigation();
    }
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The presenter must be attached before initViews() runs. The first tab's callOnClick
        // there reaches loadComments() straight away, and loadComments() uses presenter.
        presenter = new MallShopPresenter();
        presenter.attachView(this);
        initViews();
    }

    public final void loadComments() {
        showLoadingDialog();
        // Sends the type code for the selected tab; for example, selectedTab 2 sends tabTypes[2] =
        // 3. The result comes back through other(), which hides the loading dialog again.
        presenter.findPageGoodsParentEstimate(goodsId, pageNum, pageSize, tabTypes[selectedTab]);
    }

    // 视频播放视图
    public AliyunRenderView playerView;

    public final void initViews() {
        View.OnClickListener tabOnClickListener = view -> onTabClick(view);
        // 设置点击监听，默认加载第一个
        for (int i = 0; i < ll_nav_bar.getChildCount(); i++) {
            // The cast assumes every child of ll_nav_bar is a TextView. The tag stores the child
            // index, which onTabClick reads back as the tab to select.
            TextView textView = (TextView) ll_nav_bar.getChildAt(i);
            textView.setTag(i);
            textView.setOnClickListener(tabOnClickListener);
            textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The background depends on focus and on whether this tab is the selected
                        // one. A focused selected tab gets the _sel_min_sel drawable. A
                        // non-selected tab losing focus gets #CCCCC0, and the selected tab losing
                        // focus gets #00ADEF.
                        v.setBackgroundResource(ll_nav_bar.getChildAt(selectedTab) == v?
                                R.drawable.mall_item_ccccc_selector_sel_min_sel: R.drawable.mall_item_ccccc_selector_sel_min);
                    } else {
                        v.setBackgroundColor(Color.parseColor(ll_nav_bar.getChildAt(selectedTab) == v?
                                "#00ADEF": "#CCCCC0"));
                    }
                }
            });
            if (i == 0) {
                // Focusing and clicking the first tab in code loads page 1 of type 0 without any
                // user input.
                textView.requestFocus();
                textView.callOnClick();
            }
        }

        //初始化播放器
        try {
            // The player is made once and reused. It starts in fl_full and is later moved into
            // preview dialog cells, so it outlives any one dialog.
            playerView = new AliyunRenderView(this);
            playerView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
            playerView.setKeepScreenOn(true);
            playerView.setLoop(false);
            // 非 x86 设备上关闭播放器的控制台日志
            if (Build.VERSION.SDK_INT >= 21 && !"x86".equals(Build.SUPPORTED_ABIS[0])) {
                Logger.getInstance(getBaseContext()).enableConsoleLog(false);
            }
            playerView.setAutoPlay(true);
            // The player stays INVISIBLE from the moment it is added until the first frame
            // renders.
            playerView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    playerView.setVisibility(View.VISIBLE);
                }
            });
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Match-parent params are set here, so later code can read and resize
            // playerView.getLayoutParams().
            relativeLayout.addView(playerView, layoutParams);
            playerView.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
        }

    }

    private void onTabClick(View view) {
        int index = (int) view.getTag();
        // Resetting the page before selectTab() makes the request fetch page 1. It also makes
        // other() build a new adapter instead of appending to the previous tab's list.
        pageNum = 1;
        selectTab(index);
    }

    @Override
    public void loadMore(Object data) {
        // Only hides the loading dialog; page data is handled in other().
        hideLoadingDialog();
    }

    /**
     * resItems is the media list of one comment, and position is the index to focus once the
     * dialog's list is laid out.
     */
    public final void showPreviewDialog(ArrayList<CommentListBean.ResItemBean> resItems, int position) {
        // 如果当前存在评论弹框，取消并移除当前评论弹框
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        // Only one preview dialog is tracked at a time, in commentDialog.
        BaseDialog previewDialog = new BaseDialog(getThis()) {
            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                commentDialog = null;
                // Stopping here ends playback when the dialog closes, whether or not a cell still
                // had focus.
                if (playerView != null) playerView.stop();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_dialog_comment_show_image;
            }

            @Override
            public void initViews(View view, DialogViewHelper helper) {
                LimitHVRecyclerView recyclerView = (LimitHVRecyclerView) helper.findView(R.id.list_child);
                CommonAdapter<CommentListBean.ResItemBean> adapter = new CommonAdapter<CommentListBean.ResItemBean>(getThis(), R.layout.dialog_mall_shop_comment_child_layout, resItems) {
                    @Override
                    public void convert(ViewHolder holder, CommentListBean.ResItemBean s, int position) {
                        View btnPlay = holder.getView(R.id.iv_ic_play);
                        ImageView ivBg = holder.getView(R.id.iv_bg);
                        FrameLayout videoContent = holder.getView(R.id.video_content);
                        // Video items show the play button and hide the still image, while image
                        // items do the opposite.
                        btnPlay.setVisibility(s.isVideo() ? View.VISIBLE : View.GONE);
                        ivBg.setVisibility(s.isVideo() ? View.GONE : View.VISIBLE);
                        // isPlay is a Boolean. null means the item is not focused, and only
                        // true moves the player into this cell.
                        if (s.isPlay != null && s.isPlay) {
                            btnPlay.setVisibility(View.GONE);
                            if (playerView != null) {
                                ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
                                // The player takes the cell's video_content width and height, so
                                // it fills the space the layout gives the video.
                                layoutParams.width = videoContent.getLayoutParams().width;
                                layoutParams.height = videoContent.getLayoutParams().height;
                                playerView.setLayoutParams(layoutParams);
                                playerView.setVisibility(View.VISIBLE);
                                // A view can have only one parent, so the player is detached
                                // from its previous parent first.
                                if(playerView.getParent() != null) ((ViewGroup) playerView.getParent()).removeView(playerView);
                                try {
                                    // Index 0 places the player beneath video_content's other
                                    // children.
                                    videoContent.addView(playerView, 0);
                                } catch (Exception e) {
                                }
                            }
                        }
                        Log.i("hbm", "当前加载的图片地址" + s.url);
                        ImageLoader.loadUrlWithPlaceholder(Glide.with(MallShopGoodsCommentActivity.this), ivBg, s.url, R.mipmap.default_chang);
                        // Runs after the player may have been moved, so a true isPlay starts
                        // playback inside this cell.
                        updatePlayback(s);
                        // The listener passes the cell's play button as the view argument, so
                        // losing focus can show it again.
                        holder.getConvertView().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChanged(recyclerView, s, position,btnPlay,v,hasFocus));

                    }

                    // Gaining focus scales the item up, centres it and, for video, sets isPlay and
                    // rebinds so convert() moves the player in. Losing focus clears the flag,
                    // shows the play button and stops the player.
                    private void onItemFocusChanged(LimitHVRecyclerView recyclerView, CommentListBean.ResItemBean item, int position, View view, View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Focus grows the cell from 1.0 to 1.1 scale and centres it in the
                            // strip; losing focus shrinks it back.
                            ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
                            RecyclerViewUtil.smoothScrollToCenter(recyclerView, v);
                            if (item.isVideo()) {
                                item.isPlay = true;
                                try {
                                    // Passing the item as payload makes the adapter rebind this
                                    // position. convert() then moves the player in and
                                    // updatePlayback() starts the video.
                                    notifyItemChanged(position, item);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
                            if (item.isVideo()) {
                                // Set to null rather than false, so a later rebind skips the item
                                // in updatePlayback() instead of pausing.
                                item.isPlay = null;
                                playerView.stop();
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Handles three states. null does nothing, false pauses the shared player, and
                    // true starts the item's videoUrl. An empty URL shows a toast and starts
                    // nothing.
                    public final void updatePlayback(CommentListBean.ResItemBean item) {
                        // Skips items that are not focused.
                        if (null == item.isPlay) return;
                        if (!item.isPlay) {
                            Log.i("hbm", "播放暂停了");
                            playerView.pause();
                        } else {
                            if (TextUtils.isEmpty(item.videoUrl)) {
                                ToastUtil.showToast("视频地址 “空”");
                                return;
                            }
                            playerView.setKeepScreenOn(true);
                            playerView.setAutoPlay(item.isPlay);
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(item.videoUrl);
                            // A new UrlSource is set each time an item starts, so focusing the
                            // same video again loads it anew.
                            playerView.setDataSource(urlSource);
                            playerView.start();
                            Log.i("hbm", "开始播放视屏" + item.videoUrl + item.isPlay);
                        }
                    }


                };

                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
                // After 40 ms the item at position is focused. If the layout has no view for that
                // position yet, findViewByPosition returns null and nothing gets focus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View childAt = recyclerView.getLayoutManager().findViewByPosition(position);
                        if (null != childAt) {
                            childAt.requestFocus();
                        }
                    }
                }, 40);
            }

        };
        previewDialog.showDialog();
        // Stored only after showDialog(), so a later call can dismiss this dialog.
        commentDialog = previewDialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the player stopped, then released; after this the player
        // must not be used.
        presenter.detachView();

        if (playerView != null) {
            playerView.stop();
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            // Pause and start here mirror the activity's visibility, acting on the same player
            // that may currently sit in a dialog cell.
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) playerView.start();
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        // args[0] must be a CommentListBean, or this cast throws. Tag types "0", "2" and "3" go to
        // tab children 0, 1 and 2, the same order as tabTypes. For example, type "2" with count 5
        // sets child 1 to "有图" over "(5)".
        CommentListBean object = (CommentListBean) args[0];
        for (CommentListBean.TagBean tag : object.generalTagList) {
            if ("0".equals(tag.type)) {
                TextView textView = (TextView) ll_nav_bar.getChildAt(0);
                textView.setText("全部\n" + "(" + tag.count + ")");
            }
            if ("2".equals(tag.type)) {
                TextView textView = (TextView) ll_nav_bar.getChildAt(1);
                textView.setText("有图\n" + "(" + tag.count + ")");
            }
            if ("3".equals(tag.type)) {
                TextView textView = (TextView) ll_nav_bar.getChildAt(2);
                textView.setText("视频\n" + "(" + tag.count + ")");
            }
        }
        // A fresh adapter with an empty list is built on the first reply or whenever pageNum is 1.
        // Later pages reuse the adapter, so their items are appended below the existing ones.
        if (commentAdapter == null || pageNum == 1) {
            commentAdapter = new FooterAdapter<CommentListBean.EstimaInfoBean>(getThis(), R.layout.item_mall_goods_comment, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, CommentListBean.EstimaInfoBean estimaInfoBean, int position) {
                    TextView view = holder.getView(R.id.tv_name);
                    holder.setText(R.id.tv_name, estimaInfoBean.userName);
                    MaterialRatingBar mRbStars = holder.getView(R.id.rb);
                    mRbStars.setRating(estimaInfoBean.estimateLevel);
                    holder.setText(R.id.tv_time, estimaInfoBean.createTime);
                    holder.setText(R.id.tv_info, estimaInfoBean.estimateDes);
                    holder.setText(R.id.tv_attr, estimaInfoBean.skuKeys);
                    // Each bind builds a new media adapter for the row's child list.
                    bindChildList(holder.getView(R.id.list_child), estimaInfoBean);

                    view.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                // DPAD_LEFT from the name returns focus to the selected tab.
                                // Returning false leaves the event to the default handling too.
                                ll_nav_bar.getChildAt(selectedTab).requestFocus();
                            }
                            return false;
                        }
                    });
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            TextView view = (TextView) v.findViewById(R.id.tv_name);
                            // When a row gains focus, focus is passed on to tv_name so the key
                            // listener above applies.
                            view.requestFocus();
                        }
                    });
                }

                public final void bindChildList(LimitHVRecyclerView childList, CommentListBean.EstimaInfoBean estimaInfoBean) {
                    // The strip is hidden when the comment has no media.
                    childList.setVisibility(estimaInfoBean.getChildAdapter().isEmpty() ? View.GONE : View.VISIBLE);
                    CommonAdapter<CommentListBean.ResItemBean> adapter = new CommonAdapter<CommentListBean.ResItemBean>(getThis(), R.layout.item_mall_shop_comment_child_layout,
                            estimaInfoBean.getChildAdapter()) {
                        @Override
                        public void convert(ViewHolder holder, CommentListBean.ResItemBean s, int position) {
                            View btnPlay = holder.getView(R.id.iv_ic_play);
                            ImageView iv_bg = holder.getView(R.id.iv_bg);
                            btnPlay.setVisibility(s.isVideo() ? View.VISIBLE : View.GONE);
                            ImageLoader.loadUrlWithPlaceholder(Glide.with(MallShopGoodsCommentActivity.this), iv_bg, s.url, R.mipmap.default_chang);
                            holder.getConvertView().setOnClickListener(v -> onChildClick(estimaInfoBean, position, v));
                            holder.getConvertView().setOnKeyListener(new View.OnKeyListener() {
                                @Override
                                public boolean onKey(View v, int keyCode, KeyEvent event) {
                                    // Only the first media item sends focus back to the tabs on
                                    // DPAD_LEFT; from later items the key moves within the strip.
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                                        ll_nav_bar.getChildAt(selectedTab).requestFocus();
                                    }
                                    return false;
                                }
                            });
                        }
                    };
                    childList.setAdapter(adapter);
                    childList.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
                }


                private void onChildClick(CommentListBean.EstimaInfoBean commentInfo, int position, View view) {
                    // Opens the preview on the same media list, focusing the clicked index.
                    showPreviewDialog(commentInfo.getChildAdapter(), position);
                }

                @Override
                public void onFocusTextChanged(TextView center) {
                    // The page number goes up before loading, so other() appends the result rather
                    // than rebuilding the adapter.
                    pageNum++;
                    loadComments();
                }
            };
            // The list gets commentAdapter.focusHelper rather than the FooterAdapter itself.
            list_items.setAdapter(commentAdapter.focusHelper);
            list_items.setLayoutManager(new WrapContentLinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        }
        commentAdapter.addData(object.parentEstimaInfoList);
        // The first argument is true when the page came back full, meaning at least pageSize (20)
        // items. The string is the no-comments text passed to the footer.
        commentAdapter.showFootState(object.parentEstimaInfoList.size() >= pageSize, "亲，暂无评论！");
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
    }

    public final void selectTab(int index) {
        // selectedTab is set before the range check. An index with no matching child leaves every
        // tab unhighlighted and loads nothing.
        selectedTab = index;
        int count = ll_nav_bar.getChildCount();
        TextView selectedTextView = null;
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) ll_nav_bar.getChildAt(i);
            // Every tab is reset to #333333 text on #CCCCC0 first, so only the chosen tab ends up
            // white on #00ADEF.
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setBackgroundColor(Color.parseColor("#CCCCC0"));
            if (i == index) {
                selectedTextView = tab;
            }
        }
        if (selectedTextView == null) {
            return;
        }
        selectedTextView.setTextColor(Color.WHITE);
        selectedTextView.setBackgroundColor(Color.parseColor("#00ADEF"));
        loadComments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods_comment;
    }
}
