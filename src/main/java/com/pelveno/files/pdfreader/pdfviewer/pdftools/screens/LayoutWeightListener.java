package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class LayoutWeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PdfSettingActivity activity;
    final LinearLayout.LayoutParams topParams;
    final LinearLayout.LayoutParams bottomParams;

    LayoutWeightListener(PdfSettingActivity activity, LinearLayout.LayoutParams topParams, LinearLayout.LayoutParams bottomParams) {
        this.activity = activity;
        this.topParams = topParams;
        this.bottomParams = bottomParams;
    }

    @Override
    public void onGlobalLayout() {
        try {
            PdfSettingActivity.getPrimaryAdView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int topAdHeight = PdfSettingActivity.getPrimaryAdView().getHeight();
            int bottomAdHeight = PdfSettingActivity.getSecondaryAdView().getHeight();
            if (topAdHeight > bottomAdHeight) {
                topParams.weight = 60f;
                bottomParams.weight = 30f;
            } else if (topAdHeight < bottomAdHeight) {
                topParams.weight = 30f;
                bottomParams.weight = 60f;
            }
            PdfSettingActivity.getPdfContainer(activity).requestLayout();
            PdfSettingActivity.getThumbContainer(activity).requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
