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
import d.h.a.b;

/**
 * 二维码dialog
 */
public class CodeDialog {
    public b dialog;
    public Context context;
    public TextView titleView;
    public TextView tipView;
    public ImageView codeView;

    public CodeDialog(Context context, Dispatcher dispatcher) {
        this.context = context;
        initDialog();
    }

    public final void initDialog() {
        dialog = b.b0().Q(context, R.layout.dialog_common_code)
                .O(R.style.BottomPopAnim)
                .T(true)
                .P(true)
                .S(0.4f)
                .R(Color.BLACK)
                .Y(Color.WHITE)
                .U(Color.WHITE)
                .p();

        titleView = (TextView) dialog.z(R.id.tv_title);
        tipView = (TextView) dialog.z(R.id.tv_tip);
        codeView = (ImageView) dialog.z(R.id.iv_code);

        View ensureView = dialog.z(R.id.tv_ensure);
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.y();
            }
        });
    }

    /**
     * 展示二维码
     */
    public void showCode(View locatedView, String title, String tip, int codeResId) {
        if (dialog == null) {
            initDialog();
        }
        if (dialog.H()) {
            dialog.y();
        } else {
            titleView.setText(title);
            tipView.setText(tip);
            codeView.setImageResource(codeResId);
            dialog.Z(locatedView, 4, 1, 0, 0);
        }
    }

    /**
     * 展示二维码
     */
    public void showQrCode(View locatedView, String title, String tip, String url) {
        if (dialog == null) {
            initDialog();
        }
        if (dialog.H()) {
            dialog.y();
        } else {
            titleView.setText(title);
            tipView.setText(tip);
            codeView.setImageBitmap(QrCodeUtil.createQrCode(url, 400, 400, BitmapFactory.decodeResource(locatedView.getResources(), R.drawable.ic_launcher)));
            dialog.Z(locatedView, 4, 1, 0, 0);
        }
    }
}
