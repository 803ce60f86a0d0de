package com.pelveno.files.pdfreader.pdfviewer.pdftools.config;

import android.app.Activity;
import android.app.ActivityManager;

public class AppInfoHelper {

    /** Sets the label that the recent-apps screen shows for the activity's task. */
    public static void applyTaskDescription(Activity activity, String label) {
        activity.setTaskDescription(new ActivityManager.TaskDescription(label));
    }
}
