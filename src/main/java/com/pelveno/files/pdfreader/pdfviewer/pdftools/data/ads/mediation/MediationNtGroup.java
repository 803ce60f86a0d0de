package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation;

import java.util.ArrayList;

public class MediationNtGroup {
    private ArrayList<MediationNtBanner> mediationNtBanners;

    public ArrayList<MediationNtBanner> getMediationNtBanners() {
        return mediationNtBanners;
    }

    public void setMediationNtBanners(ArrayList<MediationNtBanner> mediationNtBanners) {
        this.mediationNtBanners = mediationNtBanners;
    }
}
