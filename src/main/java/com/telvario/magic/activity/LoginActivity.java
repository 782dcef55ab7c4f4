/*
 * Drives a TV login screen with two modes chosen by focus: scanning a QR code, or entering a phone
 * number and then an SMS code on an on-screen keypad or with remote digit keys. The presenter
 * answers through PageView callbacks. showSuccess receives the scan content and starts polling,
 * and showEmpty schedules another poll every two seconds while the QR panel is visible. refresh
 * either regenerates the code or switches to code entry, and loadMore stores the login result and
 * then finishes once user info arrives. codeMode, phone and qrContent are shared between these
 * callbacks and the keypad handlers.
 */
package com.telvario.magic.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.bean.LoginBean;
import com.telvario.magic.bean.UserInfoBean;
import com.telvario.magic.presenter.LoginPresenter;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.model.EmptyHolderTwo;
import app.model.LoginSuccessEvent;
import app.util.PhoneValidator;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import app.util.ViewListeners;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity implements PageView {

    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;
    @BindView(R.id.itv_back)
    public LinearLayout itv_back;
    @BindView(R.id.ll_qrcode)
    public LinearLayout ll_qrcode;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.tv_service_lxby)
    public TextView tv_service_lxby;
    @BindView(R.id.tv_service_ystk)
    public TextView tv_service_ystk;
    @BindView(R.id.tv_input)
    public TextView tvInput;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.iv_qrcode)
    public ImageView iv_qrcode;
    @BindView(R.id.iv_phone)
    public ImageView iv_phone;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_num1)
    public TextView tvNum1;
    @BindView(R.id.rl_login_by_qrcode1)
    public RelativeLayout rl_login_by_qrcode;
    @BindView(R.id.rl_login_by_phone1)
    public RelativeLayout rl_login_by_phone;


    /**
     * Scan content stored by showSuccess before its first poll; every later poll sends this same
     * value to the presenter.
     */
    public String qrContent;

    /**
     * Created once in initViews, restarted by startCountdown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * False while the input holds a phone number (limit 11 digits) and true after a code was sent
     * (limit 6 digits); refresh sets it and the iv_back click clears it.
     */
    public boolean codeMode;
    /**
     * Seconds shown on tvTime. startCountdown sets it to 60, and each tick shows it and then
     * decrements it, skipping the display once it has reached zero.
     */
    public int countdown;
    /**
     * Number accepted by sendCode; the tv_time resend click and loginWithCode both reuse it, so
     * both depend on sendCode having run first.
     */
    public String phone;
    // 轮询Handler
    public Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            queryLoginState();
        }
    };

    public LoginPresenter presenter;

    @Override
    public void beforeSetContent() {
        super.beforeSetContent();
        // Hides the status bar by making the window full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Focusing the QR tile shows the QR panel, hides the phone panel and requests a fresh scan
        // code on every focus gain. The null check covers the requestFocus at the end of this
        // setup, which runs before the presenter is created.
        rl_login_by_qrcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_qrcode.setVisibility(View.VISIBLE);
                    iv_phone.setVisibility(View.INVISIBLE);
                    ll_phone.setVisibility(View.INVISIBLE);
                    rl_login_by_phone.setSelected(false);
                    ll_qrcode.setVisibility(View.VISIBLE);
                    if (presenter != null) {
                        presenter.createScanCode();
                    }
                }

            }
        });
        tv_service_lxby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat clicks are ignored so only one ServiceActivity opens; the argument
                // 0 here and 1 below tell the two links apart.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ServiceActivity.start(LoginActivity.this, 0);
            }
        });
        tv_service_ystk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ServiceActivity.start(LoginActivity.this, 1);
            }
        });
        // Shared by both service links and the back button: focus there clears both tab indicators
        // and the phone tab's selected state but leaves the visible panel unchanged.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    iv_qrcode.setVisibility(View.INVISIBLE);
                    iv_phone.setVisibility(View.INVISIBLE);
                    rl_login_by_phone.setSelected(false);
                }
            }
        };
        ViewListeners.setFocusListener(tv_service_lxby,focusChangeListener);
        ViewListeners.setFocusListener(itv_back,focusChangeListener);
        ViewListeners.setFocusListener(tv_service_ystk,focusChangeListener);
        // Focus on the get-code button or the countdown marks the phone tab selected again and
        // shows its indicator, undoing what the shared listener above cleared.
        tvGetCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_login_by_phone.setSelected(true);
                    iv_phone.setVisibility(View.VISIBLE);
                }
            }
        });
        tvTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_login_by_phone.setSelected(true);
                    iv_phone.setVisibility(View.VISIBLE);
                }
            }
        });

        // Focusing the phone tab swaps the panels back. A poll already scheduled still runs, but
        // showEmpty will not schedule another while the QR panel is invisible.
        rl_login_by_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_qrcode.setVisibility(View.INVISIBLE);
                    iv_phone.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.VISIBLE);
                    rl_login_by_phone.setSelected(true);
                    ll_qrcode.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_login_by_qrcode.requestFocus();
        // With 60100 ms at 1000 ms intervals the timer ticks about sixty times, each tick showing
        // countdown and then decrementing it. onFinish writes the resend label, which is the text
        // the tv_time click checks for.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @Override
            public void onTick(long l) {
                if (countdown!=0){
                    tvTime.setText(countdown + "s");  //最好使用带有资源ID的String，如果是为了测试，可以使用Text直接String
                }
                countdown--;
            }

            @Override
            public void onFinish() {
                tvTime.setText("重发");
            }
        };
        // The presenter must be attached before createScanCode so that its reply reaches
        // showSuccess.
        presenter = new LoginPresenter();
        presenter.attachView(this);
        presenter.createScanCode();
    }

    /**
     * Removes the last character, so "138" becomes "13"; empty input is left unchanged.
     */
    public final void deleteLastDigit() {
        String currentText = tvInput.getText().toString();
        if (!currentText.isEmpty()) {
            tvInput.setText(currentText.substring(0, currentText.length() - 1));
        }
    }

    /**
     * Only a number that PhoneValidator accepts is stored and sent; the reply comes back in
     * refresh.
     */
    public final void sendCode() {
        String phone = tvInput.getText().toString();
        if (PhoneValidator.isPhoneNumber(phone)) {
            this.phone = phone;
            showLoadingDialog();
            presenter.getCode(phone);
        } else {
            ToastUtil.showToast("手机号输入不正确");
        }
    }


    // 轮询请求扫码登陆状态
    public final void queryLoginState() {
        presenter.getLoginState(qrContent);
    }

    @Override
    public void refresh(Object object) {
        hideLoadingDialog();

        // The string "refresh" asks for a new scan code. Any other value means a code was sent, so
        // the input is cleared and switched to six-digit code mode.
        if ("refresh".equals(object)) {
            presenter.createScanCode();
        } else {
            hideLoadingDialog();
            ToastUtil.showToast("验证码获取成功！");
            startCountdown();
            codeMode = true;
            tvInput.setText("");
            tvInput.setHint("请输入验证码");
            ivBack.setVisibility(View.VISIBLE);
            tvGetCode.setVisibility(View.GONE);
            // After 100 ms, following the visibility changes above, focus moves to keypad key 1
            // and the phone tab is marked selected again.
            ivBack.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvNum1.requestFocus();
                    rl_login_by_phone.setSelected(true);
                    iv_phone.setVisibility(View.VISIBLE);
                }
            }, 100);
            llLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMore(Object object) {
        hideLoadingDialog();
        // Two results arrive here in sequence. First a LoginBean, whose fields are saved before
        // getUserInfo is requested; then the UserInfoBean, which posts EmptyHolderTwo and closes
        // the screen. Any other type throws ClassCastException at the cast below.
        if (object instanceof UserInfoBean) {
            EventBus.getDefault().post(new EmptyHolderTwo());
            finish();
            return;
        }
        LoginBean bean = (LoginBean) object;
        PrefsUtil.setToken(bean.getToken());
        PrefsUtil.setBabyName(bean.getBabyName());
        PrefsUtil.setUserIcon(bean.getUserIcon());
        PrefsUtil.setUserId(bean.getUserId());
        PrefsUtil.setUserName(bean.getUserName());
        presenter.getUserInfo();
        hideLoadingDialog();
        ToastUtil.showToast("登录成功！");
        // LoginSuccessEvent is posted after the token and profile are stored, while the user-info
        // request is still pending.
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Single entry point for every bound click; the view ID chooses the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_login, R.id.tv_clear, R.id.tv_del, R.id.tv_num0, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9,R.id.tv_time,R.id.itv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Leaving code mode restores phone entry: input cleared, hint reset, login row hidden and
        // focus back on the phone tab. The field phone keeps its last value.
        if (id == R.id.iv_back) {
            codeMode = false;
            tvInput.setText("");
            tvInput.setHint("请输入手机号");
            ivBack.setVisibility(View.GONE);
            tvGetCode.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            rl_login_by_phone.requestFocus();
        } else if (id == R.id.tv_get_code) {
            sendCode();
        } else if (id == R.id.tv_login) {
            loginWithCode();
        }else if (id == R.id.itv_back) {
            finish();
        } else if (id == R.id.tv_clear) {
            tvInput.setText("");
        } else if (id == R.id.tv_del) {
            deleteLastDigit();
        } else if (id == R.id.tv_num0) {
            appendDigit(0);
        } else if (id == R.id.tv_num1) {
            appendDigit(1);
        } else if (id == R.id.tv_num2) {
            appendDigit(2);
        } else if (id == R.id.tv_num3) {
            appendDigit(3);
        } else if (id == R.id.tv_num4) {
            appendDigit(4);
        } else if (id == R.id.tv_num5) {
            appendDigit(5);
        } else if (id == R.id.tv_num6) {
            appendDigit(6);
        } else if (id == R.id.tv_num7) {
            appendDigit(7);
        } else if (id == R.id.tv_num8) {
            appendDigit(8);
        } else if (id == R.id.tv_num9) {
            appendDigit(9);
        }else if (id == R.id.tv_time) {
            String daoshu = tvTime.getText().toString();
            if ("重发".equals(daoshu))
            {
            showLoadingDialog();
            presenter.getCode(phone);
            }
        }
    }

    /**
     * Adds one digit only while the text is below the mode's limit. In phone mode "1380013800" (10
     * digits) gets an eleventh digit, and after that digits are dropped; in code mode the limit is
     * 6.
     */
    public final void appendDigit(int digit) {
        String currentText = tvInput.getText().toString();
        if (codeMode) {
            if (currentText.length() < 6) {
                tvInput.setText(currentText + digit);
            }
        } else {
            if (currentText.length() < 11) {
                tvInput.setText(currentText + digit);
            }
        }
    }

    /**
     * Requires exactly six characters and sends them together with the phone stored by sendCode.
     */
    public final void loginWithCode() {
        String code = tvInput.getText().toString();
        if (code.length() == 6 && !TextUtils.isEmpty(code)) {
            showLoadingDialog();
            presenter.login("password", phone, code, "verificationCode");
        } else {
            ToastUtil.showToast("请输入正确验证码");
        }
    }

    @Override
    public void showEmpty(String s) {
        hideLoadingDialog();

        // An empty login-state answer schedules another query in 2 s, but only while the QR panel
        // is visible. Switching to the phone tab therefore ends polling after any query already
        // pending.
        if (ll_qrcode.getVisibility() == View.VISIBLE) {
            pollHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }


    @Override
    public void showSuccess(Object object) {
        hideLoadingDialog();
        // String concatenation converts the result, so a null object becomes "null". A 400×400 QR
        // with the logo is drawn, then the first poll starts at once.
        qrContent = object + "";
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        ivCode.setImageBitmap(app.util.QrCodeUtil.createQrCode(qrContent, 400, 400, logoBitmap));
        queryLoginState();
    }

    @Override
    public void other(Object... object) {

    }


    /**
     * Shows "60s" immediately. Cancelling before start restarts a timer that may still be running
     * from an earlier send.
     */
    public final void startCountdown() {
        countdown = 60;
        tvTime.setText(countdown+"s");

        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer and any pending poll are stopped before detachView, so no delayed query
        // reaches the presenter afterwards.
        countDownTimer.cancel();
        pollHandler.removeMessages(0);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Remote digit keys are always consumed. Only while the phone panel is visible do they
        // append the digit and move focus to the matching keypad key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_0: // 数字0
                if (ll_phone.getVisibility() == View.VISIBLE) {
                    appendDigit(0);
                    findViewById(R.id.tv_num0).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_1: // 数字1
                if (ll_phone.getVisibility() == View.VISIBLE) {
                     appendDigit(1);findViewById(R.id.tv_num1).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_2: // 数字2
                if (ll_phone.getVisibility() == View.VISIBLE) {
               appendDigit(2);findViewById(R.id.tv_num2).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_3: // 数字3
                if (ll_phone.getVisibility() == View.VISIBLE) {
               appendDigit(3);findViewById(R.id.tv_num3).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_4: // 数字4
                if (ll_phone.getVisibility() == View.VISIBLE) {
               appendDigit(4);findViewById(R.id.tv_num4).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_5: // 数字5
                if (ll_phone.getVisibility() == View.VISIBLE) {
                    appendDigit(5);findViewById(R.id.tv_num5).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_6: // 数字6
                if (ll_phone.getVisibility() == View.VISIBLE) {
                   appendDigit(6);findViewById(R.id.tv_num6).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_7: // 数字7
                if (ll_phone.getVisibility() == View.VISIBLE) {
                    appendDigit(7);findViewById(R.id.tv_num7).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_8: // 数字8
                if (ll_phone.getVisibility() == View.VISIBLE) {
                    appendDigit(8);findViewById(R.id.tv_num8).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_9: // 数字9
                if (ll_phone.getVisibility() == View.VISIBLE) {
                    appendDigit(9);findViewById(R.id.tv_num9).requestFocus();
                }
                return true;
            // Up is blocked from keys 1 to 4 unless iv_back is visible, and always blocked from
            // iv_back itself; every other case falls through to the default handling.
            case KeyEvent.KEYCODE_DPAD_UP:
                View focusView = getWindow().getDecorView().findFocus();

                if (  focusView.getId() == R.id.tv_num1||focusView.getId() == R.id.tv_num2||focusView.getId() == R.id.tv_num3||focusView.getId() == R.id.tv_num4){
                    if (ivBack.getVisibility() != View.VISIBLE) {
                        return true;
                    }
                }else if (  focusView.getId() == R.id.iv_back){
                    return true;
                }
                break;
            // Left is blocked on keys 1 and 5; other focus positions fall through.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                View focusViewb = getWindow().getDecorView().findFocus();
             if (  focusViewb.getId() == R.id.tv_num1||focusViewb.getId() == R.id.tv_num5){
                    return true;
            }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
