/*
 * Robolectric tests of DocumentActivity's reading controls: six filter labels, a brightness seek
 * bar and a night-mode toggle. All of them paint one overlay view on the page area and save their
 * state to the TAG_SAVE preferences. open() builds the activity from a VIEW intent and picks its
 * views by position, so reopening shows what was restored from the stored values.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.artifex.mupdf.viewer.DocumentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The reader's filters, seek bar and night mode (SettingUtils over the reader stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Text colour of the selected filter label; every other label is black.
     */
    private static final int RED = Color.parseColor("#F32121");

    private DocumentActivity activity;
    private TextView name;
    private View overlay;
    private SeekBar seekBar;
    private LinearLayout filters;
    private View nightMode;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    private void open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/sdcard/docs/report.pdf")));
        activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // Views are found by child index: the page frame, seek bar, filter row and night toggle,
        // and inside the frame the name and then the overlay. Any change in that order breaks
        // these lookups.
        LinearLayout root = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        FrameLayout pages = (FrameLayout) root.getChildAt(0);
        name = (TextView) pages.getChildAt(0);
        overlay = pages.getChildAt(1);
        seekBar = (SeekBar) root.getChildAt(1);
        filters = (LinearLayout) root.getChildAt(2);
        nightMode = root.getChildAt(3);
    }

    private TextView label(int i) {
        return (TextView) ((ViewGroup) filters.getChildAt(i)).getChildAt(0);
    }

    private int overlayColor() {
        return ((ColorDrawable) overlay.getBackground()).getColor();
    }

    /**
     * Reads an int from TAG_SAVE with -1 as the missing value, so an unwritten key is told apart
     * from a stored 0.
     */
    private static int stored(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TAG_SAVE", Context.MODE_PRIVATE).getInt(key, -1);
    }

    private static boolean storedNightMode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TAG_SAVE", Context.MODE_PRIVATE).getBoolean("night_mode", false);
    }

    /**
     * Label 0 starts selected. Picking label 3 marks only it, sets its overlay colour at alpha 0.2
     * and stores 3, which a reopen restores. Picking label 0 clears the overlay to black at alpha
     * 0 and stores 0.
     */
    @Test
    public void filterLabelSetsTheOverlayMarksTheLabelAndIsAppliedOnReopen() {
        open();
        assertEquals("report.pdf", name.getText().toString());
        assertEquals(6, filters.getChildCount());
        assertEquals(RED, label(0).getCurrentTextColor());

        filters.getChildAt(3).performClick();
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 3 ? RED : Color.BLACK, label(i).getCurrentTextColor());
        }
        assertEquals(Color.parseColor("#F3E573"), overlayColor());
        assertEquals(0.2f, overlay.getAlpha(), 0.0001f);
        assertEquals(3, stored("filter_reader"));

        open();
        assertEquals(RED, label(3).getCurrentTextColor());
        assertEquals(Color.BLACK, label(0).getCurrentTextColor());
        assertEquals(Color.parseColor("#F3E573"), overlayColor());
        assertEquals(0.2f, overlay.getAlpha(), 0.0001f);

        filters.getChildAt(0).performClick();
        assertEquals(Color.BLACK, overlayColor());
        assertEquals(0f, overlay.getAlpha(), 0.0001f);
        assertEquals(0, stored("filter_reader"));
    }

    /**
     * Night mode stores true and sets a colour at alpha 0.2 that survives a reopen; toggling again
     * stores false and clears the alpha.
     */
    @Test
    public void nightModeTogglesAndIsStored() {
        open();
        nightMode.performClick();
        assertTrue(storedNightMode());
        assertEquals(Color.parseColor("#F1DE3A"), overlayColor());
        assertEquals(0.2f, overlay.getAlpha(), 0.0001f);

        open();
        assertEquals(0.2f, overlay.getAlpha(), 0.0001f);
        nightMode.performClick();
        assertFalse(storedNightMode());
        assertEquals(0f, overlay.getAlpha(), 0.0001f);
    }

    /**
     * The asserted alphas fit alpha = 0.2 × (100 − progress) / 100: 50 gives 0.1, 100 gives 0 and
     * 0 gives 0.2. With filter 0 chosen, moving to 0 paints the overlay in the same colour night
     * mode sets.
     */
    @Test
    public void seekBarScalesTheOverlayAlphaAndRepaintsOnlyWithoutAFilter() {
        open();
        filters.getChildAt(5).performClick();
        seekBar.setProgress(50);
        assertEquals(0.1f, overlay.getAlpha(), 0.0001f);
        assertEquals(Color.parseColor("#FAE52D"), overlayColor());

        filters.getChildAt(0).performClick();
        seekBar.setProgress(100);
        assertEquals(0f, overlay.getAlpha(), 0.0001f);
        seekBar.setProgress(0);
        assertEquals(0.2f, overlay.getAlpha(), 0.0001f);
        assertEquals(Color.parseColor("#F1DE3A"), overlayColor());
    }
}
