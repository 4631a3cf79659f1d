/*
 * Builds maps from the region codes in setting_hosts_keys to site hosts and to site names, pairing
 * the arrays by index. getRegion picks the device's region from its locale country, falling back
 * to "ww" when the host map has no entry for it. The class also reads the app label and the device
 * model, and counts the package's launcher entries.
 */
package com.teltario.zentalk.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;

import com.teltario.zentalk.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceUtil {

    /**
     * The device's region among the sites' codes, from its locale; the rest of the world is "ww".
     */
    public static String getRegion(Context context) {
        // For example, the country "DE" becomes "de" and is kept only when it is a key of the host
        // map. Locale.ROOT keeps the result from changing with the device language.
        String country = context.getResources().getConfiguration().locale.getCountry().toLowerCase(Locale.ROOT);
        return getHostMap(context).containsKey(country) ? country : "ww";
    }

    /**
     * Region code to the site's host.
     */
    public static Map<String, String> getHostMap(Context context) {
        return regionMap(context.getResources(), R.array.setting_hosts_values);
    }

    /**
     * Region code to the site's name.
     */
    public static Map<String, String> getSiteNameMap(Context context) {
        return regionMap(context.getResources(), R.array.setting_site_names);
    }

    private static Map<String, String> regionMap(Resources resources, int valuesId) {
        String[] regions = resources.getStringArray(R.array.setting_hosts_keys);
        String[] values = resources.getStringArray(valuesId);
        Map<String, String> map = new HashMap<>();
        // Runs once per key and uses the value at the same index, so the values array needs at
        // least as many entries as the keys array; a repeated key keeps its last value.
        for (int i = 0; i < regions.length; i++) {
            map.put(regions[i], values[i]);
        }
        return map;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getModelId() {
        return Build.MODEL;
    }

    /**
     * The number of this package's launcher entries other than MainActivityAlias.
     */
    public static int getCount(Context context) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        int count = 0;
        // Resolves every launcher activity in this package and counts those whose class name does
        // not end with ".MainActivityAlias".
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            if (!info.activityInfo.name.endsWith(".MainActivityAlias")) {
                count++;
            }
        }
        return count;
    }
}
