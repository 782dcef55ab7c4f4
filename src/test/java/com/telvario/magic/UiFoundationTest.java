/*
 * Tests three UI pieces on bare screens: LoginChecker's gate, TurnNextRecyclerView asking for more
 * when focus reaches the end, and TabAdapter's item clicks. screen builds a plain Activity and
 * lays its decor out at 960x540. show gives a RecyclerView a linear layout manager and an adapter,
 * makes it the content view, then measures and lays it out at that size. After that the rows exist
 * as children for the test to focus or click. listOf builds a BaseListAdapter over
 * simple_list_item_1 rows.
 */
package com.telvario.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.activity.LoginActivity;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.TurnNextRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tv.adapter.TabAdapter;
import app.ui.adapter.BaseListAdapter;
import app.util.LoginChecker;
import app.util.PrefsUtil;

/** The login gate, the list that turns to the next page, and the item list with clicks. */
@RunWith(RobolectricTestRunner.class)
public class UiFoundationTest {

    @After
    public void resetARouter() {
        // Destroys the ARouter instance after each test so the next test does not reuse its state.
        ARouter.getInstance().destroy();
    }

    private static Activity screen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Laying the decor out by hand gives the window a 960x540 size before any list is put into
        // it.
        activity.getWindow().getDecorView().layout(0, 0, 960, 540);
        return activity;
    }

    private static BaseListAdapter<String> listOf(Activity activity, String... items) {
        BaseListAdapter<String> adapter = new BaseListAdapter<String>(activity,
                android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(android.R.id.text1, item);
                // Each row is made focusable, so requestFocus on a child can succeed, which the
                // load-more test depends on.
                holder.getConvertView().setFocusable(true);
            }
        };
        // The adapter starts from an empty list and receives its items through addData.
        adapter.addData(Arrays.asList(items));
        return adapter;
    }

    private static void show(Activity activity, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 960x540 measure followed by layout makes the RecyclerView create its rows now,
        // so getChildAt can reach them without a frame pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 540);
    }

    @Test
    public void loginGateSendsALoggedOutUserToLoginAndLetsALoggedInOneThrough() {
        Activity activity = screen();

        // For a logged-out user the gate returns false, and a start of LoginActivity is expected.
        assertFalse(LoginChecker.getInstance().checkLoginOrNavigate(activity));
        Intent started = null;
        // The start may come from posted work, so the looper is idled again and again until an
        // intent shows up or uptime is 5000 ms past the start of the wait.
        long end = SystemClock.uptimeMillis() + 5000;
        while (started == null && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // Once a token is stored, the gate returns true and no activity is started.
        PrefsUtil.setToken("t-1");
        assertTrue(LoginChecker.getInstance().checkLoginOrNavigate(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void focusOnTheLastItemAsksForMoreOnlyWhileMoreCanBeLoaded() {
        Activity activity = screen();
        TurnNextRecyclerView list = new TurnNextRecyclerView(activity);
        List<Integer> asked = new ArrayList<>();
        // asked records every value the listener receives; focusing the last of three rows yields
        // 2.
        list.setLoadMoreListener(asked::add);
        show(activity, list, listOf(activity, "a", "b", "c"));

        list.getChildAt(1).requestFocus();
        // Focus on the middle row asks for nothing.
        assertTrue(asked.isEmpty());
        list.getChildAt(2).requestFocus();
        assertEquals(Arrays.asList(2), asked);

        // The page is on its way: focus coming back to the end asks no second time.
        list.getChildAt(1).requestFocus();
        list.getChildAt(2).requestFocus();
        assertEquals(1, asked.size());

        // Once setCanLoadMore(true) is called, focus on the last row asks again, so asked becomes
        // [2, 2].
        list.setCanLoadMore(true);
        list.getChildAt(1).requestFocus();
        list.getChildAt(2).requestFocus();
        assertEquals(Arrays.asList(2, 2), asked);
    }

    @Test
    public void listShowsItsItemsAndReportsTheClickedPosition() {
        Activity activity = screen();
        RecyclerView list = new RecyclerView(activity);
        // The tab list of the service, follow and info screens.
        TabAdapter adapter = new TabAdapter(activity, new ArrayList<>(), null, R.layout.item_common_left,
                Arrays.asList("first", "second"));
        List<Integer> clicked = new ArrayList<>();
        // Each click's position is recorded; a long click returns false and is not recorded.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicked.add(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        show(activity, list, adapter);

        // Two tab names give two rows, and the row layout's tv_name holds the name.
        assertEquals(2, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // A click on the second row must report position 1.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}
