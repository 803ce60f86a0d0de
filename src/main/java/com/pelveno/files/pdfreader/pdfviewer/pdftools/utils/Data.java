package com.pelveno.files.pdfreader.pdfviewer.pdftools.utils;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;

import java.util.ArrayList;

/**
 * Process-wide holder of the PDF files that Home found, which search filters by name.
 */
public class Data {
    private static Data data;

    private ArrayList<FileObject> arrAllPDFFile = new ArrayList<>();

    public static Data getInstance() {
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public ArrayList<FileObject> getArrAllPDFFile() {
        return arrAllPDFFile;
    }

    public void setArrAllPDFFile(ArrayList<FileObject> arrAllPDFFile) {
        this.arrAllPDFFile = arrAllPDFFile;
    }
}
