/*
 * Receives a broadcast carrying a JSON config in its "sp_config" extra, parses it with Gson into
 * SpConfig and writes its entries into preferences through PrefUtil. String entries are written
 * first, then int entries, each key list paired by index with its value list.
 */
package com.teltario.zentalk.debugTools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltario.zentalk.utilities.PrefUtil;
import com.google.gson.Gson;

import java.util.List;

public class DebugToolsBroadcastReceiver extends BroadcastReceiver {

    private void applyConfig(SpConfig config) {
        applyStringPrefs(config);
        applyIntPrefs(config);
    }

    private void applyIntPrefs(SpConfig config) {
        // The int keys and values are two parallel lists; the value at index i is stored under the
        // key at index i.
        List<String> iKeys = config.getIntKeys();
        List<Integer> iValues = config.getIntValues();
        // A config with no int keys skips this step, and the value list is then never read.
        if (iKeys != null) {
            for (int i = 0; iKeys.size() > i; i++) {
                PrefUtil.putInt(iKeys.get(i), iValues.get(i));
            }
        }
    }

    private void applyStringPrefs(SpConfig config) {
        List<String> keys = config.getStringKeys();
        List<String> values = config.getStringValues();

        if (keys != null) {
            // Keys drive the loop, so keys[0] gets values[0], keys[1] gets values[1], and so on.
            for (int i = 0; keys.size() > i; i++) {
                PrefUtil.putString(keys.get(i), values.get(i));
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Initializes the shared preferences used by PrefUtil's static methods.
        new PrefUtil(context);
        String configText = intent.getStringExtra("sp_config");
        Gson gson = new Gson();
        SpConfig config = gson.fromJson(configText, SpConfig.class);
        // A broadcast without the sp_config extra parses to null and changes nothing.
        if (config != null) {
            applyConfig(config);
        }
    }
}
