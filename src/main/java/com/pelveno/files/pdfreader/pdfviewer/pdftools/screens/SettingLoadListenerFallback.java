package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.os.Build;

import com.flurry.sdk.kz;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.AppInfoHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.LoadCallback;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState;

class SettingLoadListenerFallback implements LoadCallback {

    final PdfSettingActivity activity;

    SettingLoadListenerFallback(PdfSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(DocumentState data) {
        try {
            if (data != null) {
                try {
                    PdfSettingActivity.setDocument(activity,data.getDocument());
                    try {
                        String descr = kz.a(activity, data.getPath());
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                AppInfoHelper.applyTaskDescription(activity, descr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    activity.launch(activity, data.getPath());
                    activity.startLoader(activity,PdfSettingActivity.getDocument(activity));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            activity.finishWithReason(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
