package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows a full-screen ad only if PdfTools.loadAds has already reported a loaded ad; otherwise
 * nothing appears.
 */
public class C extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also runs in onCreate, so that showAds has this activity before its first onResume.
        PdfManager.onResume(this);
        PdfTools.showAds(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PdfManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PdfManager.onPause(this);
    }
}
