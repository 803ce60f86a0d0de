/*
 * Robolectric tests of the main screen and what it leads to: the toolbar and drawer, Home's file
 * list, the slideshow text, name search, opening a PDF in DocumentActivity with or without an
 * interstitial first, and the rate and share actions. setUp runs AsyncTask work inline and writes
 * four small files under external storage, so the file query has a known tree to scan. startMain
 * then lets delayed main-thread work finish before any assertion.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.viewer.DocumentActivity;
import com.google.android.material.navigation.NavigationView;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.activity.MainActivity;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.activity.SearchFileActivity;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.Data;
import com.tallator.pdfviewer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;

/** The main screen, its list, search, opening a document, rate and share. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so the tap tests can compare the opened URI with this file.
     */
    private File report;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        // Running queued AsyncTask work on the calling thread makes the file query finish within
        // activity setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File storage = Environment.getExternalStorageDirectory();
        report = create(new File(storage, "report.pdf"));
        create(new File(storage, "docs/nested/invoice.pdf"));
        create(new File(storage, "docs/notes.txt"));
        // An upper-case extension and a text file: the listing test expects neither to appear,
        // while the nested invoice.pdf does.
        create(new File(storage, "docs/SCAN.PDF"));
    }

    /**
     * Creates the parent folders, then writes a short PDF header; the content only has to exist.
     */
    private static File create(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("%PDF-1.4");
        }
        return file;
    }

    /**
     * Advancing the main looper one second lets posted and delayed work from setup, such as the
     * config fetch, run first.
     */
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Only the rows the RecyclerView has laid out are read, each cast to TextView, so a row layout
     * with any other root fails here.
     */
    private static ArrayList<TextView> rows(RecyclerView list) {
        ArrayList<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((TextView) list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Finds a row by exact text and throws AssertionError when none matches, so a bare call works
     * as an assertion.
     */
    private static TextView row(RecyclerView list, String name) {
        for (TextView row : rows(list)) {
            if (row.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * With a config written, the toolbar title and drawer items read Home and Slideshow, Home is
     * the current destination, and search is hidden on it.
     */
    @Test
    public void startShowsToolbarDrawerAndHomeAndFetchesTheConfig() throws Exception {
        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        MainActivity activity = startMain();

        // The toolbar id comes from the pdftools R class; the other ids come from the com.tallator
        // R class.
        Toolbar toolbar = activity.findViewById(com.pelveno.files.pdfreader.pdfviewer.pdftools.R.id.toolbar);
        assertEquals("Home", toolbar.getTitle().toString());
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertEquals("Home", drawer.getMenu().findItem(R.id.nav_home).getTitle().toString());
        assertEquals("Slideshow", drawer.getMenu().findItem(R.id.nav_slideshow).getTitle().toString());
        assertEquals(R.id.nav_home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertFalse(toolbar.getMenu().findItem(R.id.action_search).isVisible());
        // StartPDF's fetch set the ad network up, and the interstitial loaded after it.
        assertTrue(MainActivity.isLoaded);
    }

    /**
     * The scan finds two files: report.pdf at the root and invoice.pdf two folders down. notes.txt
     * and SCAN.PDF are left out, and Data holds the same two.
     */
    @Test
    public void homeListsThePdfFilesOfExternalStorage() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.rcv_home);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, Data.getInstance().getArrAllPDFFile().size());
        row(list, "report.pdf");
        row(list, "invoice.pdf");
    }

    @Test
    public void slideshowShowsItsText() {
        MainActivity activity = startMain();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_slideshow);
        TestSupport.idle();

        TextView text = activity.findViewById(R.id.text_slideshow);
        assertEquals("This is slideshow fragment", text.getText().toString());
    }

    /**
     * Data is filled directly, so the search screen works without Home. Matching is by substring,
     * so "voice" finds invoice.pdf, while no match and the empty query both show the no-file view.
     */
    @Test
    public void searchFiltersTheListByNameAndShowsNoFileOtherwise() {
        ArrayList<FileObject> files = new ArrayList<>();
        files.add(new FileObject("/a/report.pdf", "pdf", "report.pdf", false, false, 1, 1));
        files.add(new FileObject("/b/invoice.pdf", "pdf", "invoice.pdf", false, false, 1, 1));
        Data.getInstance().setArrAllPDFFile(files);
        SearchFileActivity activity = Robolectric.buildActivity(SearchFileActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.sv_activity_search_search);
        RecyclerView list = activity.findViewById(R.id.rcv_list_search);
        View noFile = activity.findViewById(R.id.rlt_search_activity__nofile);
        assertEquals(View.VISIBLE, noFile.getVisibility());

        search.setQuery("voice", false);
        TestSupport.idle();
        assertEquals(View.GONE, noFile.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, rows(list).size());
        row(list, "invoice.pdf");

        search.setQuery("report", false);
        TestSupport.idle();
        assertEquals(1, rows(list).size());
        row(list, "report.pdf");

        search.setQuery("zzz", false);
        TestSupport.idle();
        assertEquals(View.VISIBLE, noFile.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        search.setQuery("", false);
        TestSupport.idle();
        assertEquals(View.VISIBLE, noFile.getVisibility());
    }

    /**
     * Checks that the next started activity is a VIEW intent for DocumentActivity carrying the
     * file's own URI.
     */
    private static void assertOpens(Activity from, File file) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(file), intent.getData());
    }

    /**
     * With no config no interstitial loads, so isLoaded stays false and the tap opens the file at
     * once.
     */
    @Test
    public void tappingARowOpensTheDocumentAtOnceWithoutAnAd() {
        MainActivity activity = startMain();
        assertFalse(MainActivity.isLoaded);

        row(activity.findViewById(R.id.rcv_home), "report.pdf").performClick();

        assertOpens(activity, report);
    }

    /**
     * A loaded interstitial is shown first, and nothing starts until its close control is clicked;
     * then the file opens and isLoaded is true again.
     */
    @Test
    public void tappingARowShowsTheLoadedAdAndOpensTheDocumentWhenItCloses() throws Exception {
        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        MainActivity activity = startMain();
        assertTrue(MainActivity.isLoaded);

        row(activity.findViewById(R.id.rcv_home), "report.pdf").performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ViewGroup content = (ViewGroup) ad.findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) content.getChildAt(0);
        assertEquals("Ad", ((TextView) frame.getChildAt(0)).getText().toString());
        // The frame's second child closes the ad, and idling runs the dismiss handling that opens
        // the file.
        frame.getChildAt(1).performClick();
        TestSupport.idle();

        assertFalse(ad.isShowing());
        assertOpens(activity, report);
        // The next interstitial is loaded for the next tap.
        assertTrue(MainActivity.isLoaded);
    }

    /**
     * Rate starts a VIEW intent on the market: URI, and share wraps a SEND intent in a chooser
     * whose text ends with the app id.
     */
    @Test
    public void rateOpensTheStorePageAndShareSendsTheLinkThroughAChooser() {
        MainActivity activity = startMain();
        Toolbar toolbar = activity.findViewById(com.pelveno.files.pdfreader.pdfviewer.pdftools.R.id.toolbar);
        // Expected application id, matched against the rate URI and the end of the shared text.
        String appId = "com.pelveno.files.pdfreader.pdfviewer.pdftools";

        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + appId, rate.getData().toString());

        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + appId));
    }
}
