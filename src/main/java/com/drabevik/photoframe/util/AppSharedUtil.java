/*
 * Reads and writes boolean flags in the private app_shared preferences file.
 */
package com.drabevik.photoframe.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedUtil {
    private final SharedPreferences mPreferences;

    private AppSharedUtil(Context context) {
        mPreferences = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE);
    }

    public static AppSharedUtil getInstance(Context context) {
        // Each call returns a new wrapper, but every one uses the same preferences file.
        return new AppSharedUtil(context);
    }

    public void setBoolValue(String key, boolean value) {
        // apply writes to disk in the background; reads through the same preferences see the value
        // at once.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolValue(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }
}
