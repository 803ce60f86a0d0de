/*
 * Hosts the drawer navigation screen and runs the interstitial ad cycle. initData starts an ad
 * load through PdfManager and then calls StartPDF.setup, while initView wires the toolbar, drawer
 * and navigation controller. The static isLoaded flag records whether an ad is ready, and
 * errorCount limits back-to-back failed loads. When an ad is dismissed, the listener opens the
 * document held in PDFListAdapter.sFileObject and requests the next ad right away, so each
 * dismissal is followed by one new load.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.R;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.adapter.PDFListAdapter;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.core2.StartPDF;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.AListener;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.PdfManager;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.AppUtils;

public class MainActivity extends BaseAppCompatActivity {
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Set true only by onLoaded and false on dismissal or error. It is public and static, so every
     * caller of loadInterstitialAd shares it.
     */
    public static boolean isLoaded = false;
    /**
     * Counts failed loads and is reset to 0 only on dismissal. onLoaded does not reset it, so
     * failures separated by successful loads still add up.
     */
    private static int errorCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutName() {
        return com.tallator.pdfviewer.R.layout.activity_main;
    }

    @Override
    protected void initData() {
        loadInterstitialAd(this);
        StartPDF.setup(this);
    }

    /**
     * Static so any activity can start a load. The listener captures the given activity and reuses
     * it for every retry, for the next load and for opening the document.
     */
    public static void loadInterstitialAd(Activity activity) {
        PdfManager.getInstance().loadAds(activity, new AListener() {
            @Override
            public void onDismiss(String key) {
                errorCount = 0;
                // Opens whatever file PDFListAdapter.sFileObject holds when the ad closes, so that
                // field must be set before the ad is shown.
                PDFListAdapter.openDocument(PDFListAdapter.sFileObject, activity);
                isLoaded = false;
                // Starts the next load as soon as the current ad closes, so the next document can
                // show an ad without waiting for a fresh request.
                loadInterstitialAd(activity);
            }


            @Override
            public void onLoaded(String key) {
                isLoaded = true;
            }

            @Override
            public void onError(String key, String error) {
                isLoaded = false;
                // With the check below, the first and second errors each trigger a retry and the
                // third stops retrying. Starting from 0, that gives the first load plus two
                // retries, three attempts in all.
                errorCount++;
                if (errorCount < 3) {
                    loadInterstitialAd(activity);
                }
            }

            @Override
            public void onDisplay(String key) {
            }


        });

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(com.tallator.pdfviewer.R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        DrawerLayout drawer = findViewById(com.tallator.pdfviewer.R.id.drawer_layout);
        NavigationView navigationView = findViewById(com.tallator.pdfviewer.R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                com.tallator.pdfviewer.R.id.nav_home, com.tallator.pdfviewer.R.id.nav_gallery,
                com.tallator.pdfviewer.R.id.nav_slideshow)
                .setDrawerLayout(drawer)
                .build();
        // This lookup needs the content view to be set already, which the base onCreate does
        // before calling initView.
        NavController navController = Navigation.findNavController(this, com.tallator.pdfviewer.R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // The floating button gets a click listener above but is hidden here once setup ends, so
        // it does not show on this screen.
        fab.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.tallator.pdfviewer.R.menu.main, menu);
// Xử lý sự kiện cho menu item
        MenuItem actionRate = menu.findItem(com.tallator.pdfviewer.R.id.action_rate);
        // Each of these handlers returns false, so the click is not marked as consumed and the
        // normal menu handling, such as onOptionsItemSelected, still runs.
        actionRate.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AppUtils.openRate(MainActivity.this);
                return false;
            }
        });
        MenuItem actionSearch = menu.findItem(com.tallator.pdfviewer.R.id.action_search);
        actionSearch.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return false;
            }
        });
        // The search item gets a listener that does nothing and is then hidden, so it does not
        // appear in the action bar.
        actionSearch.setVisible(false);
        MenuItem actionShare = menu.findItem(com.tallator.pdfviewer.R.id.action_share);
        actionShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AppUtils.shareApp(MainActivity.this);
                return false;
            }
        });
        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, com.tallator.pdfviewer.R.id.nav_host_fragment);
        // navigateUp opens the drawer at the top-level destinations listed in mAppBarConfiguration
        // and otherwise goes back one destination. super is used only when neither of these
        // applies.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
