/*
 * Wraps the default SharedPreferences with one setter per stored type and getters whose defaults
 * are fixed: null for strings unless one is given, false, 0, or a given int.
 */
package com.teltatro.qulob.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences. Setting a String key to null removes it.
 */
public class SharedPManger {
    private final SharedPreferences preferences;

    public SharedPManger(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void SetData(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void SetData(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void SetData(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void SetData(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getDataString(String key) {
        // Reading a key stored under another type throws ClassCastException from
        // SharedPreferences, so each key must keep one type.
        return preferences.getString(key, null);
    }

    public String getDataString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getDataBool(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getDataInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getDataLong(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return preferences.getLong(key, 0);
    }
}
