/*
 * Holds the four lists that Gson reads from the JSON: string keys, string values, int keys and
 * integer values.
 */
package com.teltario.zentalk.debugTools;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "sp_config" extra of DebugToolsBroadcastReceiver; each list may be absent.
 */
public class SpConfig {
    @SerializedName("string_keys")
    private List<String> stringKeys;
    @SerializedName("string_values")
    private List<String> stringValues;
    @SerializedName("int_keys")
    private List<String> intKeys;
    @SerializedName("int_values")
    private List<Integer> intValues;

    public List<String> getStringKeys() {
        return stringKeys;
    }

    public List<String> getStringValues() {
        return stringValues;
    }

    public List<String> getIntKeys() {
        return intKeys;
    }

    public List<Integer> getIntValues() {
        return intValues;
    }
}
