/*
 * Connects eighteen views of the pay-setup screen to MallShopPayInitActivity's public fields by
 * looking up each id in a source view through ButterKnife's Utils, and unbind releases them. The
 * constructor must run on the UI thread once the layout containing every listed id exists. Each
 * lookup throws IllegalStateException naming the field if its id is absent or its view is not of
 * the stated class.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;

public class MallShopPayInitActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where a null value marks that the bindings were cleared.
   */
  public MallShopPayInitActivity target;

  @UiThread
  public MallShopPayInitActivity_ViewBinding(MallShopPayInitActivity target, View source) {
    this.target = target;

    // list_items is cast to the plain RecyclerView class, so the layout may use RecyclerView or
    // any subclass of it for this id.
    target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_address_hint = Utils.findRequiredViewAsType(source, R.id.ll_address_hint, "field 'll_address_hint'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address_user = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tv_address_user'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tv_num_1'", TextView.class);
    // The two type rows and their check images are bound as separate pairs, ll_type_zfb with
    // iv_check_zfb and ll_type_wx with iv_check_wx, in the same order that unbind clears them.
    target.ll_type_zfb = Utils.findRequiredViewAsType(source, R.id.ll_type_zfb, "field 'll_type_zfb'", LinearLayout.class);
    target.iv_check_zfb = Utils.findRequiredViewAsType(source, R.id.iv_check_zfb, "field 'iv_check_zfb'", ImageView.class);
    target.ll_type_wx = Utils.findRequiredViewAsType(source, R.id.ll_type_wx, "field 'll_type_wx'", LinearLayout.class);
    target.iv_check_wx = Utils.findRequiredViewAsType(source, R.id.iv_check_wx, "field 'iv_check_wx'", ImageView.class);
    target.tv_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tv_money_1'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured and this.target nulled first, so calling unbind a second time throws
    // IllegalStateException; the fields are then set to null so that the activity no longer
    // reaches these views through them.
    MallShopPayInitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_items = null;
    target.ll_bottom = null;
    target.tv_num = null;
    target.tv_money = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.ll_address_hint = null;
    target.ll_address = null;
    target.tv_address_user = null;
    target.tv_address_phone = null;
    target.tv_address_info = null;
    target.tv_num_1 = null;
    target.ll_type_zfb = null;
    target.iv_check_zfb = null;
    target.ll_type_wx = null;
    target.iv_check_wx = null;
    target.tv_money_1 = null;
    target.tv_submit = null;
  }
}
