/*
 * Callbacks that an ad loader reports through, each tagged with a source string; PdfTools uses
 * them to track whether an interstitial is loaded.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

public interface AListener {
    public void onDismiss(String from);

    public void onDisplay(String from);

    public void onError(String from, String err);

    public void onLoaded(String from);
}
