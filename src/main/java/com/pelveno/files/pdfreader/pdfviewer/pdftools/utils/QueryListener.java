/*
 * Callback pair for a file query: success delivers a list of FileObject entries, failure delivers
 * an error message.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.utils;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;

import java.util.ArrayList;

public interface QueryListener {
    void onSucess(ArrayList<FileObject> arrayList);

    void onError(String error);
}
