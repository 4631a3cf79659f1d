/*
 * Applies the same launcher alias rule as BootReceiver when its broadcast arrives. Above API 25 it
 * reads the homescreen_shortcut preference. Unless that is true, it hides the alias while
 * DeviceUtil reports a count above zero and shows it when the count is zero or less.
 */
package com.teltario.zentalk.utilities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class PackageReplacedReceiver extends BroadcastReceiver {

    private static final String TAG = "PackageReplacedReceiver";

    /**
     * Toggles the MainActivityAlias component by its fixed class name. The component must be
     * declared under that exact name, or the package manager rejects the call.
     */
    public static void setLauncherAliasEnabled(Context context, boolean enable) {
        PackageManager pm = context.getPackageManager();
        ComponentName aliasName = new ComponentName(context.getPackageName(), "com.teltario.zentalk.MainActivityAlias");
        int enableState = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        pm.setComponentEnabledSetting(aliasName, enableState,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, TAG);
        //enable/disable launcher in all apps
        Boolean showinallapp_O = false;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            new PrefUtil(context);
            showinallapp_O = PrefUtil.getBoolean("homescreen_shortcut", false);

            Log.e(TAG, "showinallapp_O: " + showinallapp_O);
        }

        // A true preference leaves the alias in whatever state it already has.
        if (!showinallapp_O) {
            if (DeviceUtil.getCount(context) > 0) {
                Log.d(TAG, "Disable launcher in all apps");
                setLauncherAliasEnabled(context, false);
            } else {
                Log.d(TAG, "Enable launcher in all apps");
                setLauncherAliasEnabled(context, true);
            }
        }
    }
}
