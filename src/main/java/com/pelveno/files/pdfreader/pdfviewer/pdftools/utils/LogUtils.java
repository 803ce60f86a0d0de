/*
 * Sends logcat debug lines and long toasts only while the static debug flag is true; otherwise
 * both calls do nothing.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtils {
    private static String TAG = "Pdf_app";
    /**
     * Starts false, so every call stays silent until some code sets it.
     */
    public static boolean debug;

    public static void logd(String content){
        if (debug){
            Log.d(TAG,content);
        }
    }

    public static void toast(Context context, String content){
        if (debug){
            Toast.makeText(context,content,Toast.LENGTH_LONG).show();
        }
    }
}
