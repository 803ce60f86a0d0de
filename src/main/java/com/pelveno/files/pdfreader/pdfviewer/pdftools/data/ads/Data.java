/*
 * Stores ad settings as raw strings and booleans in one private SharedPreferences file, and parses
 * the strings into mediation and ad objects on demand. Setters write asynchronously with apply and
 * log the value. Getters read the preferences on each call. Each parse method returns null for
 * missing or malformed JSON, so the default empty string yields null. Fly writes the two mediation
 * strings after decoding them from the remote config.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.log.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediaObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationGroupObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationNtBanner;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.mediation.MediationNtGroup;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob.AdsOb;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob.FullOb;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.ads.ob.NtOb;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Data {
    /**
     * The process-wide instance from getInstance; calling the public constructor directly makes a
     * separate object that uses the same preferences file.
     */
    private static Data data;

    private Context context;
    private static String prefsName = "tag-newcontent";

    public Data(Context context) {
        this.context = context;
    }

    /**
     * The application Context of the first call is kept for the life of the process, and later
     * contexts are ignored.
     */
    public static Data getInstance(Context context) {
        if (data == null) {
            data = new Data(context.getApplicationContext());
        }
        return data;
    }


    /**
     * The raw full-screen mediation JSON, which is "" until setFullMediationAds has run.
     */
    public String getFullMediationAds() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("mediation_full_ads", "");
    }

    public void setFullMediationAds(String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("mediation_full_ads", value);
        LogUtils.log("setFullMediationAds :" + value);
        editor.apply();
    }


    /**
     * All-or-nothing parse: it needs a "splash" array, a "full_xen" array and an "iron_id" string,
     * and every array entry must have type_net, type_ads, id and is_show. Any missing key returns
     * null rather than a partial group. For example, {"splash":[],"full_xen":[],"iron_id":"x"}
     * gives a group with two empty lists and iron id "x".
     */
    public MediationGroupObject getMediationGroupObject() {
        String ss = getFullMediationAds();
        try {
            MediationGroupObject mediationGroupObject = new MediationGroupObject();
            JSONObject object1 = new JSONObject(ss);
            if (object1.has("splash")) {
                ArrayList<MediaObject> listMediaObject = new ArrayList<>();
                JSONArray array1 = object1.getJSONArray("splash");
                for (int i = 0; i < array1.length(); i++) {
                    JSONObject object = array1.getJSONObject(i);
                    MediaObject mediaObject = new MediaObject();
                    if (object.has("type_net")) {
                        mediaObject.setType_net(object.getString("type_net"));
                    } else {
                        return null;
                    }
                    if (object.has("type_ads")) {
                        mediaObject.setType_ads(object.getString("type_ads"));
                    } else {
                        return null;
                    }
                    if (object.has("id")) {
                        mediaObject.setId(object.getString("id"));
                    } else {
                        return null;
                    }
                    if (object.has("is_show")) {
                        // getBoolean accepts true, false or the strings "true" and "false"; any
                        // other value throws, and the catch returns null.
                        mediaObject.setIs_show(object.getBoolean("is_show"));
                    } else {
                        return null;
                    }
                    listMediaObject.add(mediaObject);
                }
                mediationGroupObject.setSplash(listMediaObject);
            } else {
                return null;
            }
            if (object1.has("full_xen")) {
                ArrayList<MediaObject> listMediaObject = new ArrayList<>();
                JSONArray array2 = object1.getJSONArray("full_xen");
                for (int i = 0; i < array2.length(); i++) {
                    JSONObject object = array2.getJSONObject(i);
                    MediaObject mediaObject = new MediaObject();
                    if (object.has("type_net")) {
                        mediaObject.setType_net(object.getString("type_net"));
                    } else {
                        return null;
                    }
                    if (object.has("type_ads")) {
                        mediaObject.setType_ads(object.getString("type_ads"));
                    } else {
                        return null;
                    }
                    if (object.has("id")) {
                        mediaObject.setId(object.getString("id"));
                    } else {
                        return null;
                    }
                    if (object.has("is_show")) {
                        mediaObject.setIs_show(object.getBoolean("is_show"));
                    } else {
                        return null;
                    }
                    listMediaObject.add(mediaObject);
                }
                mediationGroupObject.setFull_xen(listMediaObject);
            } else {
                return null;
            }
            if (object1.has("iron_id")) {
                mediationGroupObject.setIron_id(object1.getString("iron_id"));
            } else {
                return null;
            }
            return mediationGroupObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getFullAds() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("full_ads", "");
    }

    public void setFullAds(String ads) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("full_ads", ads);
        LogUtils.log("setFullAds :" + ads);
        editor.apply();
    }

    /**
     * Looser than getMediationGroupObject: "splash" and "full_xen" must be objects, or
     * getJSONObject throws, but their four fields and "iron" are optional and stay unset when
     * absent.
     */
    public FullOb getFullOb() {
        String s1 = getFullAds();
        try {
            JSONObject object = new JSONObject(s1);
            FullOb fullOb = new FullOb();

            JSONObject spl = object.getJSONObject("splash");
            AdsOb adsOb = new AdsOb();
            if (spl.has("type_ads")) {
                adsOb.setType_ads(spl.getString("type_ads"));
            }

            if (spl.has("type_net")) {
                adsOb.setType_net(spl.getString("type_net"));
            }

            if (spl.has("id")) {
                adsOb.setId(spl.getString("id"));
            }

            if (spl.has("is_show")) {
                adsOb.setIs_show(spl.getBoolean("is_show"));
            }
            fullOb.setSplash(adsOb);


            JSONObject fu = object.getJSONObject("full_xen");
            AdsOb adsOb2 = new AdsOb();
            if (fu.has("type_ads")) {
                adsOb2.setType_ads(fu.getString("type_ads"));
            }

            if (fu.has("type_net")) {
                adsOb2.setType_net(fu.getString("type_net"));
            }

            if (fu.has("id")) {
                adsOb2.setId(fu.getString("id"));
            }

            if (fu.has("is_show")) {
                adsOb2.setIs_show(fu.getBoolean("is_show"));
            }
            fullOb.setFull_xen(adsOb2);


            if (object.has("iron")){
                fullOb.setIron(object.getString("iron"));
            }

            return fullOb;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Returns false when the flag was never set.
     */
    public boolean getShowAds() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("show_ads_app", false);
    }

    public void setShowAds(boolean b) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_ads_app", b);
        LogUtils.log("setShowAds " + b);
        editor.apply();
    }

    public String getMediationNtAds() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("mediation_nt_ads", "");
    }

    public void setMediationNtAds(String ads) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("mediation_nt_ads", ads);
        LogUtils.log("setMediationNtAds :" + ads);
        editor.apply();
    }

    /**
     * Expects a top-level JSON array, and each element becomes a banner with whichever of type_net
     * and id it has, so an entry with neither still adds an empty banner. "[]" gives a group with
     * an empty list, while "" gives null.
     */
    public MediationNtGroup getMediationNtGroup() {
        String s1 = getMediationNtAds();
        try {
            MediationNtGroup group = new MediationNtGroup();
            JSONArray array = new JSONArray(s1);
            ArrayList<MediationNtBanner> ntBannerArrayList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                MediationNtBanner banner = new MediationNtBanner();
                // getJSONObject throws for an element that is not an object, which turns the whole
                // result into null.
                JSONObject object = array.getJSONObject(i);
                if (object.has("type_net")) {
                    banner.setType_net(object.getString("type_net"));
                }
                if (object.has("id")) {
                    banner.setId(object.getString("id"));
                }
                ntBannerArrayList.add(banner);
            }
            group.setMediationNtBanners(ntBannerArrayList);
            return group;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getNtAds() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("nt_ads", "");
    }

    public void setNtAds(String ads) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("nt_ads", ads);
        LogUtils.log("setNtAds :" + ads);
        editor.apply();
    }

    /**
     * Parses a single object whose "type" and "id" are optional, so "{}" gives an NtOb with
     * neither set.
     */
    public NtOb getNtOb() {
        String s = getNtAds();
        try {
            JSONObject object = new JSONObject(s);
            NtOb ob = new NtOb();
            if (object.has("type")) {
                ob.setType(object.getString("type"));
            }
            if (object.has("id")) {
                ob.setId(object.getString("id"));
            }
            return ob;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns false until setUserPayment(true) has run.
     */
    public boolean isUserPayment() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("user_pay", false);
    }

    public void setUserPayment(boolean b) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("user_pay", b);
        LogUtils.log("setUserPayment " + b);
        editor.apply();
    }

}
