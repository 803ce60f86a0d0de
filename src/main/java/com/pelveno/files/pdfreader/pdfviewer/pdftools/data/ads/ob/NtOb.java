package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob;

public class NtOb {
    private String type;
    private String id;

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
