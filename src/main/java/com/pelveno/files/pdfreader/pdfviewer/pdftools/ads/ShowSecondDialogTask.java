/*
 * Posted from showStyleTwo through runOnUiThread; when run, it shows whichever dialog the helper
 * holds at that moment.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.ads;

class ShowSecondDialogTask implements Runnable {
    final LoadingDialogHelper helper;

     ShowSecondDialogTask(LoadingDialogHelper loadingDialog) {
        this.helper = loadingDialog;
    }

    @Override
    public void run() {
        LoadingDialogHelper.getDialog(this.helper).show();
    }
}
