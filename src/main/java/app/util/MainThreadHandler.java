/*
 * Provides one shared MainThreadHandler whose Handler posts runnables, immediately or after a
 * delay, to the main looper, so code on any thread can schedule work on the UI thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public static MainThreadHandler getInstance() {
        return SingletonHolder.getInstance();
    }

    public void post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        }
    }

    public void postDelayed(Runnable r, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(r, delayMillis);
        }
    }

    public MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static, and reassigned by every constructor call; SingletonHolder creates the single
     * instance when getInstance is first called.
     */
    public static Handler handler;

    public static class SingletonHolder {
        public static final MainThreadHandler INSTANCE = new MainThreadHandler();
        public static MainThreadHandler getInstance() {
            return INSTANCE;
        }
    }

}
