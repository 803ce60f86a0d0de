/*
 * A full-screen dialog with no action bar, whose content is the "dl_a" layout looked up by name;
 * PdfTools shows it briefly around an interstitial.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class DialogAd extends Dialog {

    public DialogAd(Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getContext().getResources().getIdentifier("dl_a", "layout", getContext().getPackageName()));
    }
}
