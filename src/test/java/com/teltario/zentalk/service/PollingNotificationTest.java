/*
 * Drives the PollingNotification service under Robolectric against the data held by the
 * TestSupport rule, and edits that data with replaceInData between polls. Each test builds the
 * service and waits on state that the service changes from another thread: posted notifications,
 * PrefUtil values, log lines or dialogs. Where a later poll matters, the test advances the main
 * looper's clock by the poll interval. Guests are expected to be tracked by a stored list of
 * notice ids and logged-in users by an unread count, while the interval and the on/off switch come
 * from the served data.
 */
package com.teltario.zentalk.service;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import com.teltario.zentalk.TestSupport;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static com.teltario.zentalk.TestSupport.replaceInData;
import static com.teltario.zentalk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PollingNotificationTest {
    @Rule
    public final TestSupport support = new TestSupport();
    private NotificationManager manager;
    /**
     * Robolectric's view of manager, read for what the service has posted and set afresh before
     * each test.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    private static boolean logged(String message) {
        // Only whole messages match, so a log line that merely contains the text does not count.
        return ShadowLog.getLogsForTag("PollingNotification").stream().anyMatch(log -> log.msg.equals(message));
    }

    private static boolean nextPollIsPosted() {
        // True once a delayed task sits on the paused main looper at a time still ahead of the
        // clock, which is how a scheduled next poll shows up.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis();
    }

    /** The next poll is posted from the fetch's worker thread: wait for it before advancing the clock. */
    private static void pollAfter(int seconds) throws Exception {
        // If the clock moved before the post, the poll would be scheduled from the later time and
        // idleFor would stop short of it.
        waitFor(PollingNotificationTest::nextPollIsPosted);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aGuestIsNotifiedOfNewIdsOnceAndPollingStopsWhenTheSwitchIsOff() throws Exception {
        // get() keeps the service instance so that the end of the test can ask whether it stopped
        // itself.
        PollingNotification service = Robolectric.buildService(PollingNotification.class).create().get();

        // The first fetch runs at creation: with notices 101 and 102 served, one notification is
        // expected, and its tap intent carries a notice link under notify_service.
        waitFor(() -> notifications.size() == 1);
        Notification notice = notifications.getAllNotifications().get(0);
        assertEquals("New wallpapers", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("http://community.example/forum/thread-102",
                shadowOf(notice.contentIntent).getSavedIntent().getStringExtra("notify_service"));
        assertEquals("101,102", PrefUtil.getString("SPunloginMsgCount", null));
        // Cleared so that the size check of 0 below proves the second poll posted nothing.
        manager.cancelAll();

        // The pending poll was already scheduled 600 seconds out, so idling 600 reaches it, and
        // that poll then stores the lowered 300 in noticeTime.
        replaceInData(support.data, "\"notice_api_ttl\": 600", "\"notice_api_ttl\": 300");
        pollAfter(600);
        waitFor(() -> PrefUtil.getInt("noticeTime", 0) == 300);
        // The ids are still 101 and 102, so no new notification is posted.
        assertEquals(0, notifications.size());

        // The switch goes off and notice 103 arrives in the same answer: the service is expected
        // to still notify of 103 and append its id, then stop itself.
        replaceInData(support.data, "\"notice_switch\": 1", "\"notice_switch\": 0");
        replaceInData(support.data, "\"notices\": [", "\"notices\": [{\"id\": \"103\", \"dateline\": 1766016000, "
                + "\"title\": \"Third\", \"content\": \"c\", \"link\": \"http://community.example/forum/thread-103\"},");
        // 300 seconds now, because the previous poll read the lowered interval.
        pollAfter(300);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("Third", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("101,102,103", PrefUtil.getString("SPunloginMsgCount", null));
    }

    @Test
    public void aLoggedInUsersUnreadCountGrowsByTheServersCount() throws Exception {
        // A stored uid makes this user logged in; with 3 stored and two notices served, 3 + 2 = 5
        // is expected, and the guest id list stays unset.
        PrefUtil.putInt("uid", 7);
        PrefUtil.putInt("SPloginUnReadCount", 3);

        Robolectric.buildService(PollingNotification.class).create();

        waitFor(() -> PrefUtil.getInt("SPloginUnReadCount", 0) == 5);
        assertEquals(1, notifications.size());
        assertNull(PrefUtil.getString("SPunloginMsgCount", null));
    }

    @Test
    public void belowApi23ANoticeAlsoShowsADialogFromTheFetchThread() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // The SDK level is set to 22 through reflection and put back in finally, so a failed
        // assertion cannot leave it changed for later code.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            Robolectric.buildService(PollingNotification.class).create();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("New wallpapers", shadowOf(dialog).getTitle());
            assertEquals(1, notifications.size());

            // Once the dialog is dismissed, polling goes on and a newer notice shows a dialog again.
            replaceInData(support.data, "\"notices\": [", "\"notices\": [{\"id\": \"103\", \"dateline\": 1766016000, "
                    + "\"title\": \"Third\", \"content\": \"c\", \"link\": \"http://community.example/forum/thread-103\"},");
            dialog.dismiss();
            pollAfter(600);
            // String.valueOf turns the dialog's CharSequence title into a String; until the poll
            // after 600 seconds has run, the latest dialog is still the first one.
            waitFor(() -> "Third".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            // Dismissing the second dialog must also lead to another poll being scheduled.
            waitFor(PollingNotificationTest::nextPollIsPosted);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void offlineItTriesNothingAndAFailedFetchIsLogged() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the service should log and fetch nothing; the earlier info is
        // kept so the network can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildService(PollingNotification.class).create();
        // idle() is enough here because no fetch thread is expected to run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("No network connection"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // An unparseable "{" leaves the fetch with no usable model, so the service is expected to
        // log that and post nothing.
        Files.write(support.data, "{".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(PollingNotification.class).create();
        waitFor(() -> logged("Object V_NotifyModel is null!!"));
        assertEquals(0, notifications.size());
    }
}
