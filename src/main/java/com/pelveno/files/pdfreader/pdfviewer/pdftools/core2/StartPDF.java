package com.pelveno.files.pdfreader.pdfviewer.pdftools.core2;

import android.app.Activity;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.activity.MainActivity;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.BListener;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.Fly;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.LogUtils;
import com.tallator.pdfviewer.R;

/**
 * Runs the ad config fetch at app start. Once it has set the ad network up, the interstitial is
 * loaded again, since the first try in MainActivity ran before there was a config.
 */
public class StartPDF {

    public static void setup(final Activity activity) {
        Fly.init(activity, activity.getString(R.string.flurry_key), new BListener() {
            @Override
            public void onError(String msg) {
                LogUtils.logd("config fetch failed: " + msg);
            }

            @Override
            public void onSuccess() {
                MainActivity.loadInterstitialAd(activity);
            }
        });
    }
}
