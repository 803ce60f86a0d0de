package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * STAND-IN for the ironSource ad network SDK, which is not served here and whose ads come from its
 * servers. It has only what the app's PdfManager calls. Nothing loads before init was given a
 * non-empty app key; an interstitial is a plain full-screen "Ad" with a Close button, a native ad a
 * plain "Ad" view. Each step is reported to the listener at once, on the caller's thread.
 */
public class IronSource {

    public interface InterstitialListener {
        void onInterstitialAdReady();

        void onInterstitialAdLoadFailed(String error);

        void onInterstitialAdOpened();

        void onInterstitialAdClosed();

        void onInterstitialAdShowFailed(String error);
    }

    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static Activity foreground;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    private static boolean isInitialised() {
        return appKey != null && !appKey.isEmpty();
    }

    /** The activity in front, where an interstitial shows. */
    public static void onResume(Activity activity) {
        foreground = activity;
    }

    public static void onPause(Activity activity) {
        if (foreground == activity) {
            foreground = null;
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial(String placement) {
        if (!isInitialised()) {
            interstitialReady = false;
            interstitialListener.onInterstitialAdLoadFailed("not initialised: no app key");
            return;
        }
        interstitialReady = true;
        interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady || foreground == null) {
            interstitialListener.onInterstitialAdShowFailed(interstitialReady ? "no activity in front" : "no ad loaded");
            return;
        }
        interstitialReady = false;
        final InterstitialListener listener = interstitialListener;
        final Dialog dialog = new Dialog(foreground, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(foreground);
        content.setBackgroundColor(Color.DKGRAY);
        content.addView(adView(foreground), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(foreground);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        content.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onInterstitialAdClosed();
            }
        });
        dialog.show();
        listener.onInterstitialAdOpened();
    }

    /** Adds a native ad view to the group; false when the SDK was not initialised. */
    public static boolean showNative(Activity activity, ViewGroup group) {
        if (!isInitialised()) {
            return false;
        }
        group.addView(adView(activity));
        return true;
    }

    private static TextView adView(Activity activity) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextSize(32);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.YELLOW);
        ad.setPadding(24, 24, 24, 24);
        return ad;
    }
}
