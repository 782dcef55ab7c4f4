/*
 * Recharge screen that lists coin packages and shows a payment QR code for the row in focus.
 * initViews builds the list and asks PayPresenter for recharge settings, which arrive in loadMore.
 * Focusing or clicking a row calls showPayQr, which requests a recharge whose RechargeBean comes
 * back through other. There the QR code is drawn and a two-second poll of the order starts through
 * pollHandler. Each poll result also reaches other; a success status stops polling, posts a
 * TextHolder event and starts a countdown that closes the screen. tvTip swaps between the two
 * payment codes cached from the last recharge.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.bean.QueryOrderInfoResDTO;
import com.telvario.magic.bean.RechargeBean;
import com.telvario.magic.bean.WalletRechargeBean;
import com.telvario.magic.tv.R;

import app.callback.Dispatcher;
import app.mall.pay.PayPresenter;
import app.base.view.PageView;
import app.util.QrCodeUtil;
import app.model.TextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码充值购买
 */
@Route(path = "/mine/mjbBuy")
public class BuyMjbActivity extends BaseActivity implements PageView {
    public RechargeAdapter adapter;
    /**
     * Either ALIPAY or WECHATPAY; sent with each recharge request and flipped by tvTip.
     */
    public String payType = "ALIPAY";
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_content)
    public RelativeLayout llContent;

    public List<WalletRechargeBean.ListBean> rechargeList;
    public PayPresenter presenter;
    public CountDownTimer countDownTimer;
    /**
     * Each message queries the order and queues the next one 2000 ms later. Once started, polling
     * repeats until removeMessages(0) runs on success or in onDestroy.
     */
    public Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            queryOrder();
            pollHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };
    /**
     * Taken from the latest RechargeBean and read by every queryOrder poll.
     */
    public String rechargeId;
    /**
     * Both URLs keep their previous value when a recharge response lacks that key.
     */
    public String alipayUrl = "no";
    public String wechatUrl = "no";
    /**
     * Seconds left on the success label; decremented once per timer tick.
     */
    public int countdown = 5;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        App.getInstance().getLoginBean();
        // The adapter and list must exist before the presenter's settings reach loadMore.
        initRecyclerAndListeners();
        presenter = new PayPresenter();
        presenter.attachView(this);
        presenter.loadRechargeSettings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_mjb;
    }

    /**
     * Starts at -1 so the first focus on row 0 counts as a change and requests a QR code.
     */
    public int selectedPosition = -1;

    @Override
    public void loadMore(Object obj) {
        if (obj instanceof WalletRechargeBean) {
            WalletRechargeBean mjbBean = (WalletRechargeBean) obj;
            // Refills the same list the adapter holds, so notifyDataSetChanged shows the new rows
            // without a new adapter.
            rechargeList.clear();
            List<WalletRechargeBean.ListBean> mjbList = mjbBean.getList();
            rechargeList.addAll(mjbList);
            adapter.notifyDataSetChanged();
            // Waits 100 ms for layout, then focuses row 0. Its focus listener dispatches position
            // 0, so loading the settings also requests a QR code for the first package.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void refresh(Object obj) {

    }

    public final void showPaySuccess() {
        tvState.setText("已支付");
        tvState.setTextColor(Color.parseColor("#0aea64"));
        ivCode.setImageResource(R.mipmap.pay_success);
        tvTip.setText("支付成功，即将返回(5s)");
        // countdown drops on each tick and the label updates only while it stays positive;
        // onFinish closes the screen.
        countDownTimer = new CountDownTimer(5100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown--;
                if (countdown > 0) {
                    // tvTip is null once ButterKnife has unbound the views.
                    if (tvTip != null) {
                        tvTip.setText("支付成功，即将返回(" + countdown + "s)");
                    }
                }
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // After the base class unbinds, this removes pending polls so no queryOrder runs later,
        // cancels the timer so finish is not called, then detaches the presenter.
        super.onDestroy();
        pollHandler.removeMessages(0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void other(Object... objs) {
        hideLoadingDialog();
        // The presenter sends two kinds of result here: a RechargeBean from recharge and a
        // QueryOrderInfoResDTO from each poll.
        if (objs[0] instanceof RechargeBean) {
            RechargeBean recharge = (RechargeBean) objs[0];
            if (recharge != null) {
                rechargeId = recharge.getRechargeId();
                // A non-empty orderInfo is JSON with ALIPAY and WECHATPAY URLs; the 400x400 code
                // is drawn from the URL matching cashType, with the matching icon.
                if (!TextUtils.isEmpty(recharge.getOrderInfo())) {
                    JSONObject jsonObject = JSON.parseObject(recharge.getOrderInfo());
                    rechargeId = recharge.getRechargeId();
                    tvTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(jsonObject.getString("ALIPAY"))) {
                        alipayUrl = jsonObject.getString("ALIPAY");
                    }
                    if (!TextUtils.isEmpty(jsonObject.getString("WECHATPAY"))) {
                        wechatUrl = jsonObject.getString("WECHATPAY");
                    }
                    if ("ALIPAY".equals(recharge.getCashType())) {
                        ivCode.setImageBitmap(QrCodeUtil.createQrCode(alipayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                    } else {
                        ivCode.setImageBitmap(QrCodeUtil.createQrCode(wechatUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_wx_icon)));
                    }
                    // Removing before sending keeps at most one poll queued, so repeated recharges
                    // never stack polling loops.
                    pollHandler.removeMessages(0);
                    pollHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    pollHandler.removeMessages(0);
                    pollHandler.sendEmptyMessageDelayed(0, 2000);
                    tvTip.setVisibility(View.GONE);
                    ivCode.setImageBitmap(QrCodeUtil.createQrCode("https://api.example/crs/pay/agreement?orderId=" + rechargeId + "&uuid=" + recharge.getAgreementUrl(), 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                }
            }
        } else if (objs[0] instanceof QueryOrderInfoResDTO) {
            QueryOrderInfoResDTO queryOrderInfo = (QueryOrderInfoResDTO) objs[0];
            // Any other status leaves the poll running.
            if ("TRADE_SUCCESS".equals(queryOrderInfo.getTradeStatus()) || "TRADE_FINISHED".equals(queryOrderInfo.getTradeStatus())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("续订会员"));
                pollHandler.removeMessages(0);
                showPaySuccess();
            }
        }
    }

    public final void showPayQr(WalletRechargeBean.ListBean listBean) {
        // Label names the payment type and amount; the tvTip toggle later swaps the payment name
        // inside this text.
        tvState.setText(("ALIPAY".equals(payType) ? "支付宝" : "微信") + "扫码支付" + listBean.getRechargeAmt() + "元");
        // The response comes back through other as a RechargeBean.
        presenter.recharge(listBean.getSettingsId(), payType);
    }

    public final void queryOrder() {
        presenter.queryOrderInfo(rechargeId);
    }


    public final void initRecyclerAndListeners() {
        rechargeList = new ArrayList<>();
        adapter = new RechargeAdapter(this, R.layout.item_mjb_buy, rechargeList);
        // A one-column grid, so rows stack vertically.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.setOnDoSthListener(new Dispatcher() {
            @Override
            public void dispatch(Object... objs) {
                int position = (int) objs[0];
                // Focus returning to the row already selected does not request another recharge.
                if (selectedPosition == position) {
                    return;
                }
                selectedPosition = position;
                showPayQr(adapter.getDatas().get(selectedPosition));
            }
        });
        // The tag names the type a click will switch to; "wepay" matches the starting ALIPAY
        // payType.
        tvTip.setTag("wepay");
        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Unlike the focus path, a click requests a new recharge even for the row already
                // selected.
                selectedPosition = position;
                showPayQr(adapter.getDatas().get(selectedPosition));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Left, right and up are consumed so focus stays on the back button. Down moves
                // focus to the selected row when it is laid out; otherwise the key falls through
                // to default handling.
                boolean setFocus = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_UP:
                        setFocus = true;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        View view = list.getLayoutManager().findViewByPosition(selectedPosition);
                        if (view != null) {
                            view.requestFocus();
                            setFocus = true;
                        }
                        break;
                }
                return setFocus;
            }
        });
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeated clicks.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Flips the tag, payType and labels together, and redraws the code from the cached
                // URL without a new recharge request.
                if ("wepay".equals(view.getTag())) {
                    tvTip.setTag("alipay");
                    tvTip.setText("其它扫码方式:支付宝");
                    tvState.setText(tvState.getText().toString().replace("支付宝", "微信"));
                    payType = "WECHATPAY";
                    ivCode.setImageBitmap(QrCodeUtil.createQrCode(wechatUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_wx_icon)));
                } else {
                    tvTip.setTag("wepay");
                    payType = "ALIPAY";
                    tvState.setText(tvState.getText().toString().replace("微信", "支付宝"));
                    tvTip.setText("其它扫码方式:微信支付");
                    ivCode.setImageBitmap(QrCodeUtil.createQrCode(alipayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                }
            }
        });
    }

    public class RechargeAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<WalletRechargeBean.ListBean> {
        public Dispatcher listener;

        public RechargeAdapter(Context context, int layoutResId, List<WalletRechargeBean.ListBean> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WalletRechargeBean.ListBean item, int position) {
            // The coin count is the integer part and the price shows the fraction only when there
            // is one. For example, 30.0 gives 30 coins at ￥30, and 29.9 gives 29 coins at ￥29.9.
            float num = item.getRechargeAmt();
            int iNum = (int) num;
            holder.setText(R.id.tv_vip_tip, iNum + "麦咭币:          ￥" + ((num - iNum) > 0.000001f ? String.valueOf(num) : String.valueOf(iNum)));
            // Reset on every bind, so the captured position matches the row now shown; gaining
            // focus sends that position to the activity's dispatcher.
            holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && listener != null) {
                        listener.dispatch(position);
                    }
                }
            });
        }

        public void setOnDoSthListener(Dispatcher listener) {
            this.listener = listener;
        }
    }

}
