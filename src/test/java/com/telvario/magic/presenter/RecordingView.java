package com.telvario.magic.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.view.PageView;

/** A screen as the presenters see it: records each callback with its arguments. */
public class RecordingView implements PageView {

    final List<Object[]> calls = new ArrayList<>();

    /** Runs the main looper until the condition holds (answers arrive there from the stand-in). */
    public static void awaitMain(BooleanSupplier condition) {
        // Robolectric's clocks stand still here: count real sleeps instead (about 10 s).
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 2000);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next callback named so and gives its arguments. */
    Object[] await(String name) {
        int from = calls.size();
        awaitMain(() -> find(name, from) != null);
        return find(name, from);
    }

    private Object[] find(String name, int from) {
        for (int i = from; i < calls.size(); i++) {
            if (calls.get(i)[0].equals(name)) {
                return Arrays.copyOfRange(calls.get(i), 1, calls.get(i).length);
            }
        }
        return null;
    }

    private void record(String name, Object... args) {
        Object[] call = new Object[args.length + 1];
        call[0] = name;
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
    }

    @Override public void refresh(Object obj) { record("refresh", obj); }
    @Override public void loadMore(Object obj) { record("loadMore", obj); }
    @Override public void other(Object... obj) { record("other", obj); }
    @Override public void showSuccess(Object obj) { record("showSuccess", obj); }
    @Override public void showEmpty(String msg) { record("showEmpty", msg); }
    @Override public void showError(String msg) { record("showError", msg); }
    @Override public void showNetError() { record("showNetError"); }
    @Override public void showEmptyView(String msg) { record("showEmptyView", msg); }
    @Override public void showLoadingDialog() { record("showLoadingDialog"); }
    @Override public void hideLoadingDialog() { record("hideLoadingDialog"); }
}
