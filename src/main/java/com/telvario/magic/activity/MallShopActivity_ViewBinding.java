/*
 * Connects twelve MallShopActivity view fields to their views under the given layout root and
 * clears them again in unbind. No listeners are set here; the activity attaches its own focus and
 * click handlers after binding. unbind may run only once, after which the activity's view fields
 * are null.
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

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class MallShopActivity_ViewBinding implements Unbinder {
  public MallShopActivity target;

  @UiThread
  public MallShopActivity_ViewBinding(MallShopActivity target, View source) {
    // Every lookup is required, so a missing id or a view of another type makes construction fail
    // instead of leaving a null field. The activity later casts ll_nav_bar's children, so the
    // layout must also keep that structure.
    this.target = target;

    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_follow_status = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tv_follow_status'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_size = Utils.findRequiredViewAsType(source, R.id.tv_shop_size, "field 'tv_shop_size'", TextView.class);
    target.rl_follow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rl_follow'", RelativeLayout.class);
    target.ll_nav_bar = Utils.findRequiredViewAsType(source, R.id.ll_nav_bar, "field 'll_nav_bar'", LinearLayout.class);
    target.ll_nav_1 = Utils.findRequiredViewAsType(source, R.id.ll_nav_1, "field 'll_nav_1'", RelativeLayout.class);
    target.ll_min_nav_bar = Utils.findRequiredViewAsType(source, R.id.ll_min_nav_bar, "field 'll_min_nav_bar'", LinearLayout.class);
    target.iv_logo_min = Utils.findRequiredViewAsType(source, R.id.iv_logo_min, "field 'iv_logo_min'", ImageView.class);
    target.tv_shop_name_min = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_min, "field 'tv_shop_name_min'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.ll_head = null;
    target.tv_follow_status = null;
    target.iv_logo = null;
    target.tv_shop_name = null;
    target.tv_shop_size = null;
    target.rl_follow = null;
    target.ll_nav_bar = null;
    target.ll_nav_1 = null;
    target.ll_min_nav_bar = null;
    target.iv_logo_min = null;
    target.tv_shop_name_min = null;
    target.tv_title = null;
  }
}
