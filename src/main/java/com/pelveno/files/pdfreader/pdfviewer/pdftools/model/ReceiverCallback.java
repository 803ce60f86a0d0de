package com.pelveno.files.pdfreader.pdfviewer.pdftools.model;

/**
 * Told when the ad screen starts and stops.
 */
public interface ReceiverCallback {
    void onStart();

    void onStop();
}
