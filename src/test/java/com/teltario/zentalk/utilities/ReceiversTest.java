/*
 * Sends broadcasts to the app's own receivers under Robolectric and checks their effects. One test
 * covers the launcher alias's enabled state after boot and after a package replacement; the other
 * covers the preferences written from a debug broadcast's JSON.
 */
package com.teltario.zentalk.utilities;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager packageManager = app.getPackageManager();
    private final ComponentName alias = new ComponentName(app, "com.teltario.zentalk.MainActivityAlias");

    @Before
    public void setUp() {
        // Constructing PrefUtil with the application comes before its static calls here.
        new PrefUtil(app);
    }

    private void broadcast(Intent intent) {
        // setPackage limits the broadcast to this app's receivers, and idling the main looper
        // delivers it before the caller asserts.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLauncherAliasShowsOnlyWhileNothingElseOpensTheApp() throws Exception {
        // While the app has no other launcher entry, boot enables the alias.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(alias));

        // A second activity with a MAIN/LAUNCHER filter makes the package replacement disable the
        // alias.
        ComponentName other = new ComponentName(app, "com.teltario.zentalk.OtherLauncher");
        shadowOf(packageManager).addActivityIfNotPresent(other);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(other, launcher);
        broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(alias));

        // With homescreen_shortcut true and the alias reset to DEFAULT, neither broadcast changes
        // it again.
        PrefUtil.putBoolean("homescreen_shortcut", true);
        packageManager.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(alias));
    }

    @Test
    public void theDebugBroadcastWritesItsStringAndIntPreferences() {
        // Keys and values pair up by position; the second broadcast has only int keys and leaves
        // in place the strings written by the first.
        broadcast(new Intent("com.teltario.zentalk.DEBUG_TOOLS").putExtra("sp_config",
                "{\"string_keys\": [\"host\", \"region\"], \"string_values\": [\"http://127.0.0.1:8080/forum\", \"tw\"],"
                        + " \"int_keys\": [\"uid\"], \"int_values\": [7]}"));
        broadcast(new Intent("com.teltario.zentalk.DEBUG_TOOLS").putExtra("sp_config", "{\"int_keys\": [\"noticeTime\"], \"int_values\": [60]}"));

        assertEquals("http://127.0.0.1:8080/forum", PrefUtil.getString("host", null));
        assertEquals("tw", PrefUtil.getString("region", null));
        assertEquals(7, PrefUtil.getInt("uid", 0));
        assertEquals(60, PrefUtil.getInt("noticeTime", 0));
    }
}
