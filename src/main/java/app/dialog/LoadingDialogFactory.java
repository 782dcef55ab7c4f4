/*
 * Builds a title-less loading dialog on a transparent window that ignores outside touches. Its
 * only content is an image with id R.id.img.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.telvario.magic.tv.R;

/**
 * 加载中对话框：透明背景上的加载图（R.id.img，调用方给它转圈动画），点外部不消失
 */
public class LoadingDialogFactory {

    public static Dialog create(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView img = new ImageView(context);
        img.setId(R.id.img);
        img.setImageResource(R.drawable.loading_frame1);
        dialog.setContentView(img);
        // Colour 0 is fully transparent, so only the image shows, without the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createLoadingDialog(Context context) {
        // Same dialog as create.
        return create(context);
    }
}
