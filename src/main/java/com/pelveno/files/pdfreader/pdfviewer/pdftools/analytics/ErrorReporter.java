package com.pelveno.files.pdfreader.pdfviewer.pdftools.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Logs the errors of the ad screen, each with the code of the place it came from.
 */
public class ErrorReporter {
    private static final String TAG = "Pdf_error";

    private static ErrorReporter instance;

    public static ErrorReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public void logError(Exception e, int code) {
        Log.e(TAG, "error " + code, e);
    }
}
