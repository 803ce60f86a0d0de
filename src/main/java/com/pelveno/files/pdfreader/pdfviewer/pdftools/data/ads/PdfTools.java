/*
 * The front end that activities call to load and show interstitials and native ad views through
 * PdfManager, and to fetch remote config through Fly. loadAds registers an AListener that sets the
 * static isLoaded flag, and showAds acts only while that flag is true. showAds covers the screen
 * with DialogAd for up to a second while PdfManager shows the ad. dialogAd and isLoaded are
 * static, so every screen shares the latest dialog and load state.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.log.LogUtils;
import com.tallator.pdfviewer.R;

public class PdfTools {
    private static DialogAd dialogAd;
    private static boolean isLoaded = false;

    public static void loadAds(Activity activity) {
        PdfManager.getInstance().loadAds(activity, new AListener() {
            @Override
            public void onDismiss(String s) {
                isLoaded = false;
                try {
                    // dialogAd is null if a dismissal arrives before any showAds, and the catch
                    // absorbs that.
                    if (dialogAd.isShowing()) {
                        dialogAd.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisplay(String s) {

            }

            @Override
            public void onError(String s, String s1) {
                isLoaded = false;
            }

            @Override
            public void onLoaded(String s) {
                isLoaded = true;
            }
        });
    }

    public static void showAds(Activity activity) {
        // Does nothing unless the last load reported onLoaded with no dismissal or error after it.
        if (isLoaded) {
            try {
                dialogAd = new DialogAd(activity);
                dialogAd.setCancelable(true);
                dialogAd.show();
                PdfManager.getInstance().showAds(activity);
                // The cover dialog closes after 1000 ms or when the ad is dismissed, whichever
                // comes first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (dialogAd.isShowing()) {
                                dialogAd.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showNativeID(Activity activity, String ns) {
        try {
            // An unknown id name resolves to 0, findViewById then returns null, and that null is
            // passed on to loadNt.
            showNativeView(activity, activity.findViewById(activity.getResources().getIdentifier(ns,
                    "id", activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNativeView(Activity activity, ViewGroup viewGroup) {
        PdfManager.getInstance().loadNt(activity, viewGroup);
    }

    /**
     * Fetches the ad config; once it has set the ad network up, the interstitial is loaded again.
     */
    public static void i(final Activity activity) {
        // The Flurry API key comes from the R.string.flurry_key resource.
        Fly.init(activity, activity.getString(R.string.flurry_key), new BListener() {
            @Override
            public void onError(String msg) {
                LogUtils.log("PdfTools config fetch failed: " + msg);
            }

            @Override
            public void onSuccess() {
                loadAds(activity);
            }
        });
    }

}
