package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob;

/**
 * One full-screen ad setting of the older single-network config (Data.getFullOb).
 */
public class AdsOb {
    private String type_ads = "";
    private String type_net = "";
    private String id = "";
    private boolean is_show = false;

    public void setType_ads(String type_ads) {
        this.type_ads = type_ads;
    }

    public void setType_net(String type_net) {
        this.type_net = type_net;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
