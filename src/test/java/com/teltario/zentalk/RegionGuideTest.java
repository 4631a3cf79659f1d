/*
 * Checks the region guide dialog that MainActivity shows under a Chinese (Taiwan) locale and, in
 * one test, a Chinese (China) one. Yes on the tw guide moves the app to that region's site and
 * reloads from it. No only stores the answer, so the guide stays away on the next start. Yes on cn
 * opens that site in the browser and leaves the host alone.
 */
package com.teltario.zentalk;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.teltario.zentalk.dialog.GuideNoticeDialog;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.teltario.zentalk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rTW")
public class RegionGuideTest {
    @Rule
    public final TestSupport support = new TestSupport();
    private String standInHost;

    @Before
    public void setUp() throws Exception {
        standInHost = PrefUtil.getString("host", null);
    }

    private static Dialog shownGuide() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuideNoticeDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void yesSwitchesToTheRegionsSiteAndReloadsFromIt() throws Exception {
        MainActivity activity = TestSupport.startHome();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_container);
        Dialog guide = shownGuide();

        guide.findViewById(R.id.btn_yes).performClick();

        assertFalse(guide.isShowing());
        assertEquals("http://community.example/tw", PrefUtil.getString("host", null));
        assertEquals("tw", PrefUtil.getString("region", null));
        // The stored init data are cleared, so they are fetched again from the new site.
        assertNull(PrefUtil.getString("init", null));
        assertEquals("Switched to tw", ShadowToast.getTextOfLatestToast());
        assertTrue(swipe.isRefreshing());
        // The reload goes to the new site and its request fails. The failure is logged under
        // MainActivity with the host in its message, and the spinner still stops.
        waitFor(() -> !swipe.isRefreshing());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log ->
                log.throwable != null && log.throwable.getMessage().contains("community.example")));
    }

    @Test
    public void noOnlyRemembersTheAnswer() throws Exception {
        // There is no wait for the home data here; only the dialog is checked.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog guide = shownGuide();

        guide.findViewById(R.id.btn_no).performClick();

        assertFalse(guide.isShowing());
        assertTrue(PrefUtil.getBoolean("REDIRECT_REGION_DIALOG", false));
        assertEquals(standInHost, PrefUtil.getString("host", null));
        assertNull(PrefUtil.getString("region", null));
        // Clears the recorded dialogs, so the check below sees only those from the second start,
        // which shows none because the answer is stored.
        ShadowDialog.reset();
        TestSupport.startHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void yesOnCnOpensThatSiteInTheBrowser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        shownGuide().findViewById(R.id.btn_yes).performClick();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://community.example/cn/forum.php?mobile=yes", browser.getDataString());
        assertEquals(standInHost, PrefUtil.getString("host", null));
    }
}
