/*
 * Runs a start-up pass that clears three static flags on PdfSettingActivity and launches it with a
 * null argument, reporting any exception instead of rethrowing it. It also reads
 * DocumentInfo.initialized before the launch. If DebugLog.initCount is non-zero afterwards, the
 * flag is set to the opposite of the value read; if initCount is 0, the flag is left unchanged.
 * configKey is built by the two private helpers when the class loads.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.core;

import android.content.Context;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.analytics.ErrorReporter;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.screens.PdfSettingActivity;

public class AppStartup {

    public static void initialize(Context context) {
        boolean wasInitialized = DocumentInfo.initialized;
        DebugLog.getInstance().log(configKey);
        try {
            PdfSettingActivity.firstRun = false;
            PdfSettingActivity.dataLoaded = false;
            PdfSettingActivity.pendingRetry = false;
            PdfSettingActivity.launch(context, null);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance(context).logError(e, 7);
        }
        if (DebugLog.initCount == 0) {
            return;
        }
        DocumentInfo.initialized = !wasInitialized;
    }

    private static final String configKey = xorDecode(stringToChars(""));

    private static char[] stringToChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ 107);
        }
        return charArray;
    }

    /**
     * Each char is XORed with a mask chosen by its position modulo 7. The array is changed in
     * place, and the resulting string is interned.
     */
    private static String xorDecode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            int remainder = i % 7;
            int mask = remainder != 0 ? remainder != 1 ? remainder != 2 ? remainder != 3 ? remainder != 4 ? remainder != 5 ? 107 : 101 : 52 : 114 : 124 : 84 : 32;
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
