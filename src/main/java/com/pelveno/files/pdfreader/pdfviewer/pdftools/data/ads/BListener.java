/*
 * The result callback for the Fly config fetch, carrying either a failure message or a bare
 * success.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

public interface BListener {
    public void onError(String msg);

    public void onSuccess();
}
