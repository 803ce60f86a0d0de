package com.pelveno.files.pdfreader.pdfviewer.pdftools.config;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState;

/**
 * Gets the ad screen's state once it is known; null when there is none.
 */
public interface LoadCallback {
    void onLoaded(DocumentState data);
}
