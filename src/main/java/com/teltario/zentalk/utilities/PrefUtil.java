/*
 * Keeps the app's settings in the default shared preferences behind static getters and setters.
 * The constructor fills the static fields, so one instance must be created before any static call,
 * and a later instance replaces them. Writes use apply, so a read right after a put already sees
 * the new value.
 */
package com.teltario.zentalk.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teltario.zentalk.R;

/**
 * The app's preferences. Creating an instance readies the static methods.
 */
public class PrefUtil {
    private static SharedPreferences preferences;
    private static String defaultHost;

    public PrefUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Index 1 of the host values array is the fallback site, so the array needs at least two
        // entries.
        defaultHost = context.getResources().getStringArray(R.array.setting_hosts_values)[1];
    }

    /**
     * The forum site in use: the "host" preference, else the default site.
     */
    public static String getHost() {
        return getString("host", defaultHost);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * After removal, each getter returns whatever default it is given.
     */
    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
