/*
 * Implements kt on behalf of a RetryLoadRunnable and drives its PdfSettingActivity from ad-space
 * callbacks. When a space fails or finishes, the listener either passes the next config index to
 * dispatchListToUi or, at the end of the config list, unregisters the shared adLoader and finishes
 * the activity with a reason code. Views that load for the two paired spaces go first into the
 * primary container and then into the secondary one, counted through the activity's launchCount.
 * Once two are in place, the pending path is opened. Static flags on PdfSettingActivity (firstRun,
 * dataLoaded, pendingRetry, adLoader) carry state between this listener, AdShowTask and the
 * activity.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.view.ViewGroup;

import com.flurry.sdk.kt;
import com.flurry.sdk.ky;
import com.flurry.sdk.kz;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads.LoadingDialogHelper;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.analytics.ErrorReporter;

class AdEventListener implements kt {
    /**
     * In the ViewGroup callback, slot 1 returns before any view is attached, before
     * openPendingPath and before finishWithReason; any other value runs the full path.
     */
    final int slot;
    /**
     * Supplies the activity, the current config index, the document and the config list that every
     * callback reads.
     */
    final RetryLoadRunnable owner;

    AdEventListener(RetryLoadRunnable owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void a(String space, int event) {
        // retryCount is read once. When it is zero, each "if (requeue == 0)" below ends the
        // current step; any other value lets control fall through into the later branches, so one
        // call can also run the generic advance path at the end.
        int requeue = PdfSettingActivity.retryCount;
        DebugLog.getInstance().log(strings[17] + space + " " + event);
        // The two paired spaces are tracked together: event 0 sets paused, event 1 sets resumed,
        // and each one increments launchCount.
        if (space.equalsIgnoreCase(strings[0]) || space.equalsIgnoreCase(strings[15])) {
            slotEvent:
            {
                // With requeue zero, event 0 breaks out and skips the event-1 check; otherwise
                // both checks run, though only one can match a given code.
                if (event == 0) {
                    this.owner.activity.paused = true;
                    this.owner.activity.launchCount++;
                    if (requeue == 0) {
                        break slotEvent;
                    }
                }
                if (event == 1) {
                    this.owner.activity.resumed = true;
                    this.owner.activity.launchCount++;
                }
            }
            // Advances only after both a 0 and a 1 event have been seen. For example, with index 2
            // and three configs, index+1 = 3 reaches the size, so the loader is released and the
            // activity finishes with reason 21; with five configs, index 3 is dispatched instead.
            if (this.owner.activity.resumed && this.owner.activity.paused) {
                try {
                    LoadingDialogHelper.getInstance().dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DebugLog.getInstance().log(strings[12]);
                PdfSettingActivity.firstRun = false;
                if (this.owner.index + 1 >= this.owner.configs.size()) {
                    if (PdfSettingActivity.adLoader != null) {
                        try {
                            PdfSettingActivity.adLoader.unregister();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Nulled after unregister so that later callbacks skip a second
                        // unregister.
                        PdfSettingActivity.adLoader = null;
                    }
                    DebugLog.getInstance().log(strings[13]);
                    this.owner.activity.finishWithReason(21);
                    if (requeue == 0) {
                        return;
                    }
                }
                DebugLog.getInstance().log(strings[10]);
                PdfSettingActivity.dispatchListToUi(this.owner.activity, this.owner.index + 1, this.owner.document, this.owner.configs);
                if (requeue == 0) {
                    return;
                }
            }
            // Whether launchCount was raised by events or by attached views, reaching 2 opens the
            // pending path and finishes the activity with reason 20; e.g. a count of 1 returns
            // here.
            if (this.owner.activity.launchCount < 2) {
                return;
            }
            // Setting firstRun before opening makes the ViewGroup callback's attach branches
            // return instead of opening the path again.
            PdfSettingActivity.firstRun = true;
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            this.owner.activity.finishWithReason(20);
            if (requeue == 0) {
                return;
            }
        }
        // This space skips the paused/resumed pairing and advances on any event code, finishing
        // with reason 22 at the end of the list.
        if (space.equalsIgnoreCase(strings[20])) {
            try {
                LoadingDialogHelper.getInstance().dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PdfSettingActivity.firstRun = false;
            if (this.owner.index + 1 >= this.owner.configs.size()) {
                if (PdfSettingActivity.adLoader != null) {
                    try {
                        PdfSettingActivity.adLoader.unregister();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PdfSettingActivity.adLoader = null;
                }
                this.owner.activity.finishWithReason(22);
                if (requeue == 0) {
                    return;
                }
            }
            PdfSettingActivity.dispatchListToUi(this.owner.activity, this.owner.index + 1, this.owner.document, this.owner.configs);
            if (requeue == 0) {
                return;
            }
        }
        // Any other space, and any fall-through, takes the same advance-or-finish path with reason
        // 23. An exception is reported with code 5 and is not rethrown.
        try {
            try {
                LoadingDialogHelper.getInstance().dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PdfSettingActivity.firstRun = false;
            if (this.owner.index + 1 >= this.owner.configs.size()) {
                if (PdfSettingActivity.adLoader != null) {
                    try {
                        PdfSettingActivity.adLoader.unregister();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PdfSettingActivity.adLoader = null;
                }
                this.owner.activity.finishWithReason(23);
                if (requeue == 0) {
                    return;
                }
            }
            DebugLog.getInstance().log(strings[4]);
            PdfSettingActivity.dispatchListToUi(this.owner.activity, this.owner.index + 1, this.owner.document, this.owner.configs);
        } catch (Exception e) {
            ErrorReporter.getInstance(this.owner.activity).logError(e, 5);
            e.printStackTrace();
        }
    }

    @Override
    public void b() {
        DebugLog.getInstance().log(strings[9]);
        PdfSettingActivity.firstRun = false;
        PdfSettingActivity.dataLoaded = false;
        PdfSettingActivity.pendingRetry = true;
        try {
            LoadingDialogHelper.getInstance().dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a() {
        DebugLog.getInstance().log(strings[8]);
        PdfSettingActivity.firstRun = false;
        try {
            LoadingDialogHelper.getInstance().dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (PdfSettingActivity.adLoader != null) {
            try {
                PdfSettingActivity.adLoader.unregister();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PdfSettingActivity.adLoader = null;
        }
        this.owner.activity.finishWithReason(24);
    }

    @Override
    public void c() {
        DebugLog.getInstance().log(strings[5]);
        PdfSettingActivity.dataLoaded = true;
        PdfSettingActivity.firstRun = false;
        try {
            LoadingDialogHelper.getInstance().dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ky.a(this.owner.activity).b(kz.a());
        // Writes back g() plus one through e on the same instance, e.g. 4 becomes 5.
        ky.a(this.owner.activity).e(ky.a(this.owner.activity).g() + 1);
    }

    @Override
    public void a(String space, ViewGroup viewGroup) {
        int requeue = PdfSettingActivity.retryCount;
        DebugLog.getInstance().log(strings[14] + space);
        // This space needs no view: it sets firstRun and opens the pending path without finishing
        // the activity.
        if (space.equalsIgnoreCase(strings[20])) {
            PdfSettingActivity.firstRun = true;
            if (this.slot == 1) {
                return;
            }
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            if (requeue == 0) {
                return;
            }
        }
        if (space.equalsIgnoreCase(strings[0])) {
            // A null view or slot 1 returns before launchCount changes.
            if (this.slot == 1 || viewGroup == null) {
                return;
            }
            attachPrimary:
            {
                // The first view goes to the primary container (launchCount 0 to 1) and the second
                // to the secondary (1 to 2). With requeue nonzero the second check also runs after
                // the first increment, so one call places the same view in both containers.
                if (this.owner.activity.launchCount == 0) {
                    DebugLog.getInstance().log(strings[16] + PdfSettingActivity.getThumbContainer(this.owner.activity));
                    PdfSettingActivity.setPrimaryAdView(viewGroup);
                    this.owner.activity.launchCount++;
                    if (requeue == 0) {
                        break attachPrimary;
                    }
                }
                if (this.owner.activity.launchCount == 1) {
                    DebugLog.getInstance().log(strings[19] + PdfSettingActivity.getThumbContainer(this.owner.activity));
                    PdfSettingActivity.setSecondaryAdView(viewGroup);
                    this.owner.activity.launchCount++;
                }
            }
            // Opens the path once per run. If firstRun is already true, or fewer than two views
            // are attached, the call returns; e.g. launchCount 2 with firstRun false opens the
            // path and finishes with reason 19.
            if (PdfSettingActivity.firstRun || this.owner.activity.launchCount < 2) {
                return;
            }
            PdfSettingActivity.firstRun = true;
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            this.owner.activity.finishWithReason(19);
            if (requeue == 0) {
                return;
            }
        }
        // Same two-container sequence for the other paired space, but it finishes with reason 20.
        if (space.equalsIgnoreCase(strings[15])) {
            if (this.slot == 1 || viewGroup == null) {
                return;
            }
            attachSecondary:
            {
                if (this.owner.activity.launchCount == 0) {
                    DebugLog.getInstance().log(strings[3] + PdfSettingActivity.getThumbContainer(this.owner.activity));
                    PdfSettingActivity.setPrimaryAdView(viewGroup);
                    this.owner.activity.launchCount++;
                    if (requeue == 0) {
                        break attachSecondary;
                    }
                }
                if (this.owner.activity.launchCount == 1) {
                    DebugLog.getInstance().log(strings[6] + PdfSettingActivity.getThumbContainer(this.owner.activity));
                    PdfSettingActivity.setSecondaryAdView(viewGroup);
                    this.owner.activity.launchCount++;
                }
            }
            if (PdfSettingActivity.firstRun || this.owner.activity.launchCount < 2) {
                return;
            }
            PdfSettingActivity.firstRun = true;
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            this.owner.activity.finishWithReason(20);
            if (requeue == 0) {
                return;
            }
        }
        // This space opens the path at once and finishes with reason 20, with no view attached.
        if (space.equalsIgnoreCase(strings[18])) {
            PdfSettingActivity.firstRun = true;
            DebugLog.getInstance().log(strings[2]);
            if (this.slot == 1) {
                return;
            }
            DebugLog.getInstance().log(strings[1]);
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            this.owner.activity.finishWithReason(20);
            if (requeue == 0) {
                return;
            }
        }
        // Any remaining space, or fall-through when requeue is nonzero, opens the path and
        // finishes unless slot is 1; firstRun is set either way.
        PdfSettingActivity.firstRun = true;
        DebugLog.getInstance().log(strings[11]);
        if (this.slot != 1) {
            DebugLog.getInstance().log(strings[7]);
            PdfSettingActivity.openPendingPath(this.owner.activity, space);
            this.owner.activity.finishWithReason(20);
        }
    }

    /**
     * Built once by the static initializer; its 21 entries are read by index in the log calls and
     * space comparisons above.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table.
    static {
        // Reads chunks whose length is the char just before each chunk, runs each through toChars
        // and xor, and stores the results in order. After passing the first limit, it switches to
        // a second source with its own limit and starting length.
        String[] decoded = new String[21];
        String data = "";
        int limit = 386;
        char length = '\r';
        int pos = -1;
        int index = 0;
        outer:
        while (true) {
            pos++;
            String chunk = data.substring(pos, pos + length);
            int stage = -1;
            while (true) {
                String value = xor(toChars(chunk));
                if (stage != 0) {
                    int next = index + 1;
                    decoded[index] = value;
                    pos += length;
                    if (pos < limit) {
                        length = data.charAt(pos);
                        index = next;
                        break;
                    }
                    limit = 28;
                    data = "";
                    index = next;
                    length = '\u0014';
                    pos = -1;
                } else {
                    int next = index + 1;
                    decoded[index] = value;
                    pos += length;
                    if (pos >= limit) {
                        strings = decoded;
                        break outer;
                    }
                    length = data.charAt(pos);
                    index = next;
                }
                pos++;
                chunk = data.substring(pos, pos + length);
                stage = 0;
            }
        }
    }

    /**
     * XORs each char with a key chosen by its position modulo 7, so positions 0 and 7 share a key,
     * then interns the result.
     */
    private static String xor(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int mod = i % 7;
            int key = 2;
            if (mod != 0) {
                if (mod != 1) {
                    if (mod != 2) {
                        key = mod != 3 ? mod != 4 ? mod != 5 ? 101 : 58 : 25 : 98;
                    }
                } else {
                    key = 11;
                }
            } else {
                key = 31;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Only single-char inputs get an extra XOR before xor runs; longer inputs pass through
     * unchanged.
     */
    private static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x65;
        }
        return chars;
    }
}
