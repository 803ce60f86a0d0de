package com.pelveno.files.pdfreader.pdfviewer.pdftools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Helpers of the tests: the app keeps its state in static fields, which outlive one test in
 * Robolectric's sandbox, so each test starts by clearing them.
 */
final class TestSupport {
    static final String FULL = "{\"splash\":[],\"full_xen\":[{\"type_net\":\"fan\",\"type_ads\":\"full\",\"id\":\"f1\",\"is_show\":true},"
            + "{\"type_net\":\"iron\",\"type_ads\":\"full\",\"id\":\"i1\",\"is_show\":true}],\"iron_id\":\"app-key\"}";
    static final String BANNER = "[{\"type_net\":\"iron\",\"id\":\"n1\"}]";

    private static final String APP = "com.pelveno.files.pdfreader.pdfviewer.pdftools.";
    /** Each class with the static fields that hold its state. */
    private static final String[][] STATIC_STATE = {
            {APP + "data.ads.Data", "data"},
            {APP + "data.ads.PdfManager", "pdfManager"},
            {APP + "data.ads.PdfTools", "dialogAd", "isLoaded"},
            {APP + "data.ads.Fly", "isParseData", "isSuccess"},
            {APP + "utils.Data", "data"},
            {APP + "utils.SharePre", "sharePre"},
            {APP + "activity.MainActivity", "isLoaded", "errorCount"},
            {APP + "adapter.PDFListAdapter", "sFileObject"},
            {"com.artifex.mupdf.viewer.SharePre", "sharePre"},
            {"com.flurry.android.FlurryConfig", "instance"},
            {"com.ironsource.mediationsdk.IronSource", "appKey", "interstitialListener", "interstitialReady", "foreground"},
    };

    static void resetStatics() throws Exception {
        for (String[] state : STATIC_STATE) {
            Class<?> owner = Class.forName(state[0]);
            for (int i = 1; i < state.length; i++) {
                Field field = owner.getDeclaredField(state[i]);
                field.setAccessible(true);
                Class<?> type = field.getType();
                field.set(null, type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null);
            }
        }
    }

    /** Writes the config stand-in's "server" file; a null value leaves its key out. */
    static void writeConfig(String full, String banner) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "flurry_config.properties"))) {
            if (full != null) {
                writer.write("mediation_full=" + base64(full) + "\n");
            }
            if (banner != null) {
                writer.write("mediation_banner=" + base64(banner) + "\n");
            }
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
