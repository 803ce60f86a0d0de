package com.pelveno.files.pdfreader.pdfviewer.pdftools.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What of the ad screen runs here: its own classes whose string tables are not involved.
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreenTest {

    @Before
    public void setUp() {
        PdfSettingActivity.firstRun = false;
        PdfSettingActivity.dataLoaded = false;
        PdfSettingActivity.pendingRetry = false;
    }

    @Test
    public void screenStartedWithNothingToShowFinishesWithReason4() {
        PdfSettingActivity.launch(RuntimeEnvironment.getApplication(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PdfSettingActivity activity = Robolectric.buildActivity(PdfSettingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Pdf_screen").stream().anyMatch(log -> log.msg.equals("finish reason 4")));
    }

    private static ViewGroup sized(PdfSettingActivity activity, int height) {
        FrameLayout view = new FrameLayout(activity);
        view.layout(0, 0, 100, height);
        return view;
    }

    @Test
    public void layoutWeightsGiveTheTallerAdViewTheLargerPart() {
        PdfSettingActivity activity = Robolectric.buildActivity(PdfSettingActivity.class).create().get();
        LinearLayout.LayoutParams top = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 50f);
        LinearLayout.LayoutParams bottom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 50f);
        LayoutWeightListener listener = new LayoutWeightListener(activity, top, bottom);

        PdfSettingActivity.setPrimaryAdView(sized(activity, 300));
        PdfSettingActivity.setSecondaryAdView(sized(activity, 100));
        listener.onGlobalLayout();
        assertEquals(60f, top.weight, 0f);
        assertEquals(30f, bottom.weight, 0f);

        PdfSettingActivity.setPrimaryAdView(sized(activity, 100));
        PdfSettingActivity.setSecondaryAdView(sized(activity, 300));
        listener.onGlobalLayout();
        assertEquals(30f, top.weight, 0f);
        assertEquals(60f, bottom.weight, 0f);

        PdfSettingActivity.setSecondaryAdView(sized(activity, 100));
        listener.onGlobalLayout();
        assertEquals(30f, top.weight, 0f);
        assertEquals(60f, bottom.weight, 0f);
    }
}
