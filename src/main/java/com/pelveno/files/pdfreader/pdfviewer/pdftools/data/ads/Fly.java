/*
 * Starts the Flurry SDK and fetches its remote config, then stores two base64 config values as
 * mediation settings and reports the outcome to a BListener. The path runs from init to
 * fetchConfig, then to onFetchNoChange, onFetchError, or onFetchSuccess followed by
 * onActivateComplete and parseConfig. Two static flags, which init resets, are shared by all
 * calls. isParseData limits parseConfig to one run per init, and isSuccess guards the success call
 * on the no-change path.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryConfig;
import com.flurry.android.FlurryConfigListener;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.log.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationGroupObject;

public class Fly {
    private static boolean isParseData = false;
    private static boolean isSuccess = false;

    public static void init(final Activity activity, String s, final BListener bListener) {
        try {
            LogUtils.log("_______________");
            // Without a network, Flurry is not started and the listener gets onError("no
            // internet") at once; a null bListener throws there, and the catch swallows it.
            if (Utils.isNetwork(activity)) {
                isParseData = false;
                isSuccess = false;
                LogUtils.log("start init flurry");
                new FlurryAgent.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).withLogLevel(Log.VERBOSE).build(activity, s);
                final FlurryConfig mFlurryConfig = FlurryConfig.getInstance();
                mFlurryConfig.registerListener(new FlurryConfigListener() {
                    @Override
                    public void onFetchSuccess() {
                        // A successful fetch only activates the config; the listener is answered
                        // from onActivateComplete.
                        mFlurryConfig.activateConfig();

                    }

                    @Override
                    public void onFetchNoChange() {
                        LogUtils.log("onFetchNoChange Flurry");
                        // Each terminal callback unregisters this listener, so a later fetch
                        // doesn't reach it.
                        mFlurryConfig.unregisterListener(this);
                        if (bListener != null) {
                            if (!isSuccess) {
                                isSuccess = true;
                                bListener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFetchError(boolean b) {
                        LogUtils.log("onFetchError Flurry");
                        mFlurryConfig.unregisterListener(this);
                        if (bListener != null) {
                            bListener.onError("flurry error");
                        }

                    }

                    @Override
                    public void onActivateComplete(boolean b) {
                        LogUtils.log("onActivateComplete Flurry");
                        mFlurryConfig.unregisterListener(this);
                        // Setting isSuccess here makes no call; parseConfig posts onSuccess
                        // itself.
                        if (!isParseData) {
                            parseConfig(activity, mFlurryConfig, bListener);
                            if (bListener != null) {
                                if (!isSuccess) {
                                    isSuccess = true;
                                }
                            }
                        }
                    }
                });
                mFlurryConfig.fetchConfig();
            } else {
                bListener.onError("no internet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void parseConfig(Activity activity, FlurryConfig flurryConfig, final BListener bListener) {
        try {
            isParseData = true;
            // "-1" is the fallback for an absent key, so a value already stored is kept when the
            // config doesn't supply one.
            String n1 = flurryConfig.getString("mediation_banner", "-1");
            if (!n1.equals("-1")) {
                Data.getInstance(activity).setMediationNtAds(Utils.decodeBase64(n1));
            }

            String n2 = flurryConfig.getString("mediation_full", "-1");
            if (!n2.equals("-1")) {
                Data.getInstance(activity).setFullMediationAds( Utils.decodeBase64(n2));
                // This reparses what was just stored; incomplete JSON makes the group null, and
                // getIron_id then throws, which the catch reports through onError.
                MediationGroupObject mediationGroupObject = Data.getInstance(activity).getMediationGroupObject();
                PdfManager.iIron(activity, mediationGroupObject.getIron_id());
            }

            // new Handler() binds to the current thread's Looper and throws if it has none, which
            // the catch turns into onError; otherwise onSuccess arrives 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bListener.onSuccess();
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
            bListener.onError(e.toString());
        }
    }

}
