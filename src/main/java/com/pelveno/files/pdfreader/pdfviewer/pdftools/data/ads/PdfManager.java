package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSource;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.log.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediaObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationGroupObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationNtBanner;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationNtGroup;

/**
 * Loads and shows the app's ads on the ad network that the config in Data names (Utils.NET_IRON).
 * The interstitial reports to the listener of the latest loadAds, with Utils.FULL_ADS as "from".
 */
public class PdfManager {
    private static PdfManager pdfManager;

    private AListener aListener;

    public static PdfManager getInstance() {
        if (pdfManager == null) {
            pdfManager = new PdfManager();
        }
        return pdfManager;
    }

    /**
     * Sets the ad network up with the app key from the config (iron_id).
     */
    public static void iIron(Activity activity, String appKey) {
        IronSource.init(activity, appKey);
    }

    public static void onPause(Activity activity) {
        IronSource.onPause(activity);
    }

    public static void onResume(Activity activity) {
        IronSource.onResume(activity);
    }

    /**
     * Loads the first full_xen entry that is shown and on the ironSource network. With no such
     * entry, or no parsable config, the listener gets onError.
     */
    public void loadAds(Activity activity, AListener listener) {
        aListener = listener;
        MediaObject mediaObject = null;
        MediationGroupObject groupObject = Data.getInstance(activity).getMediationGroupObject();
        if (groupObject != null) {
            for (MediaObject object : groupObject.getFull_xen()) {
                if (object.isIs_show() && Utils.NET_IRON.equals(object.getType_net())) {
                    mediaObject = object;
                    break;
                }
            }
        }
        if (mediaObject == null) {
            LogUtils.log("loadAds: no usable full_xen config");
            listener.onError(Utils.FULL_ADS, "no ads config");
            return;
        }
        IronSource.setInterstitialListener(new IronSource.InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                aListener.onLoaded(Utils.FULL_ADS);
            }

            @Override
            public void onInterstitialAdLoadFailed(String error) {
                aListener.onError(Utils.FULL_ADS, error);
            }

            @Override
            public void onInterstitialAdOpened() {
                aListener.onDisplay(Utils.FULL_ADS);
            }

            @Override
            public void onInterstitialAdClosed() {
                aListener.onDismiss(Utils.FULL_ADS);
            }

            @Override
            public void onInterstitialAdShowFailed(String error) {
                aListener.onError(Utils.FULL_ADS, error);
            }
        });
        IronSource.loadInterstitial(mediaObject.getId());
    }

    public void showAds(Activity activity) {
        IronSource.showInterstitial();
    }

    /**
     * Adds a native ad to viewGroup from the first ironSource entry of the native config. A null
     * group, or no such entry, does nothing.
     */
    public void loadNt(Activity activity, ViewGroup viewGroup) {
        MediationNtGroup ntGroup = Data.getInstance(activity).getMediationNtGroup();
        if (viewGroup == null || ntGroup == null) {
            return;
        }
        for (MediationNtBanner banner : ntGroup.getMediationNtBanners()) {
            if (Utils.NET_IRON.equals(banner.getType_net())) {
                LogUtils.log("loadNt " + banner.getId() + " shown: " + IronSource.showNative(activity, viewGroup));
                return;
            }
        }
    }
}
