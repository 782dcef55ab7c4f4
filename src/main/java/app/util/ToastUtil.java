/*
 * Shows toasts through a single reused Toast built on the application context.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.telvario.magic.App;

public class ToastUtil {

    public static Toast toast;

    static {
        new Handler(Looper.getMainLooper());
        toast = null;
    }

    public static void showToast(String content) {
        showToastWithDuration(content, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(String content, int duration) {
        // Reusing the instance lets a new message replace the text of the current toast instead of
        // queueing another toast behind it.
        if (toast == null) {
            toast = Toast.makeText(App.getInstance(), content, duration);
        } else {
            toast.setText(content);
        }
        toast.show();
    }
}
