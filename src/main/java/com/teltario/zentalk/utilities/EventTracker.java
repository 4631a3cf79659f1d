package com.teltario.zentalk.utilities;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Sends events to the application's tracker; MainActivity hands it on at start.
 */
public class EventTracker {
    private static Tracker tracker;

    public static void init(AnalyticsApplication application) {
        tracker = application.getTracker();
    }

    public static void track(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
