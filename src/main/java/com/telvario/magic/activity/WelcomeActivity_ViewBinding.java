/*
 * Binds the two ad views of WelcomeActivity. The constructor looks each one up by id and type in
 * the given root view, and unbind clears them. A second unbind throws IllegalStateException
 * because the target was dropped on the first call.
 */
package com.telvario.magic.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvario.magic.tv.R;
import com.telvario.magic.view.CustomVideoView;

import pl.droidsonroids.gif.GifImageView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type makes the lookup throw, with the quoted field name in the
    // message.
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.vv_adv, "field 'customVideoView'", CustomVideoView.class);
    target.adIv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'adIv'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customVideoView = null;
    target.adIv = null;
  }
}
