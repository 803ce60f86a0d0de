package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.os.Handler;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads.LoadingDialogHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.LoadCallback;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState;

import java.util.ArrayList;
import java.util.Random;

class RandomSettingListener implements LoadCallback {

    final PdfSettingActivity activity;

    RandomSettingListener(PdfSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(DocumentState data) {
        try {
            String backgroundPath = "";
            if (null != data) {
                PdfSettingActivity.setDocument(activity,data.getDocument());
                if (null != PdfSettingActivity.getDocument(activity)) {
                    ArrayList<String> paths = PdfSettingActivity.getDocument(activity).getPaths();
                    if (paths.size() > 0) {
                        backgroundPath = paths.get(new Random().nextInt(paths.size()));
                    }
                }
            }
            LoadingDialogHelper.getInstance().show(activity, true, backgroundPath);
            new Handler().postDelayed(new DelayedSettingRunnable(this), 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
