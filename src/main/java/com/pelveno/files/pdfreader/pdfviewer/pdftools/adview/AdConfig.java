package com.pelveno.files.pdfreader.pdfviewer.pdftools.adview;

/**
 * One ad of the ad screen's list: its space, the package it advertises, and the chance in percent
 * that it is shown.
 */
public class AdConfig {
    private String space;
    private String advertisedPackage;
    private int showChance;

    public String getSpace() {
        return space;
    }

    public String getAdvertisedPackage() {
        return advertisedPackage;
    }

    public int getShowChance() {
        return showChance;
    }
}
