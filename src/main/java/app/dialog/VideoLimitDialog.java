/*
 * Shows a dialog that tells the user a video needs membership, with a confirm button and a cancel
 * button. On creation it highlights whichever button the focus listener receives and puts initial
 * focus on the confirm button. It fills the tip and button labels from tipText, split at "-".
 * Confirm calls the optional ConfirmListener and then dismisses; cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvario.magic.tv.R;

import app.mall.drawable.GradientUtils;
import app.util.ViewListeners;

/**
 * 视频会员限制dialog
 */
public class VideoLimitDialog extends Dialog {
    public ConfirmListener listener;
    public String tipText;  // 提示文字，格式为“提示-按钮文字”

    public VideoLimitDialog(@NonNull Context context,  ConfirmListener listener, String tipText) {
        super(context);
        this.listener = listener;
        this.tipText = tipText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_limit);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView vipView = findViewById(R.id.tv_open);
        TextView cancelView = findViewById(R.id.tv_cancel);
        // Every call clears both buttons to a transparent background with grey text, then gives
        // the view it was called for white text and an orange gradient, so that view ends up the
        // only highlighted one.
        View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
            cancelView.setBackgroundColor(Color.TRANSPARENT);
            cancelView.setTextColor(Color.parseColor("#333333"));
            vipView.setBackgroundColor(Color.TRANSPARENT);
            vipView.setTextColor(Color.parseColor("#333333"));
            TextView tv = (TextView) view;
            tv.setTextColor(Color.WHITE);
            tv.getId();
            tv.setBackground(GradientUtils.createGradientDrawable("#FDD000", "#FF5500", new float[]{0f, 0f, 0f, 0f}));
        };
        ViewListeners.setFocusListener(vipView, focusChangeListener);
        ViewListeners.setFocusListener(cancelView, focusChangeListener);
        vipView.requestFocus();
        // Example: "Members only-Join" sets the tip to "Members only" and the button to "Join";
        // text without "-" makes the [1] access throw, and with extra dashes only the first two
        // pieces are used.
        if (!TextUtils.isEmpty(tipText)) {
            TextView titleView = findViewById(R.id.tv_vip_tip);
            titleView.setText(tipText.split("-")[0]);
            vipView.setText(tipText.split("-")[1]);
        }
        cancelView.setOnClickListener(this::onCancelClick);
        vipView.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * A null listener is allowed, and the dialog closes either way.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
