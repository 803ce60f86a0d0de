/*
 * Runnable that, when run, finishes the owning RetryLoadRunnable's activity with reason code 1111.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

class AdRetryTask implements Runnable {
    final RetryLoadRunnable owner;

    AdRetryTask(RetryLoadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.finishWithReason(1111);
    }
}
