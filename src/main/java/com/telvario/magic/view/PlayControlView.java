/*
 * Builds a remote-control settings panel over a video player: an episode grid with range chips,
 * speed, quality, loop and danmaku toggles, and a horizontal play list. Its views are split into
 * five focus groups stored in playSetList, and each focusable child is tagged "group_child". The
 * shared focus listener uses those tags to expand the focused group, show only the header of each
 * neighbour and hide groups further away. Clicks update the speed, qualityIndex, loopEnabled and
 * danmuEnabled fields and push them into the AliyunVodPlayerView set by setAliPlayerView.
 * setPlayListData fills the play list, then passes a reversed copy to setCastList, which builds
 * the chips and the episode grid. Both lists mark the row whose id equals currentPlayId as
 * playing.
 */
package com.telvario.magic.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.bean.PlaySetBean;
import com.telvario.magic.bean.VideoDetailBean;
import com.telvario.magic.tv.R;

import app.VideoTypeResolver;
import app.api.RouterUtils;
import app.dialog.LoadingDialogFactory;
import app.mall.drawable.TopSmoothScroller;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.RecyclerViewUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.DensityUtil;

/**
 * 描述： 播放器控制界面
 */
public class PlayControlView extends NestedScrollView {

    public ScrollingView scrollView;// 滚动容器
    public LinearLayout speedBtnZone;// 速度按钮区域
    public LinearLayout speedBtn;// 速度按钮
    public LinearLayout chooseCastBtnZone;// 选集按钮区域
    public LinearLayout qualityBtn;// 画质按钮
    public LinearLayout playListZone;// 播放列表区域
    public LinearLayout speed05Btn;// 0.5X速度按钮
    public LinearLayout speedNormalBtn;// 正常速度按钮
    public LinearLayout speed125Btn;// 1.25X速度按钮
    public LinearLayout speed15Btn;// 1.5X速度按钮
    public LinearLayout speed2Btn;// 2X速度按钮
    public LinearLayout qualityZone;// 清晰度区域
    public LinearLayout qualityHighBtn;// 高清晰度按钮
    public LinearLayout qualityNormalBtn;// 标清清晰度按钮
    public LinearLayout qualityFluencyBtn;// 流畅清晰度按钮

    public LinearLayout loopPlayBtn;// 循环播放按钮
    public LinearLayout danmuSwitchBtn;// 弹幕开关按钮
    public LinearLayout playListBtn;// 播放列表按钮
    public LinearLayout otherZone;// 其他区域
    public LimitHVRecyclerView playListRecycler;// 播放列表
    public RecyclerView castRecycler;// 选集列表
    public TextView chooseCastText;// 选集按钮
    public Context context;// 上下文
    public LinearLayout playListLayout;// 播放列表布局
    public LinearLayout castZipZone;// 选集分组区域
    /**
     * Each range chip spans pageCount * pageSize episodes. setCastList overwrites pageCount with
     * size / 100 + 1, so a 35-item list gets chips of 10 and a 250-item list gets chips of 30.
     */
    public int pageSize = 10;// 每组选集数量
    public int pageCount = 1;// 每组选集页数
    public TopSmoothScroller smoothScroller;
    public Dialog loadingDialog;

    /**
     * Declaration order matters: the focus-loss handler compares ordinals with the speed field,
     * and applySpeed maps each constant to one SpeedValue.
     */
    public enum PlaySpeed {
        SPEED_0_5, SPEED_1_0, SPEED_1_25, SPEED_1_50, SPEED_2_0
    }

    /**
     * Holds the last chosen speed. setAliPlayerView overwrites it from the player's current speed,
     * and click handlers set it before calling applySpeed.
     */
    public PlaySpeed speed = PlaySpeed.SPEED_1_0;// 默认速度为1.0
    public AliyunVodPlayerView aliPlayerView;// 阿里播放器
    public CommonAdapter<VideoDetailBean> playListAdapter;// 播放列表适配器
    public CommonAdapter<VideoDetailBean> castAdapter;// 选集列表适配器
    /**
     * Compared with each item's getAlyId in both adapters to pick the row that shows the playing
     * animation. It is changed by Enter in the episode grid, by clicks in the play list and by
     * setCurrentPlayId.
     */
    public String currentPlayId = "";// 当前播放视频id
    /**
     * Both toggles flip on click even while aliPlayerView is null; the player and the icon are
     * only updated when a player is set.
     */
    public boolean loopEnabled = false;// 是否循环播放
    public boolean danmuEnabled = true;// 是否开启弹幕

    public void setOnVideoItemClickListener(OnVideoItemClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public OnVideoItemClickListener videoClickListener;// 视频点击监听器

    /**
     * Called from the play list click and from Enter in the episode grid. In the grid, position
     * indexes the reversed copy that setCastList received, not the caller's original list.
     */
    public interface OnVideoItemClickListener {
        void onItemClick(VideoDetailBean bean, int position);
    }

    public void setOnSpeedActionListener(OnSpeedActionListener speedListener) {
        this.speedListener = speedListener;
    }

    public OnSpeedActionListener speedListener;// 播放速度监听器

    /**
     * Fired only from the click handler after a user picks a different speed. setAliPlayerView
     * applies the player's speed without calling it.
     */
    public interface OnSpeedActionListener {
        void onSpeedChanged(PlaySpeed speed);
    }

    /**
     * 焦点分组：依次为选集、速度、画质、其他、播放列表
     */
    public List<PlaySetBean> playSetList = new ArrayList<>();// 播放设置列表
    /**
     * Index, within its group, of the child that last gained focus, taken from the view's
     * "group_child" tag.
     */
    public int focusedChild;// 当前选中的child
    /**
     * Index into playSetList of the group that is currently expanded. When focus enters another
     * group, the focus listener collapses this group and expands the new one. Starting at 0 means
     * the episode group is treated as expanded at first.
     */
    public int focusedGroup = 0;// 当前选中的group
    /**
     * setCompoundDrawables draws a drawable at its own bounds, so initViews gives this icon a
     * 20x20 px size before it is used as the check mark.
     */
    public Drawable selectedIcon = getResources().getDrawable(R.drawable.ic_select);
    /**
     * Lets showControls tell the first display from later ones. Only later displays force
     * focusedGroup to 1.
     */
    public boolean firstShow = true;
    /**
     * Reusable buffer filled by getTracksOfType and indexed by qualityIndex in applyQualityTrack.
     * Each call to getTracksOfType clears it, so the list that call returns is this same field.
     */
    public List<TrackInfo> trackList = new ArrayList<>();
    public MediaInfo mediaInfo;
    /**
     * Quality choice, read by applyQualityTrack and the click handler: 0 is fluency, 1 is normal,
     * 2 is high. Any value other than 1 or 2 is shown as fluency. The same number is also used as
     * the index into trackList.
     */
    public int qualityIndex;// 画质索引

    public PlayControlView(@NonNull Context context) {
        this(context, null);
    }

    public PlayControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The scroller and loading dialog are created first, then initViews
     * inflates the layout and wires every listener, so the public view fields are ready as soon as
     * construction returns.
     */
    public PlayControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.smoothScroller = new TopSmoothScroller(context);
        loadingDialog = LoadingDialogFactory.create(context);
        initViews(context);
    }

    /**
     * Rebuilds the range chips from scratch, then fills the episode grid and rewires chip focus
     * and key handling. The chip listeners capture this call's list, so each call replaces the
     * previous wiring along with the chips.
     */
    private void setCastList(List<VideoDetailBean> list) {
        castZipZone.removeAllViews();
        // Worked case: 35 items gives pageCount 1 and a span of 10, so count is 3 and rem is 5.
        // That makes four chips: 1—10, 11—20, 21—30 and 31—35. A list of exactly 20 leaves rem at
        // 0, so no partial chip is added.
        pageCount = list.size() / 100 + 1;
        int rem = list.size() % (pageCount * pageSize);
        int count = list.size() / (pageCount * pageSize);
        for (int i = 0; i < count; i++) {
            CastZipView castZipView = new CastZipView(context);
            // Labels are 1-based and inclusive. With a span of 30, chip i = 2 reads 61—90.
            castZipView.setLabel((pageCount * pageSize * i + 1) + "—" + pageCount * pageSize * (i + 1));
            LinearLayout.LayoutParams zipLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {// 第一组左边距更大
                zipLayoutParams.leftMargin = DensityUtil.dpToPx(10);
            } else {
                zipLayoutParams.leftMargin = DensityUtil.dpToPx(2);
            }
            castZipView.setLayoutParams(zipLayoutParams);
            castZipZone.addView(castZipView);
        }
        if (rem != 0) {
            CastZipView castZipView = new CastZipView(context);
            // The partial chip starts after the last full range. For 250 items (span 30, count 8,
            // rem 10) it reads 241—250.
            castZipView.setLabel(pageCount * pageSize * count + 1 + "—" + (pageCount * pageSize * count + rem));
            LinearLayout.LayoutParams zipLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            zipLayoutParams.leftMargin = DensityUtil.dpToPx(2);
            castZipView.setLayoutParams(zipLayoutParams);
            castZipZone.addView(castZipView);
        }


        // The adapter is created and attached once. Later calls only swap its data, so the convert
        // logic below is shared by every list passed in.
        if (castAdapter == null) {
            castAdapter = new CommonAdapter<VideoDetailBean>(context, R.layout.item_telecast_choose_list, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, VideoDetailBean item, int position) {
                    // The 2dp value is used as the item margin. The fixed space is 65dp plus twice
                    // 14 margins, which is 121dp. At a density where 1dp is 1px and
                    // App.screenHeight is 1080, each item is (1080 - 121) / 10 = 95 px wide.
                    int itemWidth = DensityUtil.dpToPx(2);
                    int horUseSpace = DensityUtil.dpToPx(65) + ((itemWidth * 5) + 9 * itemWidth) * 2;
                    int itemRealWidth = (App.screenHeight - horUseSpace) / 10;// 扣除固定间距后，一行平均放10个

                    int itemHeight = DensityUtil.dpToPx(20);
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemRealWidth, itemHeight);
                    layoutParams.leftMargin = itemWidth;
                    layoutParams.rightMargin = itemWidth;
                    layoutParams.topMargin = itemWidth;
                    holder.getConvertView().setLayoutParams(layoutParams);

// 获取目标 ViewGroup 并设置 clipChildren 和 clipToPadding 属性
                    ViewGroup targetViewGroup = (ViewGroup) holder.getConvertView();
                    // Turning off clipping lets child views draw outside this item's bounds and
                    // padding.
                    targetViewGroup.setClipChildren(false);
                    targetViewGroup.setClipToPadding(false);

                    ImageView img = holder.getView(R.id.iv_live_icon);
                    TextView tvCastNumber = holder.getView(R.id.tv_cast_number);
                    // The label is position + 1 in the reversed list, so the last entry of the
                    // caller's list is numbered 1.
                    tvCastNumber.setText(String.valueOf(position + 1));
                    // The icon's drawable is cast to AnimationDrawable, so the item layout must
                    // give iv_live_icon an animation-list drawable, or this line throws.
                    if (currentPlayId.equals(item.getAlyId())) {
                        img.setVisibility(VISIBLE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
                        animationDrawable.start();
                    } else {
                        img.setVisibility(GONE);
                    }
                    // Each D-pad direction is handled on ACTION_DOWN and consumed, so the default
                    // focus search never moves focus out of the grid on its own.
                    holder.getConvertView().setOnKeyListener(new OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {

                            // Down jumps straight to the speed button.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                                speedBtn.requestFocus();
                                return true;
                            }

                            // Right targets the next position, or stays on the same one at the
                            // last item. If that item is not laid out, the grid is scrolled to
                            // centre the current item instead.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                                try {
                                    int lastPosition = position;

                                    lastPosition = position == castAdapter.getItemCount() - 1 ? position : position + 1;
                                    View view = castRecycler.getLayoutManager().findViewByPosition(lastPosition);
                                    if (view != null) {
                                        // Focus is requested after 100 ms, and only if the target
                                        // still lacks it. This gives the smooth scroll and layout
                                        // time to settle first.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!view.hasFocus()) {
                                                    view.requestFocus(); // 确保 View 获得焦点
                                                }
                                            }
                                        }, 100); // 延迟一小段时间再请求焦点
                                    } else {
                                        RecyclerViewUtil.smoothScrollToCenter((RecyclerView) v.getParent(), v);
                                    }
                                } catch (Exception e) {

                                }
                                return true;
                            }

                            // Left mirrors the Right case, and position 0 stays on itself.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                                try {
                                    int lastPosition = position;
                                    RecyclerView.LayoutManager layoutManager = castRecycler.getLayoutManager();
                                    if (position == 0) {
                                        lastPosition = 0;
                                    } else {
                                        lastPosition = position - 1;
                                    }
                                    View view = layoutManager.findViewByPosition(lastPosition);
                                    if (view != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!view.hasFocus()) {
                                                    view.requestFocus(); // 确保 View 获得焦点
                                                }
                                            }
                                        }, 100); // 延迟一小段时间再请求焦点
                                    } else {
                                        RecyclerViewUtil.smoothScrollToCenter((RecyclerView) v.getParent(), v);
                                    }
                                } catch (Exception e) {

                                }
                                return true;
                            }
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                                // Finds the chip that covers this episode: with a span of 10,
                                // position 23 gives chip 2 (21—30). Focus then moves up to that
                                // chip.
                                int x = position / (pageSize * pageCount);
                                View zone = castZipZone.getChildAt(x);
                                zone.requestFocus();
                                return true;
                            }
                            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                                // Enter on the item that is already playing does nothing.
                                // Otherwise the id is updated, the grid is redrawn to move the
                                // playing icon, and the listener gets the item with its position
                                // in the reversed list.
                                if (!currentPlayId.equals(item.getAlyId())) {
                                    currentPlayId = item.getAlyId();
                                    notifyDataSetChanged();

                                    if (videoClickListener != null) {
                                        videoClickListener.onItemClick(item, position);
                                    }

                                }

                                return true;
                            }
                            return false;
                        }
                    });

                    holder.getConvertView().setTag(position);
                    // Losing focus resets the playing indicator for this row from currentPlayId.
                    // This keeps the icon correct after focus styling changes.
                    holder.getConvertView().setOnFocusChangeListener(new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                if (currentPlayId.equals(item.getAlyId())) {
                                    img.setVisibility(VISIBLE);
                                    AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
                                    animationDrawable.start();
                                } else {
                                    img.setVisibility(GONE);
                                }
                            }
                        }
                    });
                }
            };
            castRecycler.setAdapter(castAdapter);
        }

        // The adapter keeps its own list: it is cleared and refilled, and the caller's list is not
        // stored.
        castAdapter.getDatas().clear();
        castAdapter.getDatas().addAll(list);
        castAdapter.notifyDataSetChanged();


        // Focusing a chip scrolls the grid so that the first episode of its range sits at the
        // scroller's target. For example, chip 2 with a span of 10 targets position 20. The tag
        // holds the chip index set in the loop at the end of this method.
        OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int position = (int) v.getTag();
                    int lastOffset, nextOffset;
                    lastOffset = (position + 1) * pageCount * pageSize - 1;
                    nextOffset = lastOffset % (pageCount * pageSize);
                    if (lastOffset > list.size()) {// 当前位置超出
                        nextOffset = list.size() % (pageCount * pageSize);
                    }
                    smoothScroller.setTargetPosition(position * pageCount * pageSize);
                    castRecycler.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        };

        OnKeyListener onKeyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int position = (int) v.getTag();
                // Right is consumed on both key actions. It moves to the next chip after 100 ms,
                // except on the last chip, where focus stays put.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // 最后一组时只消费右键，不移动焦点
                    if (position != castZipZone.getChildCount() - 1) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            View view = castZipZone.getChildAt(position + 1).findViewById(R.id.rl_choose_zone);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!view.hasFocus()) {
                                        view.requestFocus(); // 确保 View 获得焦点
                                    }
                                }
                            }, 100); // 延迟一小段时间再请求焦点
                        }
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Up closes the control bar. This casts the context to PlayActivity whenever
                    // it is an Activity.
                    if (context instanceof Activity) {
                        ((PlayActivity) context).hideControlBar();
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Down focuses the first episode of this chip's range, if that item is laid
                    // out; otherwise the key is still consumed.
                    View view = castRecycler.getLayoutManager().findViewByPosition(position * pageCount * pageSize);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return true;

                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Left from the first chip returns to the episode button. Other chips move to
                    // the previous chip with the same 100 ms delay.
                    if (position == 0) {
                        chooseCastText.requestFocus();
                    } else {
                        View view = castZipZone.getChildAt(position - 1).findViewById(R.id.rl_choose_zone);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!view.hasFocus()) {
                                    view.requestFocus(); // 确保 View 获得焦点
                                }
                            }
                        }, 100); // 延迟一小段时间再请求焦点
                    }
                    return true;
                }
                return false;
            }
        };

        // Tags each chip's rl_choose_zone with its index, in the same order the chips were added.
        // This is what the position arithmetic in the two listeners above relies on.
        int count1 = castZipZone.getChildCount();
        for (int j = 0; j < count1; j++) {
            View child = castZipZone.getChildAt(j);
            View chooseRl = child.findViewById(R.id.rl_choose_zone);
            chooseRl.setOnFocusChangeListener(onFocusChangeListener);
            chooseRl.setTag(j);
            chooseRl.setOnKeyListener(onKeyListener);
        }

    }

    /**
     * Inflates the panel into this view and collects its views. It then records the five focus
     * groups, tags every group child and attaches the shared focus, key and click listeners. The
     * constructor calls it once.
     */
    public final void initViews(Context context) {
        // With attachToRoot true, inflate returns this view, so every later lookup searches the
        // whole panel.
        View view = LayoutInflater.from(context).inflate(R.layout.view_play_controll_view, this, true);
        scrollView = (ScrollingView) view.findViewById(com.aliyun.player.R.id.scrollView);
        // Without bounds, setCompoundDrawables would draw this icon at zero size.
        selectedIcon.setBounds(0, 0, 20, 20);
        chooseCastText = view.findViewById(R.id.tv_choose_cast);
        chooseCastBtnZone = view.findViewById(R.id.ll_choose_cast_btn_zone);
        castRecycler = view.findViewById(R.id.rv_choose_cast);
        castZipZone = view.findViewById(R.id.ll_cast_zip_zone);
        speedBtn = view.findViewById(R.id.ll_speed_btn);
        speedBtnZone = view.findViewById(R.id.ll_speed_btn_zone);
        speed05Btn = view.findViewById(R.id.ll_speed_0_5x);
        speedNormalBtn = view.findViewById(R.id.ll_speed_normal);
        speed125Btn = view.findViewById(R.id.ll_speed_1_25x);
        speed15Btn = view.findViewById(R.id.ll_speed_1_5x);
        speed2Btn = view.findViewById(R.id.ll_speed_2x);
        qualityBtn = view.findViewById(R.id.ll_quality_btn);
        qualityZone = view.findViewById(R.id.ll_quality_zone);
        qualityHighBtn = view.findViewById(R.id.ll_quality_high);
        qualityNormalBtn = view.findViewById(R.id.ll_quality_normal);
        qualityFluencyBtn = view.findViewById(R.id.ll_quality_fluency);

        playListZone = view.findViewById(R.id.ll_play_list);
        playListBtn = view.findViewById(R.id.ll_playlist_btn);
        loopPlayBtn = view.findViewById(R.id.ll_loopplay_btn);
        danmuSwitchBtn = view.findViewById(R.id.ll_danmu_switch_btn);
        LinearLayout otherBtn = view.findViewById(R.id.ll_other_btn);

        playListRecycler = view.findViewById(R.id.rv_control_playlist);
        // Both lists scroll horizontally, which the Left and Right key handling in the adapters
        // assumes.
        playListRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        castRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // A PlaySetBean stores a container id as pid and the ids of its direct children in layout
        // order. Index 0 of childsList is treated as the group's header: it stays visible when the
        // group is collapsed.
        PlaySetBean playSetChooseCastBtnZone = new PlaySetBean();
        playSetChooseCastBtnZone.pid = chooseCastBtnZone.getId();
        for (int i = 0; i < chooseCastBtnZone.getChildCount(); i++) {
            View childAt = chooseCastBtnZone.getChildAt(i);
            if (childAt != null) {
                playSetChooseCastBtnZone.childsList.add(childAt.getId());
            }
        }
        playSetList.add(playSetChooseCastBtnZone);


        PlaySetBean playSetSpeedZone = new PlaySetBean();
        playSetSpeedZone.pid = speedBtnZone.getId();
        for (int i = 0; i < speedBtnZone.getChildCount(); i++) {
            View childAt = speedBtnZone.getChildAt(i);
            if (childAt != null) {
                playSetSpeedZone.childsList.add(childAt.getId());
            }
        }
        playSetList.add(playSetSpeedZone);


        PlaySetBean playSetQualityZone = new PlaySetBean();
        playSetQualityZone.pid = qualityZone.getId();
        for (int i = 0; i < qualityZone.getChildCount(); i++) {
            View childAt = qualityZone.getChildAt(i);
            if (childAt != null) {
                playSetQualityZone.childsList.add(childAt.getId());
            }
        }
        playSetList.add(playSetQualityZone);

        otherZone = view.findViewById(R.id.ll_other_zone);
        PlaySetBean playSetOtherZone = new PlaySetBean();
        playSetOtherZone.pid = otherZone.getId();
        for (int i = 0; i < otherZone.getChildCount(); i++) {
            View childAt = otherZone.getChildAt(i);
            if (childAt != null) {
                playSetOtherZone.childsList.add(childAt.getId());
            }
        }
        playSetList.add(playSetOtherZone);

        // This looks up the same id as playListZone, so both fields point to one view, which forms
        // the last group.
        playListLayout = view.findViewById(R.id.ll_play_list);

        PlaySetBean playSetPlayListLayout = new PlaySetBean();
        playSetPlayListLayout.pid = playListLayout.getId();
        for (int i = 0; i < playListLayout.getChildCount(); i++) {
            View childAt = playListLayout.getChildAt(i);
            if (childAt != null) {
                playSetPlayListLayout.childsList.add(childAt.getId());
            }
        }
        playSetList.add(playSetPlayListLayout);


        int count = playSetList.size();
        // Shared by every tagged child. Gaining focus updates which lists are visible and the
        // expand/collapse state. Losing focus restores the check mark for the current selection.
        OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Tags look like "1_3": group 1 (speed), child 3. Views without a tag are ignored.
                String idPosition = (String) v.getTag();
                if (idPosition != null) {
                    int group = Integer.valueOf(idPosition.split("_")[0]);
                    int child = Integer.valueOf(idPosition.split("_")[1]);
                    if (hasFocus) {

                        // The episode grid is shown only while group 0 has focus, and the play
                        // list only while the last group has focus.
                        if (group == 0) {
                            castRecycler.setVisibility(VISIBLE);
                        } else {
                            castRecycler.setVisibility(GONE);
                        }
                        if (group == playSetList.size() - 1) {
                            playListRecycler.setVisibility(VISIBLE);
                        } else {
                            playListRecycler.setVisibility(GONE);
                        }
                        // The expand/collapse pass runs only when focus crosses into another
                        // group. Moving within a group changes nothing here.
                        if (focusedGroup != group) {
                            // 展开focus分组
                            for (int i = 1; i < playSetList.get(group).childsList.size(); i++) {
                                // The loop starts at 1, so the header child is never toggled here;
                                // only the members behind it are shown or hidden.
                                View childAt = view.findViewById(playSetList.get(group).childsList.get(i));
                                childAt.setVisibility(VISIBLE);
                            }
                            // 折叠上一个focus分组
                            for (int i = 1; i < playSetList.get(focusedGroup).childsList.size(); i++) {
                                View childAt = view.findViewById(playSetList.get(focusedGroup).childsList.get(i));
                                childAt.setVisibility(GONE);
                            }
                            // Moving up, for example from group 2 to group 1: group 3 is hidden
                            // completely and group 0 is shown with only its header. Moving down
                            // does the reverse, so the result is previous header, expanded group,
                            // next header.
                            if (focusedGroup > group) {
                                // 折叠原分组的后一分组
                                if (focusedGroup + 1 < playSetList.size()) {
                                    View groupContainer = view.findViewById(playSetList.get(focusedGroup + 1).pid);
                                    groupContainer.setVisibility(GONE);
                                    for (int i = 0; i < playSetList.get(focusedGroup + 1).childsList.size(); i++) {
                                        View childAt = view.findViewById(playSetList.get(focusedGroup + 1).childsList.get(i));
                                        childAt.setVisibility(GONE);
                                    }

                                }
                                // 展开当前分组的前一分组
                                if (group - 1 >= 0) {
                                    View groupContainer = view.findViewById(playSetList.get(group - 1).pid);
                                    groupContainer.setVisibility(VISIBLE);
                                    View childAt = view.findViewById(playSetList.get(group - 1).childsList.get(0));
                                    childAt.setVisibility(VISIBLE);
                                }
                            } else {
                                // 折叠原分组的前一分组
                                if (focusedGroup - 1 >= 0) {
                                    // Moving down, for example from group 1 to group 2: group 0 is
                                    // hidden completely and group 3 shows its header.
                                    View groupContainer = view.findViewById(playSetList.get(focusedGroup - 1).pid);
                                    groupContainer.setVisibility(GONE);
                                    for (int i = 0; i < playSetList.get(focusedGroup - 1).childsList.size(); i++) {
                                        View childAt = view.findViewById(playSetList.get(focusedGroup - 1).childsList.get(i));
                                        childAt.setVisibility(GONE);
                                    }
                                }
                                // 展开当前分组的后一分组
                                if (group + 1 < playSetList.size()) {
                                    View groupContainer = view.findViewById(playSetList.get(group + 1).pid);
                                    groupContainer.setVisibility(VISIBLE);
                                    View childAt = view.findViewById(playSetList.get(group + 1).childsList.get(0));
                                    childAt.setVisibility(VISIBLE);
                                }
                            }
                        }

                        // Stored after the pass, so the next focus change compares against this
                        // group.
                        focusedChild = child;
                        focusedGroup = group;
                    } else {
                        // 失去焦点
                        if (v.getId() == R.id.ll_speed_0_5x) {
                            // Speed and quality buttons only get the check mark added when they
                            // match the current choice. Loop and danmaku buttons get it set or
                            // cleared from their flags.
                            if (PlaySpeed.SPEED_0_5.ordinal() == speed.ordinal()) {
                                ((TextView) speed05Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_speed_normal) {
                            if (PlaySpeed.SPEED_1_0.ordinal() == speed.ordinal()) {
                                ((TextView) speedNormalBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_speed_1_25x) {
                            if (PlaySpeed.SPEED_1_25.ordinal() == speed.ordinal()) {
                                ((TextView) speed125Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_speed_1_5x) {
                            if (PlaySpeed.SPEED_1_50.ordinal() == speed.ordinal()) {
                                ((TextView) speed15Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_speed_2x) {
                            if (PlaySpeed.SPEED_2_0.ordinal() == speed.ordinal()) {
                                ((TextView) speed2Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_quality_high) {
                            if (qualityIndex == 2) {
                                ((TextView) qualityHighBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_quality_normal) {
                            if (qualityIndex == 1) {
                                ((TextView) qualityNormalBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_quality_fluency) {
                            if (qualityIndex == 0) {
                                ((TextView) qualityFluencyBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_loopplay_btn) {
                            if (loopEnabled) {
                                ((TextView) loopPlayBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            } else {
                                ((TextView) loopPlayBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                            }
                        } else if (v.getId() == R.id.ll_danmu_switch_btn) {
                            if (danmuEnabled) {
                                ((TextView) danmuSwitchBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                            } else {
                                ((TextView) danmuSwitchBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                            }
                        }
                    }
                }

            }
        };
        // The Right key is consumed only on the last child of a group, so focus cannot leave a
        // group sideways. Other keys fall through to the default focus search.
        OnKeyListener onKeyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String idPosition = (String) v.getTag();
                if (idPosition != null) {
                    int inGroupPosition = Integer.valueOf(idPosition.split("_")[0]);
                    int childPosition = Integer.valueOf(idPosition.split("_")[1]);
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (playSetList.get(inGroupPosition).childsList.size() - 1 == childPosition) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        // Every child id recorded above gets its "group_child" tag and both shared listeners.
        for (int i = 0; i < count; i++) {
            int count1 = playSetList.get(i).childsList.size();
            for (int j = 0; j < count1; j++) {
                View childAt = view.findViewById(playSetList.get(i).childsList.get(j));
                if (childAt != null) {
                    childAt.setTag(i + "_" + j);
                    childAt.setOnFocusChangeListener(focusChangeListener);
                    // A view holds only one key listener. If chooseCastText is one of these
                    // children, the listener set on it further down replaces this one.
                    childAt.setOnKeyListener(onKeyListener);
                }
            }
        }

        // Only the danmaku check mark is drawn at setup, from its default of true.
        TextView tvSwitchDanmu = view.findViewById(R.id.tv_danmu_switch);
        TextView tvLoopplaySwitch = view.findViewById(R.id.tv_loopplay_switch);
        if (danmuEnabled) {
            tvSwitchDanmu.setCompoundDrawables(selectedIcon, null, null, null);
        } else {
            tvSwitchDanmu.setCompoundDrawables(null, null, null, null);
        }

        // 速度/画质/循环播放/弹幕按钮点击事件
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks are dropped before any state changes.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.ll_speed_0_5x) {
                    // Picking the speed already in use returns early, so the player and the
                    // listener are not called again.
                    if (speed == PlaySpeed.SPEED_0_5) {
                        return;
                    }
                    speed = PlaySpeed.SPEED_0_5;
                    applySpeed();
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(speed);
                    }
                } else if (id == R.id.ll_speed_normal) {
                    if (speed == PlaySpeed.SPEED_1_0) {
                        return;
                    }
                    speed = PlaySpeed.SPEED_1_0;
                    applySpeed();
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(speed);
                    }

                } else if (id == R.id.ll_speed_1_25x) {
                    if (speed == PlaySpeed.SPEED_1_25) {
                        return;
                    }
                    speed = PlaySpeed.SPEED_1_25;
                    applySpeed();
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(speed);
                    }
                } else if (id == R.id.ll_speed_1_5x) {
                    if (speed == PlaySpeed.SPEED_1_50) {
                        return;
                    }
                    speed = PlaySpeed.SPEED_1_50;
                    applySpeed();
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(speed);
                    }
                } else if (id == R.id.ll_speed_2x) {
                    if (speed == PlaySpeed.SPEED_2_0) {
                        return;
                    }
                    speed = PlaySpeed.SPEED_2_0;
                    applySpeed();
                    if (speedListener != null) {
                        speedListener.onSpeedChanged(speed);
                    }
                } else if (id == R.id.ll_quality_normal) {
                    // Quality changes set qualityIndex, show the loading dialog and start the
                    // switch. The dialog is closed either by the track-change callbacks registered
                    // in setAliPlayerView or by the else branch of applyQualityTrack.
                    if (qualityIndex == 1) {
                        return;
                    }
                    qualityIndex = 1;
                    showLoading();
                    applyQualityTrack();
                } else if (id == R.id.ll_quality_fluency) {
                    if (qualityIndex == 0) {
                        return;
                    }
                    qualityIndex = 0;
                    showLoading();
                    applyQualityTrack();
                } else if (id == R.id.ll_quality_high) {
                    if (qualityIndex == 2) {
                        return;
                    }
                    // High quality is applied directly only when App.isFirstLaunch is true.
                    // Otherwise a passing login check opens a purchase route, and a failing one
                    // shows a login toast; qualityIndex stays unchanged in both cases.
                    if (App.isFirstLaunch) {
                        qualityIndex = 2;
                        showLoading();
                        applyQualityTrack();
                    } else if (LoginChecker.getInstance().checkLoginOrNavigateContext(PlayControlView.this.getContext())) {
                        RouterUtils.navigateWithUrl("mjtv://app.example/mine/vipBuy");
                    } else {
                        ToastUtil.showToast("请先登录");
                    }
                } else if (id == R.id.ll_loopplay_btn) {
                    // The flag flips first. Only when a player is attached is loop mode pushed to
                    // it and the check mark redrawn.
                    loopEnabled = !loopEnabled;
                    if (aliPlayerView != null) {
                        aliPlayerView.setLoop(loopEnabled);
                        if (loopEnabled) {
                            tvLoopplaySwitch.setCompoundDrawables(selectedIcon, null, null, null);
                        } else {
                            tvLoopplaySwitch.setCompoundDrawables(null, null, null, null);
                        }
                    }
                } else if (id == R.id.ll_danmu_switch_btn) {
                    // Same pattern as loop: the flag always flips, and the player and icon follow
                    // only if a player is set.
                    danmuEnabled = !danmuEnabled;
                    if (aliPlayerView != null) {
                        aliPlayerView.switchDanmakuView(danmuEnabled);

                        if (danmuEnabled) {
                            tvSwitchDanmu.setCompoundDrawables(selectedIcon, null, null, null);
                        } else {
                            tvSwitchDanmu.setCompoundDrawables(null, null, null, null);
                        }
                    }
                }
            }
        };
        // The same handler serves all ten buttons and dispatches on view id.
        speed05Btn.setOnClickListener(onClickListener);
        speedNormalBtn.setOnClickListener(onClickListener);
        speed125Btn.setOnClickListener(onClickListener);
        speed15Btn.setOnClickListener(onClickListener);
        speed2Btn.setOnClickListener(onClickListener);
        qualityHighBtn.setOnClickListener(onClickListener);
        qualityNormalBtn.setOnClickListener(onClickListener);
        qualityFluencyBtn.setOnClickListener(onClickListener);
        loopPlayBtn.setOnClickListener(onClickListener);
        danmuSwitchBtn.setOnClickListener(onClickListener);

        // Up closes the control bar, Down goes to speed, and Right goes to the first range chip.
        chooseCastText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((PlayActivity) context).hideControlBar();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    speedBtn.requestFocus();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // With no chips built yet, getChildAt(0) returns null. The catch absorbs the
                    // resulting exception and the key is still consumed.
                    try {
                        View view = castZipZone.getChildAt(0).findViewById(R.id.rl_choose_zone);
                        view.requestFocus();
                    } catch (Exception e) {

                    }


                    return true;
                }
                return false;
            }
        });
    }


    // 控制器初始化,设置媒体信息
    public void setMediaInfo(MediaInfo info, int currentTrackIndex) {
        // info must be non-null, since it is dereferenced immediately. The quality check marks are
        // redrawn from currentTrackIndex. A track switch happens only if trackList already holds
        // that index.
        mediaInfo = info;
        mediaInfo.getDuration();
        qualityIndex = currentTrackIndex;
        applyQualityTrack();
    }

    // 显示控制器
    public void showControls() {
        // Shows the episode and speed headers. The play list and other zones are set INVISIBLE
        // rather than GONE, so they keep their layout space.
        chooseCastBtnZone.setVisibility(VISIBLE);
        chooseCastText.setVisibility(VISIBLE);
        playListZone.setVisibility(INVISIBLE);
        otherZone.setVisibility(INVISIBLE);
        speedBtn.setVisibility(VISIBLE);
        speedBtnZone.setVisibility(VISIBLE);
        // After the first display, focusedGroup is forced to 1. When focus then lands on a view
        // tagged in group 0, the focus listener sees a group change and re-runs the
        // expand/collapse pass.
        if (firstShow) {
            firstShow = false;
        } else {
            focusedGroup = 1;
        }
        chooseCastText.requestFocus();
    }

    public void dismissLoading() {
        // Safe to call repeatedly: it dismisses only a showing dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // Does nothing while the dialog is already up. Otherwise the rotation on the dialog's img
        // view is cleared and started again, then the dialog is shown.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            ImageView commonLoadingImg = loadingDialog.findViewById(R.id.img);
            // 先清除旧动画再启动
            commonLoadingImg.clearAnimation();
            Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
            commonLoadingImg.startAnimation(operatingAnim);
            this.loadingDialog.show();
        }
    }

    // 获取对应类型的Track
    public final List<TrackInfo> getTracksOfType(TrackInfo.Type type) {
        // Filters the current media info's tracks by type into the shared trackList. A missing
        // media info or track list yields an empty result.
        trackList.clear();

        // 防止出现空指针异常
        if (mediaInfo == null || mediaInfo.getTrackInfos() == null) {
            // Returns the shared, now-empty buffer, so callers can check isEmpty without a null
            // test.
            return trackList;
        }

        for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {

            if (trackInfo.getType() == type) {
                if (type == TrackInfo.Type.TYPE_SUBTITLE) {
                    if (!TextUtils.isEmpty(trackInfo.getSubtitleLang())) {
                        trackList.add(trackInfo);
                    }
                } else if (type == TrackInfo.Type.TYPE_AUDIO) {
                    if (!TextUtils.isEmpty(trackInfo.getAudioLang())) {
                        trackList.add(trackInfo);
                    }
                } else if (type == TrackInfo.Type.TYPE_VIDEO) {
                    // Only video tracks with a positive bitrate count. With qualifying tracks A
                    // and B, the list becomes A, A, B, so index 0 and index 1 refer to the same
                    // track.
                    if (trackInfo.getVideoBitrate() > 0) {
                        // 列表为空时，第一条轨道加入两次
                        if (trackList.size() == 0) {
                            trackList.add(trackInfo);
                        }
                        trackList.add(trackInfo);
                    }
                } else if (type == TrackInfo.Type.TYPE_VOD) {
                    // VOD tracks count only if they carry a definition. setAliPlayerView uses this
                    // type to decide whether quality choices are shown.
                    if (!TextUtils.isEmpty(trackInfo.getVodDefinition())) {
                        trackList.add(trackInfo);
                    }
                }

            }
        }
        return trackList;
    }

    public void setPlayListData(List<VideoDetailBean> videoList) {

        // An empty list hides the play list button and row and returns early, so the episode grid
        // keeps whatever it showed before.
        if (videoList.isEmpty()) {
            playListBtn.setVisibility(GONE);
            playListRecycler.setVisibility(GONE);
            return;
        }
        playListBtn.setVisibility(VISIBLE);
        playListRecycler.setVisibility(VISIBLE);
        // Like the episode adapter, this one is created once and reused, with the data swapped on
        // each call.
        if (playListAdapter == null) {
            playListAdapter = new CommonAdapter<VideoDetailBean>(context, R.layout.item_telecast_detail_res, new ArrayList<>()) {
                @Override
                public void convert(ViewHolder holder, VideoDetailBean item, int position) {

                    // Six cards per row, each with 5dp margins on both sides. At a density where
                    // 1dp is 1px and App.screenHeight is 1080, the width is (1080 - 60) / 6 = 170
                    // px. The image height is 170 * 72 / 108 = 113, and the item height is 123
                    // after the extra 10dp.
                    int itemMargin = DensityUtil.dpToPx(5);
                    int itemWidth = (App.screenHeight - 2 * 6 * itemMargin) / 6;
                    int itemHeight = itemWidth * 72 / 108;
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight + DensityUtil.dpToPx(10));
                    layoutParams.leftMargin = itemMargin;
                    layoutParams.rightMargin = itemMargin;
                    layoutParams.topMargin = itemMargin;
                    holder.getConvertView().setLayoutParams(layoutParams);

                    ImageView aliyunCoverImage = holder.getView(R.id.riv_cover);
                    ImageLoader.loadImage(com.bumptech.glide.Glide.with(context), item.getAlyUrl(), aliyunCoverImage);
                    // 播放列表添加视频标题
                    holder.setText(R.id.tv_res_title, item.getTitle());
                    ImageView img = holder.getView(R.id.iv_live_icon);
                    // The badge background comes from the item's video type and is made visible on
                    // every bind.
                    holder.getView(R.id.tv_vip_tip).setBackgroundResource(VideoTypeResolver.getBackgroundResource(item.getVideoType()));
                    holder.getView(R.id.tv_vip_tip).setVisibility(VISIBLE);
                    View view = holder.getView(R.id.mask);
                    ImageView ivPlay = holder.getView(R.id.iv_ic_play);

                    // The title is shown in the section description view, and tv_res_title is
                    // hidden right after being set.
                    TextView tvSectionDec = holder.getView(R.id.tv_section_item_dec);
                    tvSectionDec.setText(item.getTitle());
                    tvSectionDec.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.tv_res_title, false);
                    // The playing item shows the animated icon and the mask; every other row hides
                    // both.
                    if (currentPlayId.equals(item.getAlyId())) {
                        img.setVisibility(VISIBLE);
                        AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
                        animationDrawable.start();
                        view.setVisibility(VISIBLE);
                    } else {
                        img.setVisibility(GONE);
                        view.setVisibility(GONE);
                    }
                    // A focused card scales up to 1.05, shows the play icon and is scrolled to the
                    // centre. Losing focus reverses the scale, hides the play icon and re-centres.
                    holder.getConvertView().setOnFocusChangeListener(new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(v, 1.0f, 1.05f);
                                RecyclerView parent = (RecyclerView) holder.getConvertView().getParent();
                                RecyclerViewUtil.smoothScrollToCenter(parent, v);
                                ivPlay.setVisibility(VISIBLE);

                            } else {
                                ViewAnimUtil.scaleBounce(v, 1.05f, 1.0f);
                                ivPlay.setVisibility(INVISIBLE);
                                RecyclerView parent = (RecyclerView) holder.getConvertView().getParent();
                                RecyclerViewUtil.smoothScrollToCenter(parent, v);
                            }
                        }
                    });
                    holder.getConvertView().setOnKeyListener(new OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Down is consumed, and so are Right on the last card and Left on the
                            // first, which keeps focus in the row. Up reopens the play list zone
                            // and returns focus to its button.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == getDatas().size() - 1) {
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                playListRecycler.setVisibility(VISIBLE);
                                playListZone.setVisibility(VISIBLE);
                                playListBtn.requestFocus();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    holder.getConvertView().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike Enter in the episode grid, clicking the item that is already
                            // playing still redraws the row and notifies the listener.
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            currentPlayId = item.getAlyId();
                            notifyDataSetChanged();

                            if (videoClickListener != null) {
                                videoClickListener.onItemClick(item, position);
                            }
                        }
                    });

                }
            };
            playListRecycler.setAdapter(playListAdapter);
            playListRecycler.setCanOutHorizontal(false);

        }
        // Replaces the adapter's contents. The caller's list is copied in, not kept.
        playListAdapter.getDatas().clear();
        playListAdapter.getDatas().addAll(videoList);
        playListAdapter.notifyDataSetChanged();

        // The episode grid gets a reversed copy, so videoList [a, b, c] appears there as c = 1, b
        // = 2, a = 3, and grid positions index that copy.
        List<VideoDetailBean> videoListReverse = new ArrayList<>();
        videoListReverse.addAll(videoList);
        Collections.reverse(videoListReverse);
        setCastList(videoListReverse);
    }

    // 设置应用画质
    public final void applyQualityTrack() {
        // First redraws the three quality check marks from qualityIndex. Values other than 1 and 2
        // fall to the default case and mark fluency.
        switch (qualityIndex) {
            default:
                // 流畅
                ((TextView) qualityFluencyBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                ((TextView) qualityHighBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                ((TextView) qualityNormalBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                // 普清
                ((TextView) qualityNormalBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                ((TextView) qualityHighBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                ((TextView) qualityFluencyBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                break;
            case 2:
                // 高清
                ((TextView) qualityHighBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                ((TextView) qualityNormalBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                ((TextView) qualityFluencyBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
                break;
        }
        // A switch starts only when trackList has an entry at qualityIndex. The playback position
        // is read first and restored after selectTrack, so the new track resumes from the same
        // point.
        if (!trackList.isEmpty() && qualityIndex < trackList.size()) {
            int currentPosition = (int) aliPlayerView.getCurrentPosition();
            TrackInfo trackInfo = trackList.get(qualityIndex);
            this.aliPlayerView.selectTrack(trackInfo);
            this.aliPlayerView.seekTo(currentPosition);
        } else {
            // No switch is started here, so the track-change callbacks will not close the loading
            // dialog; it is closed directly instead.
            dismissLoading();
        }
    }

    // 设置应用速度
    public final void applySpeed() {
        ((TextView) speed05Btn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
        ((TextView) speedNormalBtn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
        ((TextView) speed125Btn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
        ((TextView) speed15Btn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
        ((TextView) speed2Btn.getChildAt(0)).setCompoundDrawables(null, null, null, null);
        // The five speed check marks are cleared first, and the switch marks the selected one.
        // Without a player the method returns after the icon update, so the speed is not applied.
        switch (speed) {
            case SPEED_0_5:
                ((TextView) speed05Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                if (aliPlayerView == null) {
                    return;
                }
                // Each enum constant maps to one SpeedValue passed to the player.
                aliPlayerView.changeSpeed(SpeedValue.OneQuartern);
                break;
            case SPEED_1_0:
                ((TextView) speedNormalBtn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                if (aliPlayerView == null) {
                    return;
                }
                aliPlayerView.changeSpeed(SpeedValue.One);
                break;
            case SPEED_1_25:
                ((TextView) speed125Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                if (aliPlayerView == null) {
                    return;
                }
                aliPlayerView.changeSpeed(SpeedValue.OneAndQuartern);
                break;
            case SPEED_1_50:
                ((TextView) speed15Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                if (aliPlayerView == null) {
                    return;
                }
                aliPlayerView.changeSpeed(SpeedValue.OneHalf);
                break;
            case SPEED_2_0:
                ((TextView) speed2Btn.getChildAt(0)).setCompoundDrawables(selectedIcon, null, null, null);
                if (aliPlayerView == null) {
                    return;
                }
                aliPlayerView.changeSpeed(SpeedValue.Twice);
                break;
        }
    }

    public void setAliPlayerView(AliyunVodPlayerView aliPlayerView) {
        // Reads the player's media info and current VOD track index before the player field is
        // assigned. So the setMediaInfo call below works with trackList as it stood before this
        // call.
        MediaInfo mediaInfo = aliPlayerView.getCurrentMediaInfo();
        TrackInfo.Type type = TrackInfo.Type.TYPE_VOD;
        setMediaInfo(mediaInfo, aliPlayerView.currentTrack(type).getIndex());
        // Fills trackList with VOD tracks for applyQualityTrack to index. With none, both the
        // quality zone and its button are hidden.
        if (getTracksOfType(type).isEmpty()) {
            qualityZone.setVisibility(GONE);
            qualityBtn.setVisibility(GONE);
        } else {
            qualityBtn.setVisibility(VISIBLE);
        }
        this.aliPlayerView = aliPlayerView;

        // Both success and failure close the loading dialog that the quality click opened.
        this.aliPlayerView.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {

            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                dismissLoading();
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                dismissLoading();
            }
        });
        // Maps the player's speed into a bucket: [0.5, 1.0) gives 0.5x, exactly 1.0 gives 1x,
        // (1.0, 1.25] gives 1.25x, (1.25, 1.5] gives 1.5x, and exactly 2.0 gives 2x. Anything else
        // falls back to 1x, so 1.3 becomes SPEED_1_50 and 1.75 becomes SPEED_1_0.
        float speedValue = aliPlayerView.getCurrentSpeed();
        if (speedValue >= 0.5 && speedValue < 1.0f) {
            speed = PlaySpeed.SPEED_0_5;
        } else if (speedValue == 1.0f) {
            speed = PlaySpeed.SPEED_1_0;
        } else if (speedValue > 1.0f && speedValue <= 1.25) {
            speed = PlaySpeed.SPEED_1_25;
        } else if (speedValue > 1.25 && speedValue <= 1.5) {
            speed = PlaySpeed.SPEED_1_50;
        } else if (speedValue == 2.0f) {
            speed = PlaySpeed.SPEED_2_0;
        } else {
            speed = PlaySpeed.SPEED_1_0;
        }
        // Pushes the bucketed speed back to the now-assigned player, so a speed such as 1.3 is set
        // to 1.5.
        applySpeed();
    }

    public void setCurrentPlayId(String currentPlayId) {
        // Only the play list is redrawn here. The episode grid shows the new id the next time its
        // items are bound.
        this.currentPlayId = currentPlayId;
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }

}
