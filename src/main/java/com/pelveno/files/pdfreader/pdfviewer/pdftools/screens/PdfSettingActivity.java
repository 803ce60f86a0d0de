package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.adview.AdConfig;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.config.LoadCallback;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.core.DocumentInfo;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfManager;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.DocumentState;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.model.ReceiverCallback;

import java.util.ArrayList;

/**
 * The ad screen that AppStartup.initialize opens. It goes through the document's ad list one
 * RetryLoadRunnable at a time, in two containers (the ad and its thumbnail).
 */
public class PdfSettingActivity extends Activity {
    private static final String EXTRA_PATH = "path";

    public static boolean firstRun;
    public static boolean dataLoaded;
    public static boolean pendingRetry;
    public static boolean isLoading;
    public static int retryCount;
    public static String pendingPath;
    public static AdLoader adLoader;
    private static ViewGroup primaryAdView;
    private static ViewGroup secondaryAdView;

    boolean paused;
    boolean resumed;
    int launchCount;
    private DocumentInfo document;
    private LinearLayout root;
    private FrameLayout pdfContainer;
    private FrameLayout thumbContainer;

    /**
     * Forwards the screen's start and stop to its callback until unregister().
     */
    public static class AdLoader {
        private ReceiverCallback callback;

        AdLoader(ReceiverCallback callback) {
            this.callback = callback;
        }

        public void unregister() {
            callback = null;
        }
    }

    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, PdfSettingActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pdfContainer = new FrameLayout(this);
        thumbContainer = new FrameLayout(this);
        root.addView(pdfContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(thumbContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        String path = getIntent().getStringExtra(EXTRA_PATH);
        DocumentState state = null;
        if (path != null) {
            DocumentInfo info = new DocumentInfo();
            info.setTitle(path);
            info.getPaths().add(path);
            state = new DocumentState(info, path);
        }
        // A retry skips the set-up of a new document; a run under way shows the loading dialog.
        LoadCallback callback = pendingRetry ? new SettingLoadListenerFallback(this)
                : firstRun ? new RandomSettingListener(this) : new SettingLoadListener(this);
        callback.onLoaded(state);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (adLoader != null && adLoader.callback != null) {
            adLoader.callback.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adLoader != null && adLoader.callback != null) {
            adLoader.callback.onStop();
        }
    }

    /**
     * Called with the launch text once the state is known; the screen is already open, so this
     * only keeps the text and listens to the screen's start and stop.
     */
    void launch(PdfSettingActivity activity, String path) {
        pendingPath = path;
        adLoader = new AdLoader(new PdfSettingCallback(this, activity));
    }

    void finishWithReason(int reason) {
        DebugLog.getInstance().log("finish reason " + reason);
        finish();
    }

    /**
     * Splits the screen between the ad and its thumbnail; LayoutWeightListener weights them once
     * both ad views have their height.
     */
    void buildReaderLayout(String space) {
        DebugLog.getInstance().log("reader layout for " + space);
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 50f);
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 50f);
        pdfContainer.setLayoutParams(topParams);
        thumbContainer.setLayoutParams(bottomParams);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWeightListener(this, topParams, bottomParams));
    }

    void startLoader(PdfSettingActivity activity, DocumentInfo document) {
        dispatchListToUi(activity, 0, document, document.getItems());
    }

    static void dispatchListToUi(PdfSettingActivity activity, int index, DocumentInfo document, ArrayList<AdConfig> configs) {
        new Handler(Looper.getMainLooper()).post(new RetryLoadRunnable(activity, configs, index, document));
    }

    static void initWithDocument(PdfSettingActivity activity, DocumentInfo document) {
        activity.setTitle(document.getTitle());
        activity.launchCount = 0;
        activity.paused = false;
        activity.resumed = false;
        retryCount = 0;
    }

    /** Shows the loaded ad of the given space. */
    static void openPendingPath(PdfSettingActivity activity, String space) {
        pendingPath = space;
        openPendingFileFor(activity);
    }

    /** Shows the loaded ad of the pending space. */
    static void openPendingFileFor(PdfSettingActivity activity) {
        DebugLog.getInstance().log("show pending " + pendingPath);
        PdfManager.getInstance().showAds(activity);
    }

    static DocumentInfo getDocument(PdfSettingActivity activity) {
        return activity.document;
    }

    static void setDocument(PdfSettingActivity activity, DocumentInfo document) {
        activity.document = document;
    }

    static ViewGroup getPdfContainer(PdfSettingActivity activity) {
        return activity.pdfContainer;
    }

    static ViewGroup getThumbContainer(PdfSettingActivity activity) {
        return activity.thumbContainer;
    }

    static ViewGroup getPrimaryAdView() {
        return primaryAdView;
    }

    static void setPrimaryAdView(ViewGroup viewGroup) {
        primaryAdView = viewGroup;
    }

    static ViewGroup getSecondaryAdView() {
        return secondaryAdView;
    }

    static void setSecondaryAdView(ViewGroup viewGroup) {
        secondaryAdView = viewGroup;
    }
}
