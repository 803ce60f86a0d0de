package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.os.Build;

import com.flurry.sdk.kz;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.AppInfoHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.LoadCallback;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState;

class SettingLoadListener implements LoadCallback {

    final PdfSettingActivity activity;

    SettingLoadListener(PdfSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(DocumentState data) {
        try {
            if (null != data) {

                try {
                    PdfSettingActivity.setDocument(activity,data.getDocument());
                    if (null != PdfSettingActivity.getDocument(activity)) {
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
                        PdfSettingActivity.initWithDocument(activity,PdfSettingActivity.getDocument(activity));
                        activity.startLoader(activity,PdfSettingActivity.getDocument(activity));
                        return;
                    }
                    activity.finishWithReason(3);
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
