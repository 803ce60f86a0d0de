/*
 * Keeps the reader's settings in one private SharedPreferences file named by TAG_SHARE, reached
 * through a lazily created shared instance. Each getter opens that file and reads one key,
 * returning a fixed default when the key was never written. Each setter writes one key through an
 * editor and apply(), which updates the in-memory values at once and writes to disk in the
 * background. Only the context is held in a field, so every read sees the latest value written by
 * any caller.
 */
package com.artifex.mupdf.viewer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePre {
    /**
     * Null until the first getInstance call.
     */
    private static SharePre sharePre;
    private Context context;
    private static final String TAG_SHARE = "TAG_SAVE";

    /**
     * Creates the instance lazily. The application context of the first call is kept for every
     * later call, and contexts passed afterwards are ignored.
     */
    public static SharePre getInstance(Context context) {
        if (sharePre == null) {
            sharePre = new SharePre(context.getApplicationContext());
        }
        return sharePre;
    }

    /**
     * The constructor is public, so callers can build separate objects. Those objects still share
     * data, because getSharedPreferences returns the same preferences for the same name within one
     * app.
     */
    public SharePre(Context context) {
        this.context = context;
    }

    public boolean isNightMode() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("night_mode", false);
    }

    public void setNightMode(boolean isNightMode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("night_mode", isNightMode);
        editor.apply();
    }

    public int getBrightNess() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        // Returns 100 until a brightness has been stored.
        return sharedPreferences.getInt("bright_ness", 100);
    }

    public void setBrightNess(int brightNess) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("bright_ness", brightNess);

        editor.apply();
    }


    public int getFilterReader() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        // Returns 0 until a filter is stored, and SettingUtils treats 0 as no tint.
        return sharedPreferences.getInt("filter_reader", 0);
    }

    /**
     * Any int is stored without a range check. SettingUtils writes only 0 to 5.
     */
    public void setFilterReader(int filter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("filter_reader", filter);

        editor.apply();
    }

    /**
     * Defaults to false, as do the night mode and rate-prompt flags.
     */
    public boolean isPurchase() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("purchase", false);
    }

    public void setPurchase(boolean isPurchase) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("purchase", isPurchase);
        editor.apply();
    }

    /**
     * Only reads the count. To count, a caller reads it, adds one and writes it back with
     * setCountShowRate.
     */
    public int getCountShowRate() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("count_show_rate", 0);
    }

    public void setCountShowRate(int getCountShowRate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count_show_rate", getCountShowRate);
        editor.apply();
    }

    public boolean isShowRate() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_show_rate", false);
    }

    public void setShowRate(boolean isShowRate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_show_rate", isShowRate);
        editor.apply();
    }


    public int getFilterFile() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        // Uses a key separate from filter_reader, with the same default of 0.
        return sharedPreferences.getInt("filter_file", 0);
    }

    public void setFilterFile(int filter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("filter_file", filter);

        editor.apply();
    }
}
