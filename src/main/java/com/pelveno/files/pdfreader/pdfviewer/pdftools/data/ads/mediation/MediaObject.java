package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation;

/**
 * One entry of a mediation list: the ad network, the kind of ad, its id there, and whether it is
 * shown at all.
 */
public class MediaObject {
    private String type_net;
    private String type_ads;
    private String id;
    private boolean is_show;

    public String getType_net() {
        return type_net;
    }

    public void setType_net(String type_net) {
        this.type_net = type_net;
    }

    public void setType_ads(String type_ads) {
        this.type_ads = type_ads;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
