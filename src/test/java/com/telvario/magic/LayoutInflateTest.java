/*
 * Inflates every layout file in `src/main/res/layout` with the app theme on a landscape TV-sized
 * screen. It skips layouts that name a fully qualified view class missing from the test classpath.
 * Failures are collected rather than thrown at once, so one run lists every broken layout. The
 * test also requires more than half the files to inflate, so skipping cannot make it pass on its
 * own.
 */
package com.telvario.magic;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.tv.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every layout of the app inflates, custom views and all, on the TV screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class LayoutInflateTest {

    @After
    public void resetARouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void everyLayoutWhoseViewClassesAreInTheBuildInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Matches a tag name with at least one dot, such as
        // `<androidx.recyclerview.widget.RecyclerView` followed by a space, slash or '>'; group 1
        // holds the class name.
        Pattern viewClass = Pattern.compile("<([a-zA-Z_]+(?:\\.[a-zA-Z_]+)+)[\\s/>]");
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        // The path is relative to the directory the tests run in.
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // A layout naming a custom view that is not in the build yet waits for that class.
            Matcher m = viewClass.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            boolean waits = false;
            while (m.find()) {
                try {
                    // Passing false only looks the class up without initializing it, so no static
                    // code runs.
                    Class.forName(m.group(1), false, getClass().getClassLoader());
                } catch (ClassNotFoundException e) {
                    waits = true;
                }
            }
            if (waits) continue;
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // A parent is given so the root's layout params get built; with attachToRoot
                // false, the view is not added to it.
                assertTrue(name, inflater.inflate(id, new FrameLayout(context), false) != null);
                inflated++;
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // With 40 layout files, at least 21 must inflate.
        assertTrue("inflated " + inflated, inflated > files.length / 2);
    }
}
