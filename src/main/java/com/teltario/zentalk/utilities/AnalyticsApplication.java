/*
 * Keeps one process-wide analytics tracker, built lazily from the global_tracker configuration on
 * the first request and reused after that.
 */
package com.teltario.zentalk.utilities;

import android.app.Application;

import com.teltario.zentalk.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    /**
     * The method is synchronized so that concurrent first calls build only one tracker. It depends
     * on onCreate having already set analytics.
     */
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        analytics = GoogleAnalytics.getInstance(this);
    }
}
