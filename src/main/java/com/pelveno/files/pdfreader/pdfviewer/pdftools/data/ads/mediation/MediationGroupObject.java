package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation;

import java.util.ArrayList;

/**
 * The full-screen ad config: the splash and full_xen entries and the ad network's app key.
 */
public class MediationGroupObject {
    private ArrayList<MediaObject> splash;
    private ArrayList<MediaObject> full_xen;
    private String iron_id;

    public void setSplash(ArrayList<MediaObject> splash) {
        this.splash = splash;
    }

    public ArrayList<MediaObject> getFull_xen() {
        return full_xen;
    }

    public void setFull_xen(ArrayList<MediaObject> full_xen) {
        this.full_xen = full_xen;
    }

    public String getIron_id() {
        return iron_id;
    }

    public void setIron_id(String iron_id) {
        this.iron_id = iron_id;
    }
}
