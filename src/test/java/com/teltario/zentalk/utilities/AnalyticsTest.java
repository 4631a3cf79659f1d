/*
 * Sends one event through EventTracker and checks in the GAv4 log that the hit carries its
 * category, action, label and tracking id.
 */
package com.teltario.zentalk.utilities;

import android.Manifest;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.teltario.zentalk.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void trackSendsAnEventHitToTheApplicationsTracker() throws Exception {
        AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        // Google Analytics needs these two permissions to dispatch; dry run keeps hits off the
        // network while the test still expects them in the log.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        GoogleAnalytics.getInstance(app).setDryRun(true);
        EventTracker.init(app);

        EventTracker.track("app_wallpaper", "item_click", "Nature");

        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("GAv4").stream().anyMatch(log ->
                log.msg.contains("ec=app_wallpaper") && log.msg.contains("ea=item_click")
                        && log.msg.contains("el=Nature") && log.msg.contains("tid=UA-00000000-0")));
    }
}
