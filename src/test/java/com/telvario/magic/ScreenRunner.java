package com.telvario.magic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs screens as Android would under Robolectric: starts the activity that the app asked for,
 * lets the clock move and the background answers arrive, and follows each activity the current
 * one starts.
 */
public final class ScreenRunner {

    public Activity current;

    public ScreenRunner(Intent intent) throws ClassNotFoundException {
        current = start(intent);
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Moves the clock in steps of {@code stepMs} (with a short real pause, so network answers can
     * come in) until {@code clockMs} have passed, starting each activity that gets started.
     */
    public Activity run(long clockMs, long stepMs) throws Exception {
        for (long t = 0; t < clockMs; t += stepMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * Presses the remote's keys on the window in front (a screen's or a dialog's), as Android
     * hands them on: to the focused view, and an arrow nothing takes moves the focus.
     */
    public static void press(Window window, int... keyCodes) {
        ViewRootImpl root = window.getDecorView().getViewRootImpl();
        root.windowFocusChanged(true); // the window in front has the keys
        for (int keyCode : keyCodes) {
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // as fast as a hand, past the fast-click guard
        }
    }

    /** The texts a person sees under {@code view}: visible, non-empty text views, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
