/*
 * Shows a payment QR code for one mall order and polls the order's status until it is paid.
 * initViews parses the injected payJson, attaches a PayPresenter and builds the QR view, whose
 * first queryOrderInfo call starts polling. Each non-final result passed to other posts handler
 * message 0 three seconds later, and that message queries again. On a successful trade, on tv_exit
 * and in onDestroy, no message is left pending.
 */
package com.telvario.magic.mall;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.activity.MyInfosActivity;
import com.telvario.magic.bean.QueryOrderInfoResDTO;
import com.telvario.magic.bean.mall.MallPayInfo;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.mall.pay.PayPresenter;
import app.util.ViewListeners;
import app.util.DateUtil;
import app.util.QrCodeUtil;

import java.util.Date;

/**
 * 商城 - 支付页面
 */
@Route(path = "/mall/pay")
public class MallShopPayActivity extends BaseActivity implements PageView {

    /**
     * The ARouter injector sets this from the intent's "json" extra before initViews parses it.
     */
    @Autowired
    public String payJson;

    @BindView(R.id.iv_code)
    public ImageView iv_code;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_other_text)
    public TextView tv_other_text;
    @BindView(R.id.tv_money_1)
    public TextView tv_money_1;
    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;
    @BindView(R.id.tv_order_timer)
    public TextView tv_order_timer;
    @BindView(R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.ll_code)
    public LinearLayout ll_code;
    @BindView(R.id.tv_jxzf)
    public TextView tv_jxzf;
    @BindView(R.id.tv_exit)
    public TextView tv_exit;
    public PayPresenter presenter;
    public MallPayInfo payInfo;
    /**
     * Both URLs stay "no" when orderInfo lacks the matching key, and that value is then encoded
     * into the QR code as it is.
     */
    public String alipayUrl = "no";
    public String wechatPayUrl = "no";
    /**
     * Only the ALIPAY entry is parsed for an amount, so this stays "0" when that entry is absent.
     */
    public String totalAmount = "0";

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                presenter.queryOrderInfo(payInfo.orderId);
            }
        }
    };

    public static void openPayPage(String json) {
        ARouter.getInstance().build("/mall/pay")
                .withString("json", json)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods_pay;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // payInfo must be set and the presenter attached before initPayView, because initPayView
        // reads payInfo and may call presenter.queryOrderInfo at once.
        payInfo = JSON.toJavaObject(JSON.parseObject(payJson), MallPayInfo.class);
        Log.i("hbm", "付款数据" + payJson);
        presenter = new PayPresenter();
        presenter.attachView(this);
        initPayView();
    }

    public final void initPayView() {
        View.OnClickListener listener = v -> onPayOptionClick(v);
        ViewListeners.setClickListener(tv_jxzf, listener);
        ViewListeners.setClickListener(tv_exit, listener);
        tv_jxzf.requestFocus();
        tv_title.setText("");
        if (payInfo != null && !TextUtils.isEmpty(payInfo.orderInfo)) {
            try {
                JSONObject object = JSON.parseObject(payInfo.orderInfo);
                if (!TextUtils.isEmpty(object.getString("ALIPAY"))) {
                    String alipayInfo = object.getString("ALIPAY");
                    // The amount is everything after the 13-character marker "?totalAmount=" and
                    // the URL is everything before it, so "pay/x?totalAmount=12.50" gives "12.50"
                    // and "pay/x". Without the marker, indexOf returns -1, so totalAmount takes
                    // the text from index 12 on and the next substring throws; the empty catch
                    // then skips the rest of the block.
                    totalAmount = alipayInfo.substring(alipayInfo.indexOf("?totalAmount=") + 13);
                    alipayUrl = alipayInfo.substring(0, alipayInfo.indexOf("?totalAmount"));
                }

                if (!TextUtils.isEmpty(object.getString("WECHATPAY"))) {
                    wechatPayUrl = object.getString("WECHATPAY");
                    // The cashType branch below overwrites this title and tag, and it decides what
                    // is finally shown.
                    tv_title.setText("请使用微信扫码支付");
                    tv_other_text.setTag("alipay");
                    tv_other_text.setText("其它扫码方式:支付宝");
                }

                tv_money_1.setText(totalAmount);
                tv_money.setText(totalAmount);
                tv_order_timer.setText(DateUtil.format(new Date()));
                // Only cashType "ALIPAY" shows the Alipay code first; any other value, null
                // included, shows the WeChat code. The tag set on tv_other_text names the method
                // that its click switches to.
                if ("ALIPAY".equals(payInfo.cashType)) {
                    iv_code.setImageBitmap(QrCodeUtil.createQrCode(alipayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                    tv_title.setText("支付宝扫码支付:");
                    tv_other_text.setTag("wepay");
                    tv_other_text.setText("其它扫码方式:微信支付");
                } else {
                    iv_code.setImageBitmap(QrCodeUtil.createQrCode(wechatPayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_wx_icon)));
                    tv_title.setText("微信扫码支付:");
                    tv_other_text.setTag("alipay");
                    tv_other_text.setText("其它扫码方式:支付宝");
                }
            } catch (Exception e) {
            }

            // This runs even if the parsing above failed, as long as orderId is non-empty, and
            // this first query starts the polling loop.
            if (!TextUtils.isEmpty(payInfo.orderId)) {
                presenter.queryOrderInfo(payInfo.orderId);
            }
        }
        tv_order_num.setText(payInfo != null ? payInfo.orderId : null);
        tv_other_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The tag picks the code to show: "alipay" shows the Alipay code and flips the tag
                // to "wepay", and any other tag shows the WeChat code and flips the tag back to
                // "alipay".
                if ("alipay".equals(v.getTag())) {
                    iv_code.setImageBitmap(QrCodeUtil.createQrCode(alipayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_alipay_icon)));
                    tv_title.setText("支付宝扫码支付:");
                    tv_other_text.setTag("wepay");
                    tv_other_text.setText("其它扫码方式:微信支付");
                } else {
                    iv_code.setImageBitmap(QrCodeUtil.createQrCode(wechatPayUrl, 400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.pay_sheet_wx_icon)));
                    tv_title.setText("微信扫码支付:");
                    tv_other_text.setTag("alipay");
                    tv_other_text.setText("其它扫码方式:支付宝");
                }
            }
        });
    }

    private void onPayOptionClick(View view) {
        // tv_jxzf swaps the hint panel for the QR panel. The only other view with this listener is
        // tv_exit, which cancels the pending poll and closes the page.
        if (view.getId() == R.id.tv_jxzf) {
            ll_hint.setVisibility(View.GONE);
            ll_code.setVisibility(View.VISIBLE);
        } else {
            handler.removeMessages(0);
            finish();
        }
    }

    @Override
    public void refresh(Object object) {
        hideLoadingDialog();
    }

    @Override
    public void loadMore(Object object) {
        hideLoadingDialog();
    }

    @Override
    public void other(Object... args) {
        hideLoadingDialog();
        // Polling ends only on a QueryOrderInfoResDTO whose status is TRADE_SUCCESS or
        // TRADE_FINISHED, which opens MyInfosActivity with 2 and finishes the page. Any other
        // argument schedules the next query 3000 ms later.
        if (args[0] instanceof QueryOrderInfoResDTO) {
            QueryOrderInfoResDTO res = (QueryOrderInfoResDTO) args[0];
            if ("TRADE_SUCCESS".equals(res.getTradeStatus()) || "TRADE_FINISHED".equals(res.getTradeStatus())) {
                showSuccess("交易成功");
                MyInfosActivity.start(MallShopPayActivity.this, 2);
                finish();
                return;
            }
        }
        handler.sendEmptyMessageDelayed(0, 3000L);
    }

    @Override
    public void onBackPressed() {
        // This does not call super, so Back never closes the page; it returns from the QR panel to
        // the hint panel with focus on tv_jxzf.
        tv_jxzf.requestFocus();
        ll_hint.setVisibility(View.VISIBLE);
        ll_code.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and drops message 0 before super.onDestroy, so no delayed query
        // fires against a destroyed page.
        presenter.detachView();
        handler.removeMessages(0);
        super.onDestroy();
    }
}
