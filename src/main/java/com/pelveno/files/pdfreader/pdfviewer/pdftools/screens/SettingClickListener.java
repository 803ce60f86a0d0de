package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.view.View;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads.LoadingDialogHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.service.AdManager;

class SettingClickListener implements View.OnClickListener {

    final PdfSettingActivity activity;

    SettingClickListener(PdfSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            PdfSettingActivity.firstRun = false;
            PdfSettingActivity.dataLoaded = false;
            try {
                LoadingDialogHelper.getInstance().dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdManager.getInstance().release();
            activity.finishWithReason(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
