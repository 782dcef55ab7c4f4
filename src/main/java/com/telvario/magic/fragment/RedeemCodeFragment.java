/*
 * Lets the user type a redemption code and submit it through a MyInfoPresenter. The presenter is
 * attached with this fragment as its view in initViewAndData and detached in onDestroyView. The
 * activate button gets its clicks through the generated view binding, and tab selection with event
 * -1 moves focus into the input.
 */
package com.telvario.magic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;

import org.greenrobot.eventbus.EventBus;

import app.base.view.PageView;
import app.fragment.LazyLoadFragment;
import app.util.ToastUtil;

public class RedeemCodeFragment extends LazyLoadFragment implements PageView {

    @BindView(R.id.et_code)
    public TextView et_code;
    @BindView(R.id.tv_activate)
    public TextView tv_activate;

    /**
     * Created and attached only in initViewAndData, so it is null until the lazy load runs;
     * onDestroyView expects it to be set.
     */
    public MyInfoPresenter presenter;

    public static RedeemCodeFragment newInstance() {
        RedeemCodeFragment fragment = new RedeemCodeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_redemption_code;
    }

    @Override
    public void initViewAndData(View rootView, Bundle savedInstanceState) {
        presenter = new MyInfoPresenter();
        presenter.attachView(this);
        tv_activate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Text color follows focus so the D-pad position stays visible: highlight yellow
                // while focused, white once focus leaves.
                if(hasFocus) {
                    ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.common_sel_yellow));
                }else{
                    ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    public void selectTab(int event_type) {
        // -1 is the only event value acted on here; any other value leaves focus where it is.
        if(event_type == -1) {
            et_code.requestFocus();
        }
    }


    @OnClick({R.id.tv_activate})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_activate:
                // The check uses trimmed text, so input of only spaces shows the prompt toast
                // instead of being submitted.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtil.showToast("请输入兑换码");
                }else{
                    presenter.submitCode(et_code.getText().toString());
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detached before super.onDestroyView so the presenter stops holding this fragment as its
        // view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void refresh(Object event) {

    }

    @Override
    public void loadMore(Object event) {

    }

    @Override
    public void other(Object... event) {

    }
}
