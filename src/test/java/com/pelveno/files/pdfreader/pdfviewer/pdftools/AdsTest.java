/*
 * Robolectric tests of the ad code: the config fetch started by Fly.init, the interstitial through
 * PdfManager, the native ad through PdfTools, and the sample activities B and C. Each test resets
 * static state, builds a bare Activity and writes a config with TestSupport.writeConfig when it
 * needs one. Callbacks are recorded as strings in events, so the assertions compare exact
 * sequences. Fetch and ad callbacks share that one list, which is why tests clear it between
 * phases.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.AListener;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.B;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.BListener;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.C;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.Data;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.DialogAd;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.Fly;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfManager;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The config fetch, the interstitial, the native ad and the sample screens B and C. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One list per test, since JUnit builds a fresh instance for each; both listeners append to it
     * in call order.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Starts the fetch with a fixed key, then runs the main looper 300 ms forward so the BListener
     * callback has fired before the caller asserts.
     */
    private void fetch() {
        Fly.init(activity, "key", new BListener() {
            @Override
            public void onError(String msg) {
                events.add("error " + msg);
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Records each ad callback as its kind plus the from tag; onError keeps only the tag and drops
     * the error text, so tests match on "error full_ads" alone.
     */
    private final AListener recorder = new AListener() {
        @Override
        public void onDismiss(String from) {
            events.add("dismiss " + from);
        }

        @Override
        public void onDisplay(String from) {
            events.add("display " + from);
        }

        @Override
        public void onError(String from, String err) {
            events.add("error " + from);
        }

        @Override
        public void onLoaded(String from) {
            events.add("loaded " + from);
        }
    };

    /**
     * Under the dialog's content root, the first child is the ad frame and its second child is
     * clicked as the close control. Idling afterwards lets the dismiss callback reach events
     * before the caller asserts.
     */
    private static void close(Dialog ad) {
        ViewGroup frame = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        frame.getChildAt(1).performClick();
        TestSupport.idle();
    }

    /**
     * After a good fetch, both config parts are stored exactly as written and an interstitial
     * loads at once, right after the single success. A second fetch with an unchanged config still
     * reports one success.
     */
    @Test
    public void fetchStoresTheDecodedConfigSetsTheNetworkUpAndSucceedsAgainWithNoChange() throws Exception {
        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        fetch();

        assertEquals(List.of("success"), events);
        assertEquals(TestSupport.FULL, Data.getInstance(activity).getFullMediationAds());
        assertEquals(TestSupport.BANNER, Data.getInstance(activity).getMediationNtAds());
        PdfManager.getInstance().loadAds(activity, recorder);
        assertEquals("loaded full_ads", events.get(1));

        events.clear();
        fetch();
        assertEquals(List.of("success"), events);
    }

    /**
     * Three failures, each with its own message: no config written, a full-ads config without
     * iron_id, and no active network.
     */
    @Test
    public void fetchReportsEachFailure() throws Exception {
        fetch();
        assertEquals(List.of("error flurry error"), events);

        events.clear();
        // This full-ads JSON lacks iron_id, a shape that DataTest shows parsing to no group. The
        // fetch reports a NullPointerException, yet the banner part is still stored.
        TestSupport.writeConfig("{\"splash\":[],\"full_xen\":[]}", TestSupport.BANNER);
        fetch();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("error java.lang.NullPointerException"));
        assertEquals(TestSupport.BANNER, Data.getInstance(activity).getMediationNtAds());

        events.clear();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fetch();
        assertEquals(List.of("error no internet"), events);
    }

    /**
     * Without a fetched config, loadAds reports an error. After a fetch, load, show and the close
     * click produce loaded, display and dismiss in that order.
     */
    @Test
    public void interstitialLoadsShowsAndReportsItsClose() throws Exception {
        PdfManager.getInstance().loadAds(activity, recorder);
        assertEquals(List.of("error full_ads"), events);

        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        fetch();
        events.clear();
        PdfManager.onResume(activity);
        PdfManager.getInstance().loadAds(activity, recorder);
        PdfManager.getInstance().showAds(activity);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        close(ad);
        assertEquals(List.of("loaded full_ads", "display full_ads", "dismiss full_ads"), events);
    }

    @Test
    public void loadTakesOnlyAShownIronsourceEntry() throws Exception {
        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        fetch();
        events.clear();
        // The replace only has an effect when FULL holds this exact text with is_show true. The
        // changed entry is kept but marked hidden, and loading then fails.
        Data.getInstance(activity).setFullMediationAds(TestSupport.FULL.replace("\"id\":\"i1\",\"is_show\":true", "\"id\":\"i1\",\"is_show\":false"));
        PdfManager.getInstance().loadAds(activity, recorder);
        assertEquals(List.of("error full_ads"), events);
    }

    /**
     * The native view is added only once a config exists, as a TextView reading "Ad". The last
     * call, with a null group, must return without throwing.
     */
    @Test
    public void nativeAdGoesIntoTheGroupOnlyWithAConfig() throws Exception {
        ViewGroup group = new android.widget.FrameLayout(activity);
        PdfTools.showNativeView(activity, group);
        assertEquals(0, group.getChildCount());

        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        fetch();
        PdfTools.showNativeView(activity, group);
        assertEquals("Ad", ((TextView) group.getChildAt(0)).getText().toString());
        PdfTools.showNativeView(activity, null);
    }

    @Test
    public void sampleScreenBShowsANativeAdAndCShowsTheInterstitialUnderTheCover() throws Exception {
        TestSupport.writeConfig(TestSupport.FULL, TestSupport.BANNER);
        fetch();
        B b = Robolectric.buildActivity(B.class).setup().get();
        TestSupport.idle();
        // rlt_nt is looked up by name in B's own package.
        ViewGroup native_ = b.findViewById(b.getResources().getIdentifier("rlt_nt", "id", b.getPackageName()));
        assertEquals("Ad", ((TextView) native_.getChildAt(0)).getText().toString());

        b.clickMe(null);
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals(C.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(C.class, next).setup();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last two shown dialogs are read as cover then ad, so C must show the DialogAd cover
        // before the interstitial.
        Dialog cover = shown.get(shown.size() - 2);
        Dialog ad = shown.get(shown.size() - 1);
        assertTrue(cover instanceof DialogAd);
        assertNotSame(cover, ad);
        assertTrue(cover.isShowing());
        assertTrue(ad.isShowing());

        // After one second the cover is gone while the interstitial stays shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(cover.isShowing());
        assertTrue(ad.isShowing());
    }
}
