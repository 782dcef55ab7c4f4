/*
 * Shows a popup holding a title, a hint and a code image. initDialog builds it once from a layout,
 * and the two show methods refill and display it. showCode takes the image from a drawable
 * resource, while showQrCode draws a QR bitmap from a URL. Both methods toggle: a call while the
 * popup is visible only dismisses it, and the next call fills and shows it again. The confirm view
 * in the layout just closes the popup.
 */
package app.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvario.magic.tv.R;

import app.callback.Dispatcher;
import app.util.QrCodeUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * 二维码dialog
 */
public class CodeDialog {
    public EasyPopup dialog;
    public Context context;
    public TextView titleView;
    public TextView tipView;
    public ImageView codeView;

    public CodeDialog(Context context, Dispatcher dispatcher) {
        this.context = context;
        initDialog();
    }

    public final void initDialog() {
        // Width and height receive Color.WHITE, whose int value is -1, the same value as
        // ViewGroup.LayoutParams.MATCH_PARENT.
        dialog = EasyPopup.create().setContentView(context, R.layout.dialog_common_code)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setWidth(Color.WHITE)
                .setHeight(Color.WHITE)
                .apply();

        // The casts assume the layout's views with these ids are a TextView, a TextView and an
        // ImageView, in that order.
        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        tipView = (TextView) dialog.findViewById(R.id.tv_tip);
        codeView = (ImageView) dialog.findViewById(R.id.iv_code);

        View ensureView = dialog.findViewById(R.id.tv_ensure);
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示二维码
     */
    public void showCode(View locatedView, String title, String tip, int codeResId) {
        // Rebuilds the popup only if the field has been set to null after construction, since the
        // constructor already calls initDialog.
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            titleView.setText(title);
            tipView.setText(tip);
            codeView.setImageResource(codeResId);
            dialog.showAtAnchorView(locatedView, 4, 1, 0, 0);
        }
    }

    /**
     * 展示二维码
     */
    public void showQrCode(View locatedView, String title, String tip, String url) {
        if (dialog == null) {
            initDialog();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            titleView.setText(title);
            tipView.setText(tip);
            // Generates a 400 by 400 pixel QR bitmap for the URL, passing the launcher icon
            // decoded from the anchor view's resources as the last argument of createQrCode.
            codeView.setImageBitmap(QrCodeUtil.createQrCode(url, 400, 400, BitmapFactory.decodeResource(locatedView.getResources(), R.drawable.ic_launcher)));
            dialog.showAtAnchorView(locatedView, 4, 1, 0, 0);
        }
    }
}
