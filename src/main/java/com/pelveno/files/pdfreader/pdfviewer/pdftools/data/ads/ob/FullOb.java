package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob;

public class FullOb {
    private AdsOb splash;
    private AdsOb full_xen;
    private String iron;

    public void setSplash(AdsOb splash) {
        this.splash = splash;
    }

    public void setFull_xen(AdsOb full_xen) {
        this.full_xen = full_xen;
    }

    public void setIron(String iron) {
        this.iron = iron;
    }
}
