/*
 * Posts notifications through the system notification service, building each one the same way:
 * launcher icon, title, text, a tap intent and removal once tapped. The constructor registers the
 * channel on Android 8.0 and later, so an instance must exist before anything is posted there.
 * Plain notices always share one id, so each replaces the last. Item notices use the caller's id,
 * so items with different ids stand side by side, while an item id of 0 shares the plain notices'
 * slot.
 */
package com.teltario.zentalk.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.teltario.zentalk.R;

/**
 * Posts the app's notifications, on its own channel where the platform has channels.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "zentalk_notice";
    /**
     * A fixed id, so a second plain notice replaces the first rather than stacking.
     */
    private static final int NOTICE_ID = 0;

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    DeviceUtil.getAppName(context), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void showNotification(String title, String content, PendingIntent intent) {
        manager.notify(NOTICE_ID, build(title, content, intent).build());
    }

    /**
     * Each item has its own notification, under its id; a showType of 1 shows the whole content.
     */
    public void showItemNotification(String title, String content, PendingIntent intent, int itemId, int showType) {
        Notification.Builder builder = build(title, content, intent);
        // Any other showType leaves only the single collapsed line of text.
        if (showType == 1) {
            builder.setStyle(new Notification.BigTextStyle().bigText(content));
        }
        manager.notify(itemId, builder.build());
    }

    private Notification.Builder build(String title, String content, PendingIntent intent) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        return builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(content)
                .setContentIntent(intent).setAutoCancel(true);
    }
}
