/*
 * Wires ShortVideoFragment's view fields to views found in the given root, and each required
 * lookup fails if its id is absent. The top row, the mine button and the challenges button all
 * forward debounced clicks to the fragment's single onViewClicked, which has to tell them apart by
 * view id. Those three views are also held here so unbind can detach their listeners after nulling
 * every fragment field. unbind clears target first, so a second call throws.
 */
package com.telvario.magic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.R;
import com.telvario.magic.view.BorderScrollView;
import com.telvario.magic.view.LimitHVRecyclerView;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  public ShortVideoFragment target;

  /**
   * Each of these three fields keeps a clicked view so its listener can be removed in unbind; they
   * are null after unbind.
   */
  public View viewRlTop;

  public View viewBtnMine;

  public View viewBtnChallenges;

  @UiThread
  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    View view;
    // The scrollView id is resolved through the imported R class of the player library, while
    // every later lookup names the app's own R class in full.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BorderScrollView.class);
    // findRequiredView is used here instead of the typed lookup because the same view is needed
    // twice: once cast into the fragment field and once registered for clicks.
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top' and method 'onViewClicked'");
    target.rl_top = Utils.castView(view, com.telvario.magic.tv.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    viewRlTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain required lookups like this one only assign a field; the binding gives these views no
    // listener.
    target.llBackTop = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_back_to_top, "field 'llBackTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.tv_btn_mine, "field 'tvBtnMine' and method 'onViewClicked'");
    target.tvBtnMine = Utils.castView(view, com.telvario.magic.tv.R.id.tv_btn_mine, "field 'tvBtnMine'", TextView.class);
    viewBtnMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommends = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_btn_short_video_recommends, "field 'tvRecommends'", TextView.class);
    view = Utils.findRequiredView(source, com.telvario.magic.tv.R.id.tv_btn_challenges, "field 'tvChallenges' and method 'onViewClicked'");
    target.tvChallenges = Utils.castView(view, com.telvario.magic.tv.R.id.tv_btn_challenges, "field 'tvChallenges'", TextView.class);
    viewBtnChallenges = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_recommends = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_recommends, "field 'tv_recommends'", TextView.class);
    target.rv_shortvideos = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_shortvideos, "field 'rv_shortvideos'", LimitHVRecyclerView.class);
    target.rv_banner_list = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_banner_list, "field 'rv_banner_list'", LimitHVRecyclerView.class);
    target.llRvContainer = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.ll_rv_container, "field 'llRvContainer'", LinearLayout.class);
    target.rvRecommends = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_recommends, "field 'rvRecommends'", LimitHVRecyclerView.class);
    target.rvChallenges = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_challenges, "field 'rvChallenges'", LimitHVRecyclerView.class);
    // The field name and the layout id differ here, and the binding pairs them as written, so
    // renaming either side means changing this line.
    target.rvBabyShows = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.rv_zuixinmengpai, "field 'rvBabyShows'", LimitHVRecyclerView.class);
    target.tvChallengeTip = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_challenge_tip, "field 'tvChallengeTip'", TextView.class);
    target.tvMpTip = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.tv_mp_tip, "field 'tvMpTip'", TextView.class);
    // The field is typed RelativeLayout, so the view with id fl_full must be a RelativeLayout in
    // the layout or the cast fails.
    target.relativeLayout = Utils.findRequiredViewAsType(source, com.telvario.magic.tv.R.id.fl_full, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rl_top = null;
    target.llBackTop = null;
    target.tvBtnMine = null;
    target.tvRecommends = null;
    target.tvChallenges = null;
    target.tv_recommends = null;
    target.rv_shortvideos = null;
    target.rv_banner_list = null;
    target.llRvContainer = null;
    target.rvRecommends = null;
    target.rvChallenges = null;
    target.rvBabyShows = null;
    target.tvChallengeTip = null;
    target.tvMpTip = null;
    target.relativeLayout = null;

    // Listeners are removed through the views kept in this binding, since the fragment's own
    // fields were just cleared.
    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
    viewBtnMine.setOnClickListener(null);
    viewBtnMine = null;
    viewBtnChallenges.setOnClickListener(null);
    viewBtnChallenges = null;
  }
}
