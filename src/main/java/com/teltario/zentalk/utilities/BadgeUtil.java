package com.teltario.zentalk.utilities;

import android.content.Context;
import android.content.Intent;

public class BadgeUtil {

    /**
     * Hands the count to the launcher through the badge broadcast that launchers read.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", context.getPackageName() + ".MainActivityAlias");
        context.sendBroadcast(intent);
    }
}
