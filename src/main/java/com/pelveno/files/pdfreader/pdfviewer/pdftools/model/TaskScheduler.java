package com.pelveno.files.pdfreader.pdfviewer.pdftools.model;

import android.content.Context;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.screens.PdfSettingActivity;

public class TaskScheduler {

    /**
     * Clears the ad that was pending when the screen closed, so that the next run starts afresh.
     */
    public static void initTasks(Context context) {
        PdfSettingActivity.isLoading = false;
        PdfSettingActivity.pendingPath = null;
    }
}
