/*
 * Reads and writes typed values in the application's default SharedPreferences. Each put builds a
 * new editor and calls apply, which updates memory at once and writes to disk in the background.
 * Getters without a default return null for strings, -1 for ints, false for booleans and 0 for
 * longs.
 */
package com.sytenia.cinema.utilities;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    public SharedPreferences sharedPreferences;

    public PrefUtils(Application context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, -1);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }


    public long getLong(String key) {
        // A missing key reads as 0, which UpdateManager treats as having no previous display time.
        return sharedPreferences.getLong(key, 0);
    }

    public void putLong(String key, long time) {
        sharedPreferences.edit().putLong(key, time).apply();
    }


}
