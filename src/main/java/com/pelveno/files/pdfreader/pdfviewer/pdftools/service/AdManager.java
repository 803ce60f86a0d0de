package com.pelveno.files.pdfreader.pdfviewer.pdftools.service;

import com.ironsource.mediationsdk.IronSource;

public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Detaches the closed ad screen from the ad network, so that no further ad event reaches it. */
    public void release() {
        IronSource.setInterstitialListener(null);
    }
}
