/*
 * Base for dialogs that fill the whole window. On creation it takes the content view from
 * getContentView or, when that is null, inflates getLayoutId, then hands the view and a lookup
 * helper to the subclass's initViews. Each show stretches the window, strips decor padding and
 * routes dismiss and back-key release to overridable hooks. Clicks wired through the helper pass a
 * fast-click check before reaching onViewClick.
 */
package app.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.tv.R;

public abstract class BaseDialog extends Dialog {
    /**
     * Read once in onCreate and passed to setCancelable, so changing it afterwards has no effect
     * by itself.
     */
    public boolean cancelable;
    public View contentView;

    public BaseDialog(Context context) {
        this(context, true);
    }

    public BaseDialog(Context context, boolean enableCancel) {
        super(context, R.style.hint_dialog_style);
        this.cancelable = enableCancel;
    }

    public abstract void initViews(View contentView, DialogViewHelper helper);

    /**
     * Inner class bound to its dialog. Its lookups search contentView, so it works only after
     * onCreate has set that field.
     */
    public class DialogViewHelper {

        public <T extends View> T findView(@IdRes int res) {
            return findViewIn(res, null);
        }

        public <T extends View> T findViewIn(@IdRes int res, T parent) {
            return (parent == null ? contentView : parent).findViewById(res);
        }

        /**
         * Wires the found view to the debounced clickListener, which leads to onViewClick.
         */
        public <T extends View> T findClickable(@IdRes int res) {
            T view = findView(res);
            view.setOnClickListener(clickListener);
            return view;
        }

        public DialogViewHelper setText(@IdRes int id, String text) {
            TextView textView = contentView.findViewById(id);
            textView.setText(text);
            return this;
        }

        public DialogViewHelper setTextIn(@IdRes int id, String text, View view) {
            TextView textView = (view == null ? contentView : view).findViewById(id);
            textView.setText(text);
            return this;
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks for which FastClickUtil.isFastClick returns true are dropped before
            // onViewClick.
            if (FastClickUtil.isFastClick()) return;
            onViewClick(v);
        }
    };

    public void onViewClick(View v) {
    }

    public BaseDialog showDialog() {
        show();
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean onBackKey() {
        return false;
    }

    /**
     * The default -1 is not a valid layout id, so a subclass must override this or supply a view
     * through getContentView.
     */
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
        // These listeners are installed on every show and replace any dismiss or key listener set
        // earlier through these setters.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogDismiss(dialog);
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key reaches onBackKey. There, false lets the
                // dialog's default back handling run and true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return onBackKey();
                }
                return false;
            }
        });
    }

    public void onDialogDismiss(DialogInterface dialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        contentView = getContentView();
        // The field is still null here unless a subclass overrides getContentView or set the field
        // earlier.
        if (contentView == null) contentView = View.inflate(getContext(), getLayoutId(), null);
        setContentView(contentView);
        initViews(contentView, new DialogViewHelper());
        // Runs after initViews, so a setCancelable call made inside initViews is replaced by the
        // constructor flag.
        setCancelable(cancelable);
        super.onCreate(savedInstanceState);
    }
}
