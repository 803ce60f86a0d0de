/*
 * A screen that loads its layout by name, starts an interstitial load and the remote config fetch,
 * and fills the "rlt_nt" container with a native ad; its click handler opens C.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class B extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIdentifier returns 0 when no layout named "activity_b" exists, and setContentView
        // then throws.
        setContentView(getResources().getIdentifier("activity_b", "layout", getPackageName()));
        PdfTools.loadAds(this);
        PdfTools.i(this);
        PdfTools.showNativeID(this, "rlt_nt");
    }

    public void clickMe(View v) {
        startActivity(new Intent(this, C.class));
    }
}
