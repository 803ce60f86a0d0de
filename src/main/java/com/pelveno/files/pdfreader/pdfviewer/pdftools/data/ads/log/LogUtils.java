package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Pdf_ads";

    public static void log(String content) {
        Log.d(TAG, content);
    }
}
