package com.pelveno.files.pdfreader.pdfviewer.pdftools.model;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.core.DocumentInfo;

/**
 * What the ad screen was started with: its document and the text it was launched for.
 */
public class DocumentState {
    private final DocumentInfo annotations;
    private final String highlights;

    public DocumentState(DocumentInfo annotations, String highlights) {
        this.annotations = annotations;
        this.highlights = highlights;
    }

    public DocumentInfo getAnnotations() {
        return annotations;
    }

    public String getHighlights() {
        return highlights;
    }
}
