package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

class DelayedSettingRunnable implements Runnable {
    final RandomSettingListener owner;

    DelayedSettingRunnable(RandomSettingListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PdfSettingActivity.openPendingFileFor(owner.activity);
    }
}
