package com.pelveno.files.pdfreader.pdfviewer.pdftools.model;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.core.DocumentInfo;

/**
 * What the ad screen was started with: its document and the path it was launched for.
 */
public class DocumentState {
    private final DocumentInfo document;
    private final String path;

    public DocumentState(DocumentInfo document, String path) {
        this.document = document;
        this.path = path;
    }

    public DocumentInfo getDocument() {
        return document;
    }

    public String getPath() {
        return path;
    }
}
