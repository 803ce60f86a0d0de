package com.pelveno.files.pdfreader.pdfviewer.pdftools.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.viewer.DocumentActivity;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.activity.MainActivity;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfManager;
import com.tallator.pdfviewer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a file, showing its name. A tap opens the file in the reader, behind the interstitial
 * when one is loaded: MainActivity's listener then opens sFileObject when the ad is dismissed.
 */
public class PDFListAdapter extends RecyclerView.Adapter<PDFListAdapter.ViewHolder> {
    public static FileObject sFileObject;

    private Context context;
    private ArrayList<FileObject> fileObjects;

    public PDFListAdapter(Context context, ArrayList<FileObject> fileObjects) {
        this.context = context;
        this.fileObjects = fileObjects;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FileObject fileObject = fileObjects.get(position);
        holder.txtName.setText(fileObject.getNameFile());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sFileObject = fileObject;
                if (MainActivity.isLoaded) {
                    PdfManager.getInstance().showAds((Activity) context);
                } else {
                    openDocument(fileObject, (Activity) context);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileObjects.size();
    }

    public static void openDocument(FileObject fileObject, Activity activity) {
        Intent intent = new Intent(activity, DocumentActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.fromFile(new File(fileObject.getPath())));
        activity.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_item_pdf__name);
        }
    }
}
