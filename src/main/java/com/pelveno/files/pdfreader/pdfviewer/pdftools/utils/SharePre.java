/*
 * Reads and writes app settings in one private SharedPreferences file named by TAG_SHARE: night
 * mode, brightness, two integer filters, a purchase flag, and a rate-prompt counter and flag. Each
 * getter opens the file again and returns a fixed default when its key is absent. Each setter
 * writes one key through an editor and calls apply. A shared instance comes from getInstance, but
 * the constructor is public as well.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePre {
    private static final String TAG_SHARE = "TAG_SAVE";

    /**
     * Created on the first getInstance call; later calls return this same object.
     */
    private static SharePre sharePre;

    /**
     * Kept for the object's whole life; every read and write goes through it.
     */
    private Context context;

    /**
     * Once the instance exists, the context passed here is ignored, so the first caller's context
     * is the one used from then on.
     */
    public static SharePre getInstance(Context context) {
        if (sharePre == null) {
            sharePre = new SharePre(context);
        }
        return sharePre;
    }

    /**
     * Separate objects built here still read and write the same preferences file, so they see the
     * same values.
     */
    public SharePre(Context context) {
        this.context = context;
    }

    public boolean isNightMode() {
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getBoolean("night_mode", false);
    }

    public void setNightMode(boolean nightmode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("night_mode", nightmode);
        // apply returns without waiting for the disk write, and a read made straight afterwards
        // already sees the new value.
        edit.apply();
    }

    public int getBrightNess() {
        // Defaults to 100 when no value has been saved; neither this getter nor the setter limits
        // the range.
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getInt("bright_ness", 100);
    }

    public void setBrightNess(int brightness) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("bright_ness", brightness);
        edit.apply();
    }

    public int getFilterReader() {
        // Returns 0 until setFilterReader stores another value.
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getInt("filter_reader", 0);
    }

    public void setFilterReader(int filter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("filter_reader", filter);
        edit.apply();
    }

    public boolean isPurchase() {
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getBoolean("purchase", false);
    }

    public void setPurchase(boolean purchase) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("purchase", purchase);
        edit.apply();
    }

    public int getCountShowRate() {
        // Defaults to 0. The setter stores exactly what it is given, so to count up a caller reads
        // this value, adds one and writes it back, for example 2 becomes 3.
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getInt("count_show_rate", 0);
    }

    public void setCountShowRate(int count) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("count_show_rate", count);
        edit.apply();
    }

    public boolean isShowRate() {
        // Defaults to false until setShowRate(true) is called.
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getBoolean("is_show_rate", false);
    }

    public void setShowRate(boolean showRate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("is_show_rate", showRate);
        edit.apply();
    }

    public int getFilterFile() {
        // Returns 0 until setFilterFile stores another value.
        return context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE).getInt("filter_file", 0);
    }

    public void setFilterFile(int filterFile) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("filter_file", filterFile);
        edit.apply();
    }
}
