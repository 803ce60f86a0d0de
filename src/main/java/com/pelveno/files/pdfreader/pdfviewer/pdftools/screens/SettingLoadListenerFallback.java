package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.os.Build;

import com.flurry.sdk.kz;

class SettingLoadListenerFallback implements com.pelveno.files.pdfreader.pdfviewer.pdftools.config.LoadCallback {

    final PdfSettingActivity activity;

    SettingLoadListenerFallback(PdfSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState data) {
        try {
            if (data != null) {
                try {
                    PdfSettingActivity.setDocument(activity,data.getAnnotations());
                    try {
                        String descr = kz.a(activity, data.getHighlights());
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                com.pelveno.files.pdfreader.pdfviewer.pdftools.config.AppInfoHelper.applyTaskDescription(activity, descr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    activity.launch(activity, data.getHighlights());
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
