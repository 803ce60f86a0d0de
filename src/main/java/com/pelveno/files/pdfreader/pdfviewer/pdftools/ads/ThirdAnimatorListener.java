package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to one of the loading dialog's three moving dots; the set they run in restarts them.
 */
class ThirdAnimatorListener extends AnimatorListenerAdapter {
    final LoadingDialogHelper helper;

    ThirdAnimatorListener(LoadingDialogHelper helper) {
        this.helper = helper;
    }
}
