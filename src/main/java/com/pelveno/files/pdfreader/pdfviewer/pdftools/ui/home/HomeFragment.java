/*
 * Builds the home screen: inflates the layout, gives its RecyclerView a vertical linear layout,
 * then starts a FileQuery whose listener fills the list. On success the found files go both to the
 * Data singleton, which the search screen filters, and to a PDFListAdapter. On error the message
 * is only logged. The list has no adapter until the query reports back.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.adapter.PDFListAdapter;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileQuery;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.Data;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.QueryListener;
import com.tallator.pdfviewer.R;

import java.util.ArrayList;

/**
 * Lists the PDF files found on external storage, and keeps them in Data for search.
 */
public class HomeFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        final RecyclerView rcvHome = root.findViewById(R.id.rcv_home);
        rcvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        new FileQuery(new QueryListener() {
            @Override
            public void onSucess(ArrayList<FileObject> arrayList) {
                // A null result changes nothing. A null activity means the fragment is no longer
                // attached, and the adapter cannot be built without it.
                if (arrayList == null || getActivity() == null) {
                    return;
                }
                Data.getInstance().setArrAllPDFFile(arrayList);
                rcvHome.setAdapter(new PDFListAdapter(getActivity(), arrayList));
            }

            @Override
            public void onError(String error) {
                // A failure leaves Data holding whatever list it held before.
                LogUtils.logd("file query error: " + error);
            }
        }).execute();
        return root;
    }
}
