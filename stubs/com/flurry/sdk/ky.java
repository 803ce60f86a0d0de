package com.flurry.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * STAND-IN for an internal store of the Flurry SDK, with the members that the app's ad screen
 * calls: the time an ad was last shown and how many were shown, kept in private preferences.
 */
public final class ky {
    private static ky instance;

    private final SharedPreferences preferences;

    private ky(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ky", Context.MODE_PRIVATE);
    }

    public static synchronized ky a(Context context) {
        if (instance == null) {
            instance = new ky(context);
        }
        return instance;
    }

    public void b(long lastShown) {
        preferences.edit().putLong("last_shown", lastShown).apply();
    }

    public int g() {
        return preferences.getInt("shown_count", 0);
    }

    public void e(int shownCount) {
        preferences.edit().putInt("shown_count", shownCount).apply();
    }
}
