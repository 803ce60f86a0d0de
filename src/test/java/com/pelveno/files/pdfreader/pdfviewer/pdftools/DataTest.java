/*
 * Robolectric tests of the ad-config parsers in data.ads.Data and of the two SharePre stores. Each
 * setter takes raw JSON and its getter parses it. A getter returns null when the text is empty or,
 * for some parsers, when a required key is missing; the tests probe which keys each parser needs.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.Data;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationGroupObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationNtGroup;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.SharePre;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad config parsers of data.ads.Data, and the two settings stores. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * A full interstitial entry whose is_show is the string "true"; the first test expects it to
     * be read as true.
     */
    private static final String ENTRY = "{\"type_net\":\"iron\",\"type_ads\":\"full\",\"id\":\"i1\",\"is_show\":\"true\"}";

    private Application app;
    private Data data;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        app = RuntimeEnvironment.getApplication();
        data = Data.getInstance(app);
    }

    /**
     * Stores the JSON as the full mediation config and returns it parsed, so each call replaces
     * the previous config.
     */
    private MediationGroupObject group(String json) {
        data.setFullMediationAds(json);
        return data.getMediationGroupObject();
    }

    /**
     * The mediation group needs splash, full_xen and iron_id, and each entry needs type_net and
     * id. Empty lists pass, while any missing key or an empty string gives null.
     */
    @Test
    public void mediationGroupNeedsEveryKeyButAcceptsEmptyLists() {
        MediationGroupObject group = group("{\"splash\":[" + ENTRY + "],\"full_xen\":[" + ENTRY + "],\"iron_id\":\"k\"}");
        assertEquals("k", group.getIron_id());
        assertEquals("i1", group.getFull_xen().get(0).getId());
        assertTrue(group.getFull_xen().get(0).isIs_show());
        assertNotNull(group("{\"splash\":[],\"full_xen\":[],\"iron_id\":\"k\"}"));

        assertNull(group("{\"full_xen\":[],\"iron_id\":\"k\"}"));
        assertNull(group("{\"splash\":[],\"iron_id\":\"k\"}"));
        assertNull(group("{\"splash\":[],\"full_xen\":[]}"));
        assertNull(group("{\"splash\":[],\"full_xen\":[" + ENTRY.replace(",\"id\":\"i1\"", "") + "],\"iron_id\":\"k\"}"));
        assertNull(group("{\"splash\":[" + ENTRY.replace("\"type_net\":\"iron\",", "") + "],\"full_xen\":[],\"iron_id\":\"k\"}"));
        assertNull(group(""));
    }

    /**
     * The plain full config needs only splash and full_xen, with no iron_id.
     */
    @Test
    public void fullObNeedsSplashAndFullXenOnly() {
        data.setFullAds("{\"splash\":{},\"full_xen\":{\"id\":\"x\",\"is_show\":true}}");
        assertNotNull(data.getFullOb());
        data.setFullAds("{\"splash\":{}}");
        assertNull(data.getFullOb());
        data.setFullAds("");
        assertNull(data.getFullOb());
    }

    /**
     * The native group is lenient: an entry with no type_net is kept with a null field, and an
     * empty string gives null. The native object accepts an empty JSON object.
     */
    @Test
    public void nativeGroupKeepsIncompleteEntriesAndNtObNeedsValidJson() {
        data.setMediationNtAds("[{\"type_net\":\"iron\",\"id\":\"n1\"},{\"id\":\"n2\"}]");
        MediationNtGroup group = data.getMediationNtGroup();
        assertEquals(2, group.getMediationNtBanners().size());
        assertEquals("iron", group.getMediationNtBanners().get(0).getType_net());
        assertNull(group.getMediationNtBanners().get(1).getType_net());
        assertEquals("n2", group.getMediationNtBanners().get(1).getId());
        data.setMediationNtAds("");
        assertNull(data.getMediationNtGroup());

        data.setNtAds("{}");
        assertNotNull(data.getNtOb());
        data.setNtAds("");
        assertNull(data.getNtOb());
    }

    /**
     * Fresh stores read their defaults: night mode off, brightness 100, both filters 0, no
     * purchase, no rate prompt and a zero count. Values written through one store read back
     * through the other, so both use one preferences file.
     */
    @Test
    public void settingsStartAtTheirDefaultsAndBothStoresShareOneFile() {
        // This local app shadows the field, hence this.app for the Application.
        SharePre app = SharePre.getInstance(this.app);
        com.artifex.mupdf.viewer.SharePre reader = com.artifex.mupdf.viewer.SharePre.getInstance(this.app);
        assertFalse(app.isNightMode());
        assertEquals(100, reader.getBrightNess());
        assertEquals(0, app.getFilterReader());
        assertEquals(0, reader.getFilterFile());
        assertFalse(reader.isPurchase());
        assertFalse(app.isShowRate());
        assertEquals(0, app.getCountShowRate());

        app.setFilterReader(4);
        app.setBrightNess(40);
        reader.setNightMode(true);
        reader.setFilterFile(2);
        assertEquals(4, reader.getFilterReader());
        assertEquals(40, reader.getBrightNess());
        assertTrue(app.isNightMode());
        assertEquals(2, app.getFilterFile());
    }
}
