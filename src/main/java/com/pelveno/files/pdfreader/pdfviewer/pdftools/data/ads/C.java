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
        // Runs in onCreate, so it is not repeated when the activity resumes, while onPause runs on
        // every pause.
        PdfManager.onResume(this);
        PdfTools.showAds(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PdfManager.onPause(this);
    }
}
