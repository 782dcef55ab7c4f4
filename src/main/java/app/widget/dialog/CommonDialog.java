/*
 * Builds a dialog from a layout. The Builder only records settings; build applies them in the
 * order the window requires and then attaches click listeners to views of the inflated layout.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 由布局生成的通用对话框：Builder 设置布局、点击事件、尺寸（屏幕宽高的比例）与是否可取消
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * The return type is inferred from the assignment, so call sites need no cast.
     */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private boolean cancelable = true;
        /**
         * Fractions of the screen size; 0, the default, keeps the layout's own size.
         */
        private float widthRatio;
        private float heightRatio;
        /**
         * Keyed by view id, so setting the same id again replaces the earlier listener.
         */
        private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSize(float widthRatio, float heightRatio) {
            this.widthRatio = widthRatio;
            this.heightRatio = heightRatio;
            return this;
        }

        public Builder setViewOnClickListener(int viewId, View.OnClickListener listener) {
            clicks.put(viewId, listener);
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(activity);
            // Must come before setContentView, or the window throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);
            dialog.setCancelable(cancelable);
            for (int i = 0; i < clicks.size(); i++) {
                // Views are looked up only after setContentView has inflated the layout. An id
                // that is not in the layout gives null here and throws.
                dialog.findViewById(clicks.keyAt(i)).setOnClickListener(clicks.valueAt(i));
            }
            // Both ratios must be set; a width or height ratio on its own is ignored.
            if (widthRatio > 0 && heightRatio > 0) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // Example: 0.5 of a screen 1920 pixels wide gives 960.
                params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
                params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * heightRatio);
                dialog.getWindow().setAttributes(params);
            }
            return dialog;
        }
    }
}
