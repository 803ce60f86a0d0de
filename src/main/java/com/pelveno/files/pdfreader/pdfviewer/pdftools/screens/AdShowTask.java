/*
 * Dismisses the loading dialog and decides whether the activity must end. When no path has been
 * opened (firstRun false) and no data has loaded, it either replays event 0 for pendingPath
 * through the listener while loading is still in progress, or finishes with reason 13. It then
 * clears firstRun so that the next attempt starts fresh.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import com.flurry.sdk.kt;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads.LoadingDialogHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.analytics.ErrorReporter;

class AdShowTask implements Runnable {
    /**
     * Receives the replayed event 0 for pendingPath.
     */
    final kt listener;
    final RetryLoadRunnable owner;

    AdShowTask(RetryLoadRunnable owner, kt listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With retryCount zero only the listener replay happens; any other value also finishes
        // with reason 13 after the replay.
        int requeue = PdfSettingActivity.retryCount;
        try {
            DebugLog.getInstance().log(strings[1] + PdfSettingActivity.firstRun);
            try {
                LoadingDialogHelper.getInstance().dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Skipped when a callback has already opened the path (firstRun) or reported success
            // (dataLoaded).
            if (!PdfSettingActivity.firstRun && !PdfSettingActivity.dataLoaded) {
                if (PdfSettingActivity.isLoading) {
                    DebugLog.getInstance().log(strings[0]);
                    this.listener.a(PdfSettingActivity.pendingPath, 0);
                    if (requeue != 0) {
                        this.owner.activity.finishWithReason(13);
                    }
                } else {
                    this.owner.activity.finishWithReason(13);
                }
            }
            // Cleared on every run that throws nothing, including when the check above was
            // skipped.
            PdfSettingActivity.firstRun = false;
        } catch (Exception e) {
            // Any failure is reported with code 1, and the activity still closes, with reason 14.
            ErrorReporter.getInstance(this.owner.activity).logError(e, 1);
            this.owner.activity.finishWithReason(14);
            e.printStackTrace();
        }
    }

    /**
     * Two entries, used as log prefixes in run.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table.
    static {
        // Splits the source into chunks, starting with a length of 30, where each later length is
        // the char that follows the previous chunk; stops once a chunk ends at or past 59.
        String[] decoded = new String[2];
        int index = 0;
        char length = '\u001e';
        int pos = -1;
        while (true) {
            pos++;
            int end = length + pos;
            String value = xor(toChars(""
                    .substring(pos, end)));
            int next = index + 1;
            decoded[index] = value;
            if (end >= 59) {
                break;
            }
            length = ""
                    .charAt(end);
            pos = end;
            index = next;
        }
        strings = decoded;
    }

    /**
     * Position-modulo-7 XOR as in the listener's table, with this class's own keys.
     */
    private static String xor(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int mod = i % 7;
            chars[i] = (char) (c
                    ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? mod != 4 ? mod != 5 ? 83 : 6 : 99 : 94 : 24 : 47 : 111));
        }
        return new String(chars).intern();
    }

    /**
     * Applies one extra XOR to single-char inputs only.
     */
    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x53;
        }
        return chars;
    }
}
