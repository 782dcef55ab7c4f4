/*
 * Looks up each view the goods-info screen needs inside a source view and stores it in a public
 * field of a MallShopGoodsInfoActivity, using ButterKnife's Utils helpers. The constructor fills
 * every field in one pass and must run on the UI thread once the layout holding all these ids
 * exists. unbind later clears the same fields, and it may be called only once per instance.
 */
package com.telvario.magic.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.LimitHVRecyclerView;

public class MallShopGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; the constructor sets it and unbind nulls it, using null as the
   * marker that the bindings were already cleared.
   */
  public MallShopGoodsInfoActivity target;

  @UiThread
  public MallShopGoodsInfoActivity_ViewBinding(MallShopGoodsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source, and it casts the found view to the given class, so a layout change to a
    // different widget type fails here rather than later.
    target.tv_banner_index = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tv_banner_index'", TextView.class);
    target.list_items = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'list_items'", LimitHVRecyclerView.class);
    target.ll_img_group = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'll_img_group'", LinearLayout.class);
    target.sv_goods_detail = Utils.findRequiredViewAsType(source, R.id.sv_goods_detail, "field 'sv_goods_detail'", ScrollView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    // findRequiredView performs no cast, so view_show accepts whatever View type the layout uses
    // for that id.
    target.view_show = Utils.findRequiredView(source, R.id.view_show, "field 'view_show'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tv_money_1'", TextView.class);
    target.tv_ys_num = Utils.findRequiredViewAsType(source, R.id.tv_ys_num, "field 'tv_ys_num'", TextView.class);
    target.tv_fh_dz = Utils.findRequiredViewAsType(source, R.id.tv_fh_dz, "field 'tv_fh_dz'", TextView.class);
    target.rl_right_btns = Utils.findRequiredViewAsType(source, R.id.rl_right_btns, "field 'rl_right_btns'", RelativeLayout.class);
    target.ll_btn_group = Utils.findRequiredViewAsType(source, R.id.ll_btn_group, "field 'll_btn_group'", LinearLayout.class);
    // The field tv_add_qdp is filled from the view with id tv_add_card, so here the field name and
    // the id differ; the description string names the field.
    target.tv_add_qdp = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tv_add_qdp'", TextView.class);
    target.tv_qdp = Utils.findRequiredViewAsType(source, R.id.tv_qdp, "field 'tv_qdp'", TextView.class);
    target.tv_ysx = Utils.findRequiredViewAsType(source, R.id.tv_ysx, "field 'tv_ysx'", TextView.class);
    target.ll_to_home = Utils.findRequiredViewAsType(source, R.id.ll_to_home, "field 'll_to_home'", LinearLayout.class);
    target.tv_btn_kfdh_hint = Utils.findRequiredViewAsType(source, R.id.tv_btn_kfdh_hint, "field 'tv_btn_kfdh_hint'", TextView.class);
    target.tv_btn_shfw_hint = Utils.findRequiredViewAsType(source, R.id.tv_btn_shfw_hint, "field 'tv_btn_shfw_hint'", TextView.class);
    target.tv_btn_yhj_hint = Utils.findRequiredViewAsType(source, R.id.tv_btn_yhj_hint, "field 'tv_btn_yhj_hint'", TextView.class);
    target.tv_btn_pl_hint = Utils.findRequiredViewAsType(source, R.id.tv_btn_pl_hint, "field 'tv_btn_pl_hint'", TextView.class);
    target.tv_btn_sc_hint = Utils.findRequiredViewAsType(source, R.id.tv_btn_sc_hint, "field 'tv_btn_sc_hint'", TextView.class);
    // The field relativeLayout receives the view with id fl_full, which is cast to FrameLayout,
    // not RelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fl_full, "field 'relativeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing the views, so a second
    // unbind call hits the null check and throws instead of silently repeating.
    MallShopGoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_banner_index = null;
    target.list_items = null;
    target.ll_img_group = null;
    target.sv_goods_detail = null;
    target.ll_more = null;
    target.view_show = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_money_1 = null;
    target.tv_ys_num = null;
    target.tv_fh_dz = null;
    target.rl_right_btns = null;
    target.ll_btn_group = null;
    target.tv_add_qdp = null;
    target.tv_qdp = null;
    target.tv_ysx = null;
    target.ll_to_home = null;
    target.tv_btn_kfdh_hint = null;
    target.tv_btn_shfw_hint = null;
    target.tv_btn_yhj_hint = null;
    target.tv_btn_pl_hint = null;
    target.tv_btn_sc_hint = null;
    target.relativeLayout = null;
  }
}
