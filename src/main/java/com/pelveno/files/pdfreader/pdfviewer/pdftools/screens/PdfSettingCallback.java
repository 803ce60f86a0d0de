package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.ReceiverCallback;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.TaskScheduler;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.service.AdManager;

class PdfSettingCallback implements ReceiverCallback {
    private static final String[] strings;
    final PdfSettingActivity activity;
    final PdfSettingActivity caller;

    static {
        // Decodes the XOR-encoded string table
        String[] decoded = new String[3];
        int count = 0;
        char length = '\u000f';
        int start = -1;
        while (true) {
            start++;
            int end = length + start;
            String value = decode(toChars(""
                    .substring(start, end)));
            decoded[count++] = value;
            if (end >= 51) {
                break;
            }
            length = ""
                    .charAt(end);
            start = end;
        }
        strings = decoded;
    }

    PdfSettingCallback(PdfSettingActivity activity, PdfSettingActivity caller) {
        this.activity = activity;
        this.caller = caller;
    }

    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 7) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 109;
                    break;
                case 4:
                    key = 90;
                    break;
                case 5:
                    key = 30;
                    break;
                default:
                    key = 66;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x42;
        }
        return chars;
    }

    @Override
    public void onStart() {
        try {
            DebugLog.getInstance().log(strings[2] + PdfSettingActivity.dataLoaded + " " + PdfSettingActivity.firstRun);
            if (PdfSettingActivity.dataLoaded) {
                AdManager.getInstance().release();
                PdfSettingActivity.firstRun = false;
                PdfSettingActivity.pendingRetry = true;
                caller.finishWithReason(12);
                PdfSettingActivity.adLoader = null;
                TaskScheduler.initTasks(caller);
                return;
            }
            if (PdfSettingActivity.firstRun) {
                PdfSettingActivity.pendingRetry = false;
                DebugLog.getInstance().log(strings[1] + PdfSettingActivity.dataLoaded + " " + PdfSettingActivity.firstRun);
                PdfSettingActivity.openPendingFileFor(activity);
                activity.finishWithReason(123123);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            DebugLog.getInstance().log(strings[0] + PdfSettingActivity.dataLoaded + " " + PdfSettingActivity.firstRun);
            if (PdfSettingActivity.dataLoaded) {
                AdManager.getInstance().release();
                PdfSettingActivity.firstRun = false;
                PdfSettingActivity.pendingRetry = true;
                caller.finishWithReason(10);
                PdfSettingActivity.adLoader = null;
                TaskScheduler.initTasks(caller);
                return;
            }
            if (PdfSettingActivity.firstRun) {
                PdfSettingActivity.pendingRetry = false;
                DebugLog.getInstance().log(strings[1] + PdfSettingActivity.dataLoaded);
                PdfSettingActivity.openPendingFileFor(activity);
                activity.finishWithReason(32323232);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
