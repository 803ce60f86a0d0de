/*
 * Sends the user to this app's store listing, with both methods keyed by
 * BuildConfig.APPLICATION_ID: openRate views the listing, and shareApp offers its web link as
 * plain text through a chooser.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tallator.pdfviewer.BuildConfig;
import com.tallator.pdfviewer.R;

public class AppUtils {
    /**
     * Web prefix, reused by the browser fallback and by the shared text.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the store page of this app, in the store app when there is one, else in a browser.
     */
    public static void openRate(Activity activity) {
        try {
            // The market: URI needs an app that handles it; without one, startActivity throws
            // ActivityNotFoundException and the web URL is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + BuildConfig.APPLICATION_ID)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + BuildConfig.APPLICATION_ID);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.action_share)));
    }
}
