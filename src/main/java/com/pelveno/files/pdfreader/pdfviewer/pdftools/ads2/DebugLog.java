package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2;

import android.util.Log;

/**
 * Debug log of the ad screen. initCount counts the DocumentInfo objects made after AppStartup
 * marked the app initialised.
 */
public class DebugLog {
    private static final String TAG = "Pdf_screen";
    public static int initCount = 0;

    private static DebugLog instance;

    public static DebugLog getInstance() {
        if (instance == null) {
            instance = new DebugLog();
        }
        return instance;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
