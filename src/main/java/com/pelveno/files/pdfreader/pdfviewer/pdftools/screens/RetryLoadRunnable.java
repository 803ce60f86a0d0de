package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.os.Handler;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.core.DocumentInfo;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.adview.AdConfig;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.analytics.ErrorReporter;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads.LoadingDialogHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.core.AdManager;

import java.util.ArrayList;
import java.util.Random;

class RetryLoadRunnable implements Runnable {

    private static final String[] strings;

    final PdfSettingActivity activity;
    final ArrayList<AdConfig> configs;
    final int index;
    final DocumentInfo document;

    static {
        // Decodes the XOR-encoded string table from two packed sources
        String[] decoded = new String[4];
        String source = "";
        int limit = 27;
        char length = '\r';
        int start = -1;
        int count = 0;
        outer:
        while (true) {
            start++;
            String part = source.substring(start, start + length);
            int phase = -1;
            while (true) {
                String value = decode(toChars(part));
                if (phase != 0) {
                    decoded[count++] = value;
                    start += length;
                    if (start < limit) {
                        length = source.charAt(start);
                        break;
                    }
                    limit = 28;
                    source = "";
                    length = '\f';
                    start = -1;
                } else {
                    decoded[count++] = value;
                    start += length;
                    if (start >= limit) {
                        break outer;
                    }
                    length = source.charAt(start);
                }
                start++;
                part = source.substring(start, start + length);
                phase = 0;
            }
        }
        strings = decoded;
    }

    RetryLoadRunnable(PdfSettingActivity activity, ArrayList<AdConfig> configs, int index, DocumentInfo document) {
        this.activity = activity;
        this.configs = configs;
        this.index = index;
        this.document = document;
    }

    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 7) {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 18;
                    break;
                case 4:
                    key = 91;
                    break;
                case 5:
                    key = 17;
                    break;
                default:
                    key = 16;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x10;
        }
        return chars;
    }

    @Override
    public void run() {
        try {
            AdConfig config = configs.get(index);
            int randomRoll = new Random().nextInt(100);
            DebugLog.getInstance().log(strings[3] + randomRoll + "" + config.getShowChance());
            if (randomRoll > config.getShowChance()) {
                if (index + 1 >= configs.size()) {
                    activity.finishWithReason(21);
                    return;
                }
                PdfSettingActivity.dispatchListToUi(activity, index + 1, document, configs);
                return;
            }
            int startIndex = document.getStartIndex();
            try {
                if (null != config.getSpace() && (
                        config.getSpace().equalsIgnoreCase(strings[1])
                                || config.getSpace().equalsIgnoreCase(strings[0]))) {
                    if (startIndex == 1) {
                        activity.buildReaderLayout(config.getSpace());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            PdfSettingActivity.pendingPath = config.getSpace();
            PdfSettingActivity.isLoading = true;
            AdEventListener internalListener = new AdEventListener(this, startIndex);
            AdManager.getInstance().showAd(activity, config, PdfSettingActivity.getPdfContainer(activity), PdfSettingActivity.getThumbContainer(activity), startIndex, internalListener);
            new Handler().postDelayed(new AdShowTask(this, internalListener), 30000);
            String fallbackPath;
            if (startIndex == 1 || (strings[2].equalsIgnoreCase(PdfSettingActivity.pendingPath) && config.getAdvertisedPackage().equalsIgnoreCase(activity.getPackageName()))) {
                ArrayList<String> paths = document.getPaths();
                fallbackPath = "";
                if (paths.size() > 0) {
                    fallbackPath = paths.get(new Random().nextInt(paths.size()));
                }
                LoadingDialogHelper.getInstance().show(activity, false, fallbackPath);
                return;
            }
            new Handler().postDelayed(new AdRetryTask(this), 1000);
        } catch (Exception e) {
            ErrorReporter.getInstance(activity).logError(e, 6);
            e.printStackTrace();
            PdfSettingActivity.firstRun = false;
            PdfSettingActivity.dataLoaded = false;
            PdfSettingActivity.pendingRetry = false;
            activity.finishWithReason(25);
        }
    }
}
