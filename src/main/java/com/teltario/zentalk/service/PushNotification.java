/*
 * Turns each Firebase data message into a notification that opens MainActivity with the message's
 * Link under notify_service, after updating the app badge and, where allowed, the headline
 * preference.
 */
package com.teltario.zentalk.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.teltario.zentalk.MainActivity;
import com.teltario.zentalk.utilities.BadgeUtil;
import com.teltario.zentalk.utilities.DeviceUtil;
import com.teltario.zentalk.utilities.NotificationHelper;
import com.teltario.zentalk.utilities.PrefUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushNotification extends FirebaseMessagingService {

    private void showPushNotification(Map<String, String> data) {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("notify_service", data.get("Link"));
        intent.putExtras(bundle);
        // Each item has its own request code, so the next push cancels no other item's PendingIntent.
        int itemId = Integer.parseInt(data.get("ItemId"));
        PendingIntent pIntent = PendingIntent.getActivity(this, itemId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        new PrefUtil(getApplicationContext());
        // The badge shows the stored private-message and post counts plus one for this push, e.g.
        // 2 and 3 give 6.
        BadgeUtil.setBadgeCount(this, (PrefUtil.getInt("newpmnum", 0) + PrefUtil.getInt("newmypostnum", 0)) + 1);
        // The server's default for headline notices applies only to a headline-type message and
        // only while the user has not set that option by hand; "1" turns it on, any other number
        // off.
        if (data.get("DefaultHeadlineNotice") != null && data.get("NoticeType").equals("setting_notify_headline") && !PrefUtil.getBoolean("setting_notify_headline_manual", false)) {
            PrefUtil.putBoolean("setting_notify_headline", Integer.parseInt(data.get("DefaultHeadlineNotice")) == 1);
        }
        // Shown only when the global switch and the preference named by NoticeType are both on,
        // each defaulting to true.
        if (PrefUtil.getBoolean("setting_notify", true) && PrefUtil.getBoolean(data.get("NoticeType"), true)) {
            String content = "";
            String title = "";
            // Below API 24, private and public PM notices use the app name as title and the
            // message title as content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || (!data.get("NoticeType").equals("setting_notify_private_pm") && !data.get("NoticeType").equals("setting_notify_public_pm"))) {
                title = data.get("Title");
                content = data.get("Content");
            } else {
                title = DeviceUtil.getAppName(this);
                content = data.get("Title");
            }
            new NotificationHelper(getApplicationContext()).showItemNotification(title, content, pIntent, itemId, Integer.parseInt(data.get("ShowType")));
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        showPushNotification(remoteMessage.getData());
    }
}
