package com.pelveno.files.pdfreader.pdfviewer.pdftools.adview;

/**
 * One ad of the ad screen's list: its space (category), the package it advertises (subtitle), and
 * the chance in percent that it is shown (maxItems).
 */
public class AdConfig {
    private String category;
    private String subtitle;
    private int maxItems;

    public String getCategory() {
        return category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getMaxItems() {
        return maxItems;
    }
}
