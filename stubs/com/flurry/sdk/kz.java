package com.flurry.sdk;

import android.content.Context;
import android.content.res.Resources;

/**
 * STAND-IN for an internal helper of the Flurry SDK, with the members that the app calls.
 */
public final class kz {

    /** The current time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }

    /** The task label for a screen: the given text, or the app's label when there is none. */
    public static String a(Context context, String text) {
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The screen's width in pixels. */
    public static int c() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
