/*
 * Filters the app-wide PDF list from the utils Data singleton on a background thread, keeping
 * entries whose name contains the first argument. It passes the matches to the QueryListener on
 * the main thread.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data;

import android.content.Context;
import android.os.AsyncTask;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.Data;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.QueryListener;

import java.util.ArrayList;

public class SearchFileQuery extends AsyncTask<String, Void, ArrayList<FileObject>> {
    private QueryListener queryListener;
    private Context context;

    public SearchFileQuery(Context context, QueryListener queryListener) {
        this.queryListener = queryListener;
        this.context = context;
    }

    @Override
    protected ArrayList<FileObject> doInBackground(String... s) {
        try {
            ArrayList<FileObject> listfileObject = new ArrayList<>();
            // This is a case-sensitive substring test, so an empty query matches every entry;
            // calling execute with no argument throws on s[0], and the catch below handles it.
            for (int i = 0; i < Data.getInstance().getArrAllPDFFile().size(); i++) {
                FileObject file = Data.getInstance().getArrAllPDFFile().get(i);
                if (file.getNameFile().contains(s[0])) {
                    listfileObject.add(file);
                }
            }
            return listfileObject;
        } catch (Exception e) {
            e.printStackTrace();
            if (queryListener != null) {
                queryListener.onError(e.toString());
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<FileObject> fileObjects) {
        super.onPostExecute(fileObjects);
        if (queryListener != null) {
            queryListener.onSucess(fileObjects);
        }
    }
}
