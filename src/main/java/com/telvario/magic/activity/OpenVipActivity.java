/*
 * Shows the VIP purchase screen: a list of recharge plans, a payment QR code and a status line. On
 * start it builds the list and adapter, then asks PayPresenter for plans, which come back through
 * loadMore. Choosing a plan calls requestPay, and the presenter's answer arrives in other(), which
 * draws the QR code and starts a 2-second polling loop through handler and queryOrder. When a poll
 * reports a finished trade, polling stops and showPaySuccess closes the screen after a countdown.
 * rechargeId, payType and the two scan URLs are shared between these steps, and onDestroy stops
 * the timer, the loop and the presenter link.
 */
package com.telvario.magic.activity;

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
import com.telvario.magic.bean.UserRechargeBean;
import com.telvario.magic.tv.R;

import app.tv.adapter.RechargeAdapter;
import app.model.TextHolder;
import app.callback.Dispatcher;
import app.mall.pay.PayPresenter;
import app.base.view.PageView;
import app.util.QrCodeUtil;
import app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/vipBuy")
public class OpenVipActivity extends BaseActivity implements PageView {
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_buy_vip)
    public TextView tv_buy_vip;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.tv_service_lxby)
    public TextView tv_service_lxby;
    @BindView(R.id.tv_service_ystk)
    public TextView tv_service_ystk;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_content)
    public RelativeLayout llContent;
    public RechargeAdapter adapter;
    public List<UserRechargeBean.UserRechargeItemBean> rechargeItems;
    public PayPresenter presenter;
    /**
     * Scan method sent with the next requestPay; the tip toggle switches it between "ALIPAY" and
     * "WECHATPAY".
     */
    public String payType = "ALIPAY";
    /**
     * Index of the plan last requested; -1 means none yet, so the down-key handler then finds no
     * row and falls through.
     */
    public int selectedPosition = -1;
    /**
     * Order id from the latest recharge response; each poll queries with it.
     */
    public String rechargeId;
    public CountDownTimer countDownTimer;

    /**
     * Polling loop: each message 0 queries the order and reschedules itself 2000 ms later, so it
     * keeps running until message 0 is removed, either after a successful trade or in onDestroy.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            queryOrder();
            handler.sendEmptyMessageDelayed(0, 2000);
        }


    };

    /**
     * Scan URLs from the latest order info. Each keeps its earlier value (initially "no") when a
     * response lacks that key, and the tip toggle redraws the QR code from them.
     */
    public String alipayUrl = "no";
    public String wechatUrl = "no";
    /**
     * Seconds left on the success label; showPaySuccess counts it down from 5.
     */
    public int countdown = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        App.getInstance().getLoginBean();

        // setupViews must run before the plan request below, since loadMore fills the list and
        // adapter it creates.
        setupViews();
        if (App.isFirstLaunch) {
            tv_buy_vip.setText("续费会员");
        } else {
            tv_buy_vip.setText("购买会员");
        }
        //服务
        tv_service_lxby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceActivity.start(OpenVipActivity.this, 0);
            }
        });
        // Both service links open ServiceActivity; index 0 above and 1 here select the page.
        tv_service_ystk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceActivity.start(OpenVipActivity.this, 1);
            }
        });
        presenter = new PayPresenter();
        presenter.attachView(this);
        // The plan list arrives asynchronously through loadMore.
        presenter.loadRechargeList();
    }


    /**
     * Receives the plan list. It clears the old items, saves a non-empty expiry time to prefs,
     * appends the renewal plans onto rechargeList and shows the combined list. With 2 regular
     * plans and 1 renewal plan the grid shows 3 rows, regular ones first. Other object types are
     * ignored.
     */
    @Override
    public void loadMore(Object obj) {
        if (obj instanceof UserRechargeBean) {
            UserRechargeBean bean = (UserRechargeBean) obj;
            rechargeItems.clear();
            if (!TextUtils.isEmpty(bean.expireTime)) {
                PrefsUtil.setExpireTime(bean.expireTime);
            }
            List<UserRechargeBean.UserRechargeItemBean> rechargeList = bean.rechargeList;
            rechargeList.addAll(bean.rechargeRenewList);
            rechargeItems.addAll(rechargeList);
            adapter.notifyDataSetChanged();
            // Focuses the first row after 100 ms. findViewByPosition returns null until the
            // RecyclerView has laid out the new rows, so the null check is needed.
            list.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = list.getLayoutManager().findViewByPosition(0);
                    if (null != view) {
                        view.requestFocus();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void refresh(Object obj) {

    }

    /**
     * Swaps the QR code for a success image, then closes the activity at the end of a countdown.
     */
    public final void showPaySuccess() {
        tvState.setText("已支付");
        tvState.setTextColor(Color.parseColor("#0aea64"));
        ivCode.setImageResource(R.mipmap.pay_success);
        tvTip.setText("支付成功，即将返回(5s)");
        // Runs 5100 ms with 1000 ms ticks. Each tick lowers countdown and relabels only while it
        // is still positive, so the tip counts 4, 3, 2, 1, and onFinish calls finish about five
        // seconds in.
        countDownTimer = new CountDownTimer(5100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown--;
                if (countdown > 0) {
                    if (tvTip != null)
                        tvTip.setText("支付成功，即将返回(" + countdown + "s)");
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
        super.onDestroy();
        // Stops the poll loop and the countdown so that neither queries the order nor finishes the
        // screen after destruction.
        handler.removeMessages(0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        presenter.detachView();
    }


    /**
     * Handles presenter results. A RechargeBean from rechargeVip sets up the QR code, and a
     * QueryOrderInfoResDTO from a poll checks whether the trade completed. hideLoadingDialog runs
     * first for either type.
     */
    @Override
    public void other(Object... params) {
        hideLoadingDialog();

        if (params[0] instanceof RechargeBean) {
            RechargeBean bean = (RechargeBean) params[0];
            if (bean != null) {
                rechargeId = bean.getRechargeId();
                // Non-empty order info is a JSON object whose "ALIPAY" and "WECHATPAY" entries are
                // the scan URLs. The bean's cash type picks which one is drawn, each with its
                // wallet's icon in the middle.
                if (!TextUtils.isEmpty(bean.getOrderInfo())) {
                    JSONObject orderObj = JSON.parseObject(bean.getOrderInfo());
                    rechargeId = bean.getRechargeId();
                    tvTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderObj.getString("ALIPAY")))
                        alipayUrl = orderObj.getString("ALIPAY");
                    if (!TextUtils.isEmpty(orderObj.getString("WECHATPAY")))
                        wechatUrl = orderObj.getString("WECHATPAY");
                    if ("ALIPAY".equals(bean.getCashType())) {
                        ivCode.setImageBitmap(QrCodeUtil.createQrCode(alipayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                    } else {
                        ivCode.setImageBitmap(QrCodeUtil.createQrCode(wechatUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_wx_icon)));
                    }
                    //轮询
                    handler.removeMessages(0);
                    // Any pending poll is removed before this is scheduled, so repeated orders
                    // share one loop instead of stacking extra 2-second chains.
                    handler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    // Without order info, the QR code instead encodes an agreement page built from
                    // rechargeId and the bean's agreement value. The tip is hidden so the scan
                    // type can't be toggled, and polling still starts.
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 2000);
                    tvTip.setVisibility(View.GONE);
                    String url = "https://api.vendor.example/crs/pay/agreement?orderId=" + rechargeId + "&uuid=" + bean.getAgreementUrl();
                    ivCode.setImageBitmap(QrCodeUtil.createQrCode(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));

                }
            }
        } else if (params[0] instanceof QueryOrderInfoResDTO) {
            QueryOrderInfoResDTO dto = (QueryOrderInfoResDTO) params[0];
            // Either status counts as paid. The event announces the renewal to subscribers before
            // polling stops. Any other status leaves the loop running.
            if ("TRADE_SUCCESS".equals(dto.getTradeStatus()) || "TRADE_FINISHED".equals(dto.getTradeStatus())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder("续订会员"));
                handler.removeMessages(0);
                showPaySuccess();

            }
        }
    }

    /**
     * Writes the wallet name and price into the status line, then asks the presenter for an order;
     * the answer reaches other().
     */
    public final void requestPay(UserRechargeBean.UserRechargeItemBean bean) {
        tvState.setText(("ALIPAY".equals(payType) ? "支付宝" : "微信") + "扫码支付" + bean.chargePrice + "元");
        presenter.rechargeVip(bean.chargeId, payType);
    }

    public final void queryOrder() {
        // Called only from the poll loop, which other() starts after storing rechargeId.
        presenter.queryOrderInfo(rechargeId);
    }

    public final void setupViews() {
        // Builds the one-column plan grid over rechargeItems. loadMore mutates this same list in
        // place, and the adapter shares it.
        rechargeItems = new ArrayList<>();
        adapter = new RechargeAdapter(this, R.layout.item_vip_buy, rechargeItems);
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.setAdapter(adapter);

        // Adapter callback: a repeat of the selected position is ignored, so no second order is
        // requested for the same plan. The item-click listener below has no such check.
        adapter.setOnDoSthListener(new Dispatcher() {
            @Override
            public void dispatch(Object... obj) {
                int position = (int) obj[0];
                if (selectedPosition == position)
                    return;


                selectedPosition = position;
                requestPay((UserRechargeBean.UserRechargeItemBean) adapter.getDatas().get(selectedPosition));
            }

        });
        // The tip's tag names the next scan type: "wepay" means the QR code now shows Alipay and a
        // click switches it to WeChat.
        tvTip.setTag("wepay");

        adapter.setOnItemClickListener(new com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectedPosition = position;
                requestPay((UserRechargeBean.UserRechargeItemBean) adapter.getDatas().get(selectedPosition));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });




        // On the back button, left, right and up are consumed so focus stays put. Down moves focus
        // to the selected plan row when that row is laid out; otherwise it falls through to
        // default handling.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return true;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        //利用LayoutManager获取item的view对象
                        View f = list.getLayoutManager().findViewByPosition(selectedPosition);
                        //item的view不为null就获取焦点
                        if (null != f) {
                            f.requestFocus();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks are dropped so the toggle doesn't flip twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Each branch changes the tag, payType, the wallet name in the status line and the
                // QR code together. The QR code uses the URL stored by the last order response,
                // which is still "no" if none came.
                if ("wepay".equals(v.getTag())) {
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

    /**
     * A click on the back button closes the screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
        }
    }
}
