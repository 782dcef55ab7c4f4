/*
 * Shows one program's detail screen on a D-pad driven UI: cover, avatar, title, intro, three
 * counters, a follow toggle and a horizontal list of the program's activities. initViews creates a
 * presenter, attaches this activity as its view and requests the program by programId. The
 * presenter answers through setProgramInfo and setActList, and refresh hides the loading dialog.
 * Focus starts on the follow button, D-pad down from it jumps into the list, and a list item opens
 * an activity detail route. programInfo, set by setProgramInfo, gates the follow toggle, which
 * sends the opposite of the current follow status.
 */
package com.telvario.magic.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.bean.ProgramBean;
import com.telvario.magic.presenter.DareWorkProgramPresenter;
import com.telvario.magic.tv.R;

import app.api.DecimalUtil;
import app.util.ImageLoader;
import app.util.LoginChecker;
import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

@Route(path = "/dare_work/program")
public class DareWorkProgramActivity extends BaseActivity implements DareWorkProgramPresenter.IDareWorkProgramView {
    @BindView(R.id.riv_cover)
    public ImageView rivCover;
    @BindView(R.id.riv_avatar)
    public ImageView rivAvatar;
    @BindView(R.id.tv_act_title)
    public TextView tvActTitle;
    @BindView(R.id.tv_act_desc)
    public TextView tvActDesc;
    @BindView(R.id.list_videos)
    public RecyclerView rvVideos;

    @BindView(R.id.tv_plays_number)
    public TextView tvPlayNumber;
    @BindView(R.id.tv_works_number)
    public TextView tvWorkNumber;
    @BindView(R.id.tv_follow_number)
    public TextView tvFollowNumber;
    @BindView(R.id.tv_follow_status)
    public TextView tvFollowStatus;

    /**
     * Filled from the "programId" intent extra by the generated injector; it is null if the extra
     * is missing.
     */
    @Autowired public String programId;
    public DareWorkProgramPresenter presenter;
    /**
     * Null until setProgramInfo runs; followOrCancel does nothing while it is null.
     */
    public ProgramBean programInfo;
    /**
     * Created on the first setActList call and kept for the activity's lifetime.
     */
    public CommonAdapter<ProgramBean.ListBean> actAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dare_work_program;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The view is attached before the request so the reply can reach this activity; the
        // loading dialog stays up until setProgramInfo or refresh hides it.
        presenter = new DareWorkProgramPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        presenter.getProgramInfo(programId);

        // The focus request is posted with a 100 ms delay instead of being made at once, so it
        // runs after initViews has returned.
        tvFollowStatus.postDelayed(()->requestStatusFocus(), 100);
        // D-pad down from the follow button moves focus to the first item of the list
        tvFollowStatus.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of D-pad down is handled; key-up and other keys return false
                // so default focus search applies.
                if (i == KeyEvent.KEYCODE_DPAD_DOWN && keyEvent.getAction()==KeyEvent.ACTION_DOWN) {
                    RecyclerView.LayoutManager layoutManager = rvVideos.getLayoutManager();
                    // findViewByPosition returns null when item 0 is not laid out, for example
                    // while the list is empty or not yet loaded; the key then falls through to
                    // default handling.
                    View item0 = layoutManager == null ? null : layoutManager.findViewByPosition(0);
                    if (item0 != null) {
                        // Focus moves 100 ms later through a Handler on this thread; returning
                        // true stops the default navigation from also moving focus.
                        new Handler().postDelayed(item0::requestFocus, 100);
                        return true;
                    }
                }
                return false;
            }
        });
        tvFollowStatus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The view grows to 1.1× on gaining focus and shrinks back to 1.0× on losing
                    // it.
                    ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);
                } else {
                    ViewAnimUtil.scaleBounce(view,1.1f,1.0f );
                }
            }
        });
    }
    private void requestStatusFocus() {
        tvFollowStatus.requestFocus();
    }
    /**
     * Counts of 10000 and above are shown in units of 10000 with two decimals and the " 万" suffix.
     * For example, 123456 is divided to 12.3456, then formatted to two decimals by DecimalUtil. A
     * count of 9999 stays "9999".
     */
    public String formatCount(int count) {
        if (count>=10000) {
            return DecimalUtil.formatTwoDecimals(DecimalUtil.divide(String.valueOf(count), "10000"))+" 万";
        } else {
            return String.valueOf(count);
        }
    }

    @OnClick(R.id.tv_follow_status)
    public void followOrCancel() {

        // Clicks before the program info has loaded are ignored, since the current follow status
        // is read from it.
        if(programInfo == null){
            return;
        }
        // The request is sent only when checkLoginOrNavigate returns true; otherwise this method
        // does nothing further.
        if(LoginChecker.getInstance().checkLoginOrNavigate(this)){
            showLoadingDialog();
            // A status of 1 is the one displayed as followed, so 1 sends 0 and any other value
            // sends 1; the third argument is passed as -1.
            presenter.followOption(programId, programInfo.getFollowStatus()==1?0:1, -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's link to this destroyed activity.
        presenter.detachView();
    }

    /**
     * Hides the loading dialog shown by initViews or followOrCancel; the argument is not read.
     */
    @Override public void refresh(Object o) {
        hideLoadingDialog();
    }

    @Override public void loadMore(Object o) {
    }

    @Override public void other(Object... args) {
    }

    @Override
    public void setProgramInfo(ProgramBean info) {
        hideLoadingDialog();
        this.programInfo = info;
        ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(this), rivCover, info.getLeftCoverUrl());
        ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), rivAvatar, info.getIconResourceUrl());
        tvActTitle.setText(info.getPgroupName());
        tvActDesc.setText(info.getPgroupIntro());
        tvPlayNumber.setText(String.valueOf(formatCount(info.getPlayNums())));
        tvWorkNumber.setText(String.valueOf(formatCount(info.getVideoNums())));
        tvFollowNumber.setText(String.valueOf(formatCount(info.getParticipantNums())));
        // A status of 1 shows "已关注"; any other value shows "关注".
        tvFollowStatus.setText(info.getFollowStatus()==1?"已关注":"关注");
    }

    @Override
    public void setActList(List<ProgramBean.ListBean> list) {
        if (actAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            actAdapter = new CommonAdapter<ProgramBean.ListBean>(this, R.layout.item_act_or_pragram_detail, list) {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProgramBean.ListBean item, final int position) {
                    ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(DareWorkProgramActivity.this), (ImageView) holder.getView(R.id.iv_bg), item.getDemoResUrl());
                    TextView tvFollowNumber = holder.getView(R.id.tv_follow_number);
                    TextView tvShareNumber = holder.getView(R.id.tv_like_num);
                    TextView tvWorkNumber = holder.getView(R.id.tv_works_num);
                    TextView tvTitle = holder.getView(R.id.tv_title);
                    tvTitle.setText(item.getName());
                    tvFollowNumber.setText(String.valueOf(formatCount(item.getParticipantNums())));
                    tvShareNumber.setText(String.valueOf(formatCount(item.getPlayNums())));
                    tvWorkNumber.setText(String.valueOf(formatCount(item.getVideoNums())));
                    // Listeners are set on every bind, replacing those left from the recycled
                    // view's previous item.
                    holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                ViewAnimUtil.scaleBounce(view, 1.0f, 1.1f);
                            } else {
                                ViewAnimUtil.scaleBounce(view,1.1f,1.0f );
                            }
                        }
                    });
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click that FastClickUtil reports as too soon after the previous
                            // one is ignored.
                            if (FastClickUtil.isFastClick()) return;
                            // Opens the detail route with the item's activity id under the extra
                            // key "actID".
                            ARouter.getInstance().build("/dare_work/detail").withString("actID", item.getActId()).navigation();
                        }
                    });
                }
            };
            // The layout manager and adapter are set together, inside the first-call branch only.
            rvVideos.setLayoutManager(manager);
            rvVideos.setAdapter(actAdapter);

        }
    }

}
