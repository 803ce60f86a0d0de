package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to one of the loading dialog's three moving dots; the set they run in restarts them.
 */
class FirstAnimatorListener extends AnimatorListenerAdapter {
    final LoadingDialogHelper helper;

    FirstAnimatorListener(LoadingDialogHelper helper) {
        this.helper = helper;
    }
}
