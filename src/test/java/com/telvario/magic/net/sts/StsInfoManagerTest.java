/*
 * Checks how a play credential is got and renewed. StsInfoManager, PlayActivity and
 * RefreshTokenService share App.stsBean and App.lastTimestamp. The before-method clears both and
 * hands the manager null, so no test sees a credential left by another. The tests check a fetch
 * when nothing is held, reuse of a held credential until its expiration passes, the player
 * renewing one that is too old or has no token, and the service storing a new one.
 */
package com.telvario.magic.net.sts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.telvario.magic.App;
import com.telvario.magic.BackendTest;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.presenter.RecordingView;
import com.telvario.magic.service.RefreshTokenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The play credential: fetched from urm/refAlyToken, refreshed when old or expired. */
@RunWith(RobolectricTestRunner.class)
public class StsInfoManagerTest extends BackendTest {

    @Before
    public void forgetTheCredential() {
        App.stsBean = null;
        App.lastTimestamp = 0;
        // The cast picks the StsBean overload of refreshStsToken for the null argument.
        StsInfoManager.getInstance().refreshStsToken((AliyunSts.StsBean) null);
    }

    /**
     * Builds a credential with fixed old key fields and the given token, and no expiration. The
     * STS.old id lets a test see whether a fetched one has replaced it.
     */
    private static AliyunSts.StsBean held(String securityToken) {
        AliyunSts.StsBean bean = new AliyunSts.StsBean();
        bean.setAccessKeyId("STS.old");
        bean.setAccessKeySecret("old");
        bean.setSecurityToken(securityToken);
        return bean;
    }

    @Test
    public void aCredentialIsFetchedWhenNoneIsHeld() {
        List<AliyunSts.StsBean> got = new ArrayList<>();
        StsInfoManager.getInstance().asynStsToken(got::add);
        RecordingView.awaitMain(() -> !got.isEmpty());
        // A fetched credential has an id starting with STS. and a 64-character token.
        assertTrue(got.get(0).getAccessKeyId().startsWith("STS."));
        assertEquals(64, got.get(0).getSecurityToken().length());
    }

    @Test
    public void aHeldCredentialIsHandedBackUntilItExpires() {
        AliyunSts.StsBean held = held("held-token");
        held.setExpiration("2099-01-01T00:00:00Z");
        StsInfoManager.getInstance().refreshStsToken(held);
        List<AliyunSts.StsBean> got = new ArrayList<>();
        StsInfoManager.getInstance().asynStsToken(got::add);
        // Read with no wait: a held credential that has not expired comes back at once, on the
        // calling thread.
        assertEquals("held-token", got.get(0).getSecurityToken());

        // Editing the very object the manager holds makes it expired, so the next call must fetch,
        // and its answer arrives later.
        held.setExpiration("2020-01-01T00:00:00Z");
        StsInfoManager.getInstance().asynStsToken(got::add);
        RecordingView.awaitMain(() -> got.size() == 2);
        assertNotEquals("held-token", got.get(1).getSecurityToken());
    }

    @Test
    public void thePlayerRefreshesACredentialOlderThanTwentyMinutesOrOneItReportsExpired() {
        App.stsBean = held("old-token");
        // 21 minutes is one minute past the twenty-minute limit, so opening the player must renew
        // the credential even though it has no expiration.
        App.lastTimestamp = System.currentTimeMillis() - 21 * 60 * 1000;
        open("V2006");
        RecordingView.awaitMain(() -> !"old-token".equals(App.stsBean.getSecurityToken()));

        // Here the timestamp is current, so age cannot trigger a renewal; the test expects the
        // player to renew the credential because of the missing token and then play.
        App.stsBean = held(null);
        App.lastTimestamp = System.currentTimeMillis();
        PlayActivity activity = open("V2006");
        RecordingView.awaitMain(() -> activity.playerView.isPlaying());
        assertNotEquals("STS.old", App.stsBean.getAccessKeyId());
        // The vid prepared for V2006 is vid2006, the same video as before the renewal.
        assertEquals("vid2006", activity.vidSts.getVid()); // the same video, prepared again
    }

    /**
     * setup() takes the activity through create, start and resume, so the player begins loading.
     */
    private static PlayActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoId", videoId);
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    @Test
    public void theServiceStoresAFreshCredential() {
        App.stsBean = held("old-token");
        // The service is only created, not started, and requestStsToken is called directly.
        RefreshTokenService service = Robolectric.buildService(RefreshTokenService.class).create().get();
        service.requestStsToken();
        RecordingView.awaitMain(() -> !"old-token".equals(App.stsBean.getSecurityToken()));
        assertTrue(App.stsBean.getAccessKeyId().startsWith("STS."));
    }
}
