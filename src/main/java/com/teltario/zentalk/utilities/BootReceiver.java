/*
 * On receiving a broadcast, decides whether the launcher alias activity shows in the app list.
 * Above API 25 it first reads the saved homescreen_shortcut preference. When that preference is
 * false, or was not read, the alias is disabled if DeviceUtil reports a count above zero and
 * enabled otherwise.
 */
package com.teltario.zentalk.utilities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
    private static final String TAG = "BootReceiver";

    /**
     * DONT_KILL_APP applies the component state change without stopping the running app process.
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

        //enable / disable launcher in all app
        Boolean showinallapp_O = false;
        // Below API 26 the preference is never consulted, so the count alone decides.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            new PrefUtil(context);
            showinallapp_O = PrefUtil.getBoolean("homescreen_shortcut", false);
        }

        Log.e(TAG, "showinallapp_O: " + showinallapp_O);
        if (!showinallapp_O) {
            if (DeviceUtil.getCount(context) > 0) {//number > 0 , disable all app
                setLauncherAliasEnabled(context, false);
            } else  {//number == 0, enable all app
                setLauncherAliasEnabled(context, true);
            }
        }
    }
}
