/*
 * Starts PushNotification under Robolectric with an intent whose extras form the push data, as the
 * Firebase messaging stub hands extras to onMessageReceived. The tests check the notification
 * posted under the item id, the badge broadcast, and the preferences that decide whether a push is
 * shown. Assertions follow each push directly, without waiting.
 */
package com.teltario.zentalk.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // Constructing PrefUtil with the application comes before any of its static calls in these
        // tests.
        new PrefUtil(app);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Delivers a push message as the push host does, by starting PushNotification with its data. */
    private void push(String noticeType, int itemId, String defaultHeadlineNotice) {
        // ItemId is sent as a string, and the tests look the notification up by that number.
        Intent message = new Intent(app, PushNotification.class)
                .putExtra("NoticeType", noticeType)
                .putExtra("Title", "New reply")
                .putExtra("Content", "mira answered your thread")
                .putExtra("Link", "http://community.example/forum/thread-301")
                .putExtra("ItemId", String.valueOf(itemId))
                .putExtra("ShowType", "1");
        if (defaultHeadlineNotice != null) {
            message.putExtra("DefaultHeadlineNotice", defaultHeadlineNotice);
        }
        // startCommand(0, 1) runs onStartCommand with start id 1, which is where the push data
        // reach the service.
        Robolectric.buildService(PushNotification.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aPushShowsItsItemNotificationAndSetsTheBadge() {
        // With 2 and 3 stored, the badge broadcast is expected at 6, one above their sum.
        PrefUtil.putInt("newpmnum", 2);
        PrefUtil.putInt("newmypostnum", 3);

        push("setting_notify_reply", 42, null);

        Notification notice = notifications.getNotification(42);
        assertEquals("New reply", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("mira answered your thread", notice.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals("http://community.example/forum/thread-301",
                shadowOf(notice.contentIntent).getSavedIntent().getStringExtra("notify_service"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The badge is the last broadcast sent, so any earlier ones are skipped.
        Intent badge = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(6, badge.getIntExtra("badge_count", 0));
    }

    @Test
    public void anEarlierItemNotificationStillOpensItsLinkAfterTheNextPush() throws Exception {
        // Both pushes carry the same link, so this checks that the second push doesn't cancel the
        // first item's PendingIntent, whose send() would then throw.
        push("setting_notify_reply", 41, null);
        push("setting_notify_reply", 42, null);

        notifications.getNotification(41).contentIntent.send();
        assertEquals("http://community.example/forum/thread-301",
                shadowOf(app).getNextStartedActivity().getStringExtra("notify_service"));
    }

    @Test
    public void aPushIsShownOnlyWhileItsToggleAndTheMainSwitchAreOn() {
        // Neither the reply toggle turned off nor the main switch turned off lets a notification
        // through, yet each push still sends a broadcast, hence the count of 2.
        PrefUtil.putBoolean("setting_notify_reply", false);
        push("setting_notify_reply", 1, null);
        PrefUtil.putBoolean("setting_notify_reply", true);
        PrefUtil.putBoolean("setting_notify", false);
        push("setting_notify_reply", 2, null);
        assertEquals(0, notifications.size());
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());

        PrefUtil.putBoolean("setting_notify", true);
        // A headline push with DefaultHeadlineNotice "0" is expected to turn
        // setting_notify_headline off and show nothing while no manual choice is stored.
        push("setting_notify_headline", 3, "0");
        assertFalse(PrefUtil.getBoolean("setting_notify_headline", true));
        assertNull(notifications.getNotification(3));

        // With setting_notify_headline_manual set, the stored toggle wins over the same "0"
        // default, and item 4 is shown.
        PrefUtil.putBoolean("setting_notify_headline_manual", true);
        PrefUtil.putBoolean("setting_notify_headline", true);
        push("setting_notify_headline", 4, "0");
        assertEquals(1, notifications.size());
        assertEquals("New reply", notifications.getNotification(4).extras.getString(Notification.EXTRA_TITLE));
    }
}
