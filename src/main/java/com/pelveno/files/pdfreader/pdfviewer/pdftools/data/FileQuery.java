/*
 * Walks external storage on a background thread and collects each file whose name ends in ".pdf"
 * into one list. It then hands that list to the QueryListener on the main thread. The recursive
 * getfile shares the fileObjects field across all levels, so nested calls append to the same list
 * and their return values are ignored.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data;

import android.os.AsyncTask;
import android.os.Environment;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.QueryListener;

import java.io.File;
import java.util.ArrayList;

public class FileQuery extends AsyncTask<Void, Void, ArrayList<FileObject>> {
    private QueryListener queryListener;
    /**
     * The root of the walk, resolved when the task object is built rather than when it runs.
     */
    private File pathDevice = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
    /**
     * The one accumulator for every recursion level; getfile returns this same list.
     */
    private ArrayList<FileObject> fileObjects = new ArrayList<FileObject>();

    public FileQuery(QueryListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    protected ArrayList<FileObject> doInBackground(Void... voids) {
        return getfile(pathDevice);
    }

    @Override
    protected void onPostExecute(ArrayList<FileObject> fileObjects) {
        // onSucess is called even when doInBackground returned null after an error, so a listener
        // can receive onError and then onSucess(null).
        super.onPostExecute(fileObjects);
        if (queryListener != null) {
            queryListener.onSucess(fileObjects);
        }
    }

    /**
     * Depth-first: the PDFs in a subdirectory are added before the files that follow it in the
     * parent's listing, and order within a directory is whatever listFiles returns.
     */
    public ArrayList<FileObject> getfile(File dir) {
        try {
            LogUtils.logd("2222");
            File[] listFile = dir.listFiles();
            // listFiles returns null for a directory that can't be read, so that directory is
            // skipped without an error.
            if (listFile != null && listFile.length > 0) {
                for (int i = 0; i < listFile.length; i++) {
                    if (listFile[i].isDirectory()) {
                        getfile(listFile[i]);
                    } else {
                        String path = listFile[i].getPath();
                        String nameFile = listFile[i].getName();
                        long sizeFile = listFile[i].length();
                        long lastModify = listFile[i].lastModified();
                        // This is a case-sensitive match, so "a.PDF" is not collected.
                        if (listFile[i].getName().endsWith(".pdf")) {
                            fileObjects.add(new FileObject(path, "pdf", nameFile, false, false, sizeFile, lastModify));
                            LogUtils.logd("Total Size PDF :" + nameFile);
                        }
                    }
                }
            }
            LogUtils.logd("Total Size :" + fileObjects.size());
        } catch (Exception e) {
            e.printStackTrace();
            if (queryListener != null) {
                queryListener.onError(e.getMessage());
            }
            return null;
        }
        return fileObjects;
    }

}
