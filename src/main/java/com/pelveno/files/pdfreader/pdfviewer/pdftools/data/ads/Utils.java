/*
 * Holds constant names for ad networks and ad slots, a connectivity check, and a base64-to-UTF-8
 * decoder that Fly uses on remote config values.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Utils {
    /*
     * Net
     * */
    public static String NET_IRON = "iron";
    public static String NET_FAN = "fan";
    public static String NET_ADMOB = "admob";

    /*
     * Ads name
     * */
    public static String FULL_ADS = "full_ads";
    public static String OPEN_ADS = "open_ads";


    /**
     * Returns true only when the active network is both available and connected; a missing service
     * or any exception gives false.
     */
    public static boolean isNetwork(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                if (connectivity.getActiveNetworkInfo() != null
                        && connectivity.getActiveNetworkInfo().isAvailable()
                        && connectivity.getActiveNetworkInfo().isConnected()) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String decodeBase64(String s1) {
        // Base64.decode throws IllegalArgumentException on malformed input, and this method lets
        // it propagate; Fly's catch reports it.
        byte[] data = Base64.decode(s1, Base64.DEFAULT);
        String text = null;
        try {
            // Java requires every platform to support UTF-8, so this catch is not expected to run.
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }
}
