/*
 * Two-button confirmation dialog on the mall_hint_dialog layout. A click on either button asks the
 * subclass's onConfirmCheck whether to close, and focus paints the focused button with a gradient.
 * The text from setContent is written into the info view on each show. It ends up cancelable by
 * back key and by touch outside, whatever flag the base constructor held.
 */
package app.mall.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvario.magic.tv.R;

import app.mall.drawable.GradientUtils;
import app.util.ViewListeners;

public abstract class ConfirmDialog extends BaseDialog {
    public TextView clearButton;
    public TextView infoText;
    public String content;
    public TextView okButton;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_hint_dialog;
    }

    private void onButtonClick(View v) {
        // Any clicked view other than tv_ok, here tv_clear, passes false.
        boolean ok = v.getId() == R.id.tv_ok;
        boolean cancel = onConfirmCheck(ok);
        // A true result from onConfirmCheck dismisses the dialog; false keeps it open.
        if (cancel) dismiss();
    }

    public abstract boolean onConfirmCheck(boolean ok);

    @Override
    public void initViews(View contentView, DialogViewHelper helper) {
        infoText = contentView.findViewById(R.id.tv_info);
        clearButton = contentView.findViewById(R.id.tv_clear);
        okButton = contentView.findViewById(R.id.tv_ok);
        View.OnClickListener clickListener = v -> onButtonClick(v);
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> onButtonFocus(v, hasFocus);
        ViewListeners.setClickListener(clearButton, clickListener);
        clearButton.setOnFocusChangeListener(focusListener);
        ViewListeners.setClickListener(okButton, clickListener);
        okButton.setOnFocusChangeListener(focusListener);
        // Makes ok the button that holds focus when the dialog opens.
        okButton.requestFocus();
    }

    private void onButtonFocus(View v, boolean hasFocus) {
        // Both buttons are reset first and hasFocus is never read, so v is highlighted even when
        // it loses focus; the button whose callback runs last keeps the highlight.
        clearButton.setBackgroundColor(Color.TRANSPARENT);
        clearButton.setTextColor(Color.parseColor("#333333"));
        okButton.setBackgroundColor(Color.TRANSPARENT);
        okButton.setTextColor(Color.parseColor("#333333"));
        TextView button = (TextView) v;
        button.setTextColor(Color.WHITE);
        float[] cores = button.getId() == R.id.tv_ok ? new float[]{0, 0, 4, 0} : new float[]{0, 0, 0, 4};
        Drawable gradientDrawable = GradientUtils.createGradientDrawable("#FDD000", "#FF5500", cores);
        button.setBackground(gradientDrawable);
    }

    @Override
    public BaseDialog showDialog() {
        return showNow();
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog showNow() {
        show();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so it overrides the cancelable flag applied there and also
        // allows cancel on an outside touch.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
        if (null != getWindow()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
        // Runs after super.show because the first show creates the dialog and assigns infoText. A
        // null content shows empty text, and setContent takes effect only at the next show.
        infoText.setText(content);
    }
}
