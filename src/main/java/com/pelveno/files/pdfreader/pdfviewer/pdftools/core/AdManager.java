package com.pelveno.files.pdfreader.pdfviewer.pdftools.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.flurry.sdk.kt;
import com.ironsource.mediationsdk.IronSource;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.adview.AdConfig;

/**
 * Shows one ad of the ad screen through the ad network as an interstitial, and reports its events
 * to the listener.
 */
public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdConfig config, ViewGroup pdfContainer, ViewGroup thumbContainer, int startIndex, final kt listener) {
        final String space = config.getSpace();
        IronSource.setInterstitialListener(new IronSource.InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(String error) {
                listener.b();
            }

            @Override
            public void onInterstitialAdOpened() {
                listener.c();
                listener.a(space, 0);
            }

            @Override
            public void onInterstitialAdClosed() {
                listener.a(space, 1);
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
                listener.b();
            }
        });
        IronSource.loadInterstitial(space);
    }
}
