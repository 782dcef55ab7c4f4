/*
 * Runs the app's update dialog against the test backend. Each test opens `MainActivity` on a
 * landscape TV-sized screen, builds an `UpdateDialog` on it and calls its presenter's
 * `checkVersion`, then reads the dialog's views and the intents the activity started. One test
 * follows a newer version through the storage permission request, the download and the installer
 * intent. The other sets the installed version code to 2 and expects the up-to-date message.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.telvario.magic.BackendTest;
import com.telvario.magic.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static com.telvario.magic.activity.MyInfosActivityTest.until;

/** The update check, a public call: the version asked, the file downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class UpdateDialogTest extends BackendTest {

    MainActivity activity;
    UpdateDialog update;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        update = new UpdateDialog(activity, null);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        update.presenter.checkVersion();
        until(() -> update.tipView.getText().toString().equals("已检查到新版，确认更新？"));
        assertEquals(View.VISIBLE, update.backView.getVisibility()); // not forced

        update.ensureView.performClick(); // without storage permission it asks for it first
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction()); // taken off, so only the installer is awaited below
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The second click comes only once at least one more second has passed on Robolectric's
        // clock.
        long asked = SystemClock.elapsedRealtime();
        until(() -> SystemClock.elapsedRealtime() > asked + 1000);
        update.ensureView.performClick();

        // Waits for the progress text to read 100% and for an intent to be queued; peeking leaves
        // that intent for the next line to take.
        until(() -> update.downText.getText().toString().equals("100%") && shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.telvario.magic.tv.fileprovider", install.getData().getAuthority());
        assertEquals("magic-tv-2.apk", install.getData().getLastPathSegment());
        // The downloaded file in the app's external download directory must be exactly 32 × 1024 =
        // 32768 bytes.
        assertEquals(32 * 1024, new File(activity.getExternalFilesDir("download"), "magic-tv-2.apk").length());
    }

    @Test
    public void theSameVersionIsTheLatest() throws Exception {
        // With the installed package at version code 2, the check finds nothing newer, and the
        // dialog hides its confirm button.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        update.presenter.checkVersion();
        until(() -> update.tipView.getText().toString().equals("您已是最新版本！"));
        assertEquals(View.GONE, update.ensureView.getVisibility());
    }
}
