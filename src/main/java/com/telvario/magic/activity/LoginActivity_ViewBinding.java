/*
 * Connects LoginActivity to its layout. The constructor looks up each view by ID under source,
 * stores the typed views in the activity's fields, and wires the clickable ones to onViewClicked
 * through debouncing listeners. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. Keypad keys 2 to 9 and 0, delete and clear get a listener but
 * no activity field. unbind nulls the activity fields and removes the listeners, and it works only
 * once because the first call clears target.
 */
package com.telvario.magic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses the null value to detect a second
   * call.
   */
  public LoginActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for each View
   * field below.
   */
  public View getCodeView;

  public View timeView;

  public View backView;

  public View ivBackView;

  public View loginView;

  public View num1View;

  public View num2View;

  public View num3View;

  public View num4View;

  public View num5View;

  public View num6View;

  public View num7View;

  public View num8View;

  public View num9View;

  public View num0View;

  public View delView;

  public View clearView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same view is both stored in a field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which dispatches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time clicks are forwarded too, but onViewClicked acts on them only while the resend label
    // shows.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.itv_back, "field 'itv_back' and method 'onViewClicked'");
    target.itv_back = Utils.castView(view, R.id.itv_back, "field 'itv_back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_service_lxby = Utils.findRequiredViewAsType(source, R.id.tv_service_lxby, "field 'tv_service_lxby'", TextView.class);
    target.tv_service_ystk = Utils.findRequiredViewAsType(source, R.id.tv_service_ystk, "field 'tv_service_ystk'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNum1 is both stored, for the delayed focus request in refresh, and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_num1, "field 'tvNum1' and method 'onViewClicked'");
    target.tvNum1 = Utils.castView(view, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    num1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are filled from layout IDs that end in 1.
    target.rl_login_by_qrcode = Utils.findRequiredViewAsType(source, R.id.rl_login_by_qrcode1, "field 'rl_login_by_qrcode'", RelativeLayout.class);
    target.rl_login_by_phone = Utils.findRequiredViewAsType(source, R.id.rl_login_by_phone1, "field 'rl_login_by_phone'", RelativeLayout.class);
    // From here on, keys are bound for clicks only; LoginActivity reaches them by ID, through
    // onViewClicked or findViewById in onKeyDown.
    view = Utils.findRequiredView(source, R.id.tv_num2, "method 'onViewClicked'");
    num2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num3, "method 'onViewClicked'");
    num3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num4, "method 'onViewClicked'");
    num4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num5, "method 'onViewClicked'");
    num5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num6, "method 'onViewClicked'");
    num6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num7, "method 'onViewClicked'");
    num7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num8, "method 'onViewClicked'");
    num8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num9, "method 'onViewClicked'");
    num9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num0, "method 'onViewClicked'");
    num0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields leaves the activity holding no views; code that reads them after
    // unbinding gets null.
    target.tvGetCode = null;
    target.tvTime = null;
    target.llLogin = null;
    target.itv_back = null;
    target.ll_qrcode = null;
    target.ll_phone = null;
    target.tv_service_lxby = null;
    target.tv_service_ystk = null;
    target.tvInput = null;
    target.ivBack = null;
    target.ivCode = null;
    target.iv_qrcode = null;
    target.iv_phone = null;
    target.tvLogin = null;
    target.tvNum1 = null;
    target.rl_login_by_qrcode = null;
    target.rl_login_by_phone = null;

    // Each listener is removed first, dropping its reference to target, and then the stored view
    // is released.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    num1View.setOnClickListener(null);
    num1View = null;
    num2View.setOnClickListener(null);
    num2View = null;
    num3View.setOnClickListener(null);
    num3View = null;
    num4View.setOnClickListener(null);
    num4View = null;
    num5View.setOnClickListener(null);
    num5View = null;
    num6View.setOnClickListener(null);
    num6View = null;
    num7View.setOnClickListener(null);
    num7View = null;
    num8View.setOnClickListener(null);
    num8View = null;
    num9View.setOnClickListener(null);
    num9View = null;
    num0View.setOnClickListener(null);
    num0View = null;
    delView.setOnClickListener(null);
    delView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
