/*
 * Shows the logged-in user's profile and a logout button. The avatar, name and ID come from App's
 * login bean. The counts and signature come from App's userInfo, which is fetched through
 * LoginPresenter when it is absent. Pressing tv_exit shows a loading dialog and calls
 * presenter.logout. When "logout" arrives in other, App's session state is cleared, a
 * LoginExpiredEvent is posted and the activity finishes.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvario.magic.App;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.presenter.LoginPresenter;
import com.telvario.magic.tv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.model.LoginExpiredEvent;
import app.util.ImageLoader;
import app.util.ToastUtil;

/**
 * 注销登录
 */
public class LogoutFragment extends LazyLoadFragment implements PageView {
    public LoginPresenter presenter;
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;
    @BindView(R.id.tv_exit)
    public TextView tvExit;
    /**
     * Holds App's login bean, which is separate from App's userInfo that supplies the counts.
     */
    public LoginBean userInfo;
    @BindView(R.id.tv_like_number) //被赞的数量
    public TextView tvLikeNumber;
    @BindView(R.id.tv_fans_number) //粉丝数 关注数
    public TextView tvFansNumber;
    @BindView(R.id.tv_follow_number)
    public TextView tvFollowNumber;
    
    @BindView(R.id.tv_likes_number) //点赞数量
    public TextView tv_likes_numbers;
    public static LogoutFragment newInstance() {
        LogoutFragment fragment = new LogoutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewAndData(View view, Bundle savedInstanceState) {
        initView();
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // With no cached userInfo, the counts are not drawn here. loadMore draws them later from
        // the same App field.
        if (App.getInstance().userInfo == null) {
            presenter.getUserInfo();
        } else {
            // Concatenating with "" turns each count into text before it is set.
            tvFansNumber.setText("" + App.getInstance().userInfo.getFansNumber());
            tvFollowNumber.setText("" + App.getInstance().userInfo.getFollowNumber());
            tvLikeNumber.setText("" + App.getInstance().userInfo.getGetLisksNumber());
            tv_likes_numbers.setText("" + App.getInstance().userInfo.getLikesNumber());
            String sign = App.getInstance().userInfo.getSign();
            // An empty or null signature leaves the layout's own text in place.
            if (!TextUtils.isEmpty(sign)) {
                tvSignature.setText(sign);
            }
        }

    }

    public final void initView() {
        userInfo = App.getInstance().getLoginBean();
        // With no login bean, the avatar, name and ID keep their layout defaults.
        if (userInfo != null) {
            ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), ivHead, userInfo.getUserIcon());
            tvName.setText(userInfo.getUserName());
            tvId.setText("ID:" + userInfo.getMagId());
        }

    }

    @Override
    public void selectTab(int position) {
        // Only -1 moves focus, and it goes to the exit button.
        if (position == -1) {
            tvExit.requestFocus();
        }
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        // The four counts and the signature are redrawn here.
        if (App.getInstance().userInfo != null) {
            tvFansNumber.setText("" + App.getInstance().userInfo.getFansNumber());
            tvFollowNumber.setText("" + App.getInstance().userInfo.getFollowNumber());
            tvLikeNumber.setText("" + App.getInstance().userInfo.getGetLisksNumber());
            tv_likes_numbers.setText("" + App.getInstance().userInfo.getLikesNumber());
            String sign = App.getInstance().userInfo.getSign();
            if (!TextUtils.isEmpty(sign)) {
                tvSignature.setText(sign);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void refresh(Object obj) {

    }

    /**
     * Only the exit view is handled. The dialog shown here is hidden in other.
     */
    @OnClick(R.id.tv_exit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                showLoadingDialog();
                presenter.logout();
                break;
        }
    }

    @Override
    public void other(Object... objects) {
        hideLoadingDialog();
        // Only the "logout" tag acts. Any other first argument just hides the dialog.
        if ("logout".equals(objects[0])) {
            ToastUtil.showToast("退出登录成功");
            // Clears the login bean, the cached userInfo and three App flags, so the next profile
            // screen has to fetch again.
            App.getInstance().setLoginBean(null);
            App.isFirstLaunch = false;
            App.getInstance().userInfo = null;
            App.isDebugMode = false;
            App.isUpgradeRequired = false;
            // The event is posted before finish, so its subscribers run while this fragment's
            // activity is still open.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginExpiredEvent());
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logout;
    }
}
