/*
 * Drives a colour overlay view, rltFilter, from reader settings and stores each choice in the
 * SharePre singleton. The constructor fixes the seek bar range and attaches a listener that turns
 * progress into overlay opacity. setNightMode and the setColorBlueFilter methods set the overlay
 * colour, store a flag or filter index, and set opacity. setUpFilter picks one of those setters by
 * position and recolours the labels. The listener and the setters all write the same view, so
 * whichever runs last decides what is shown.
 */
package com.artifex.mupdf.viewer;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

public class SettingUtils {

    private Context context;
    private RelativeLayout rltFilter;
    private SeekBar seekBar;

    /**
     * Only this list's size is read, as the loop bound in setUpFilter, so arrayListTV must hold at
     * least as many labels or that loop throws IndexOutOfBoundsException.
     */
    private ArrayList<RelativeLayout> arrayListRL;
    private ArrayList<TextView> arrayListTV;

    private static final String COLOR_BLUE_FILTER_NIGHT_MODE = "#F1DE3A";
    private static final String COLOR_BLUE_FILTER = "#000000";
    private static final String COLOR_BLUE_FILTER1 = "#EAEFB8";
    private static final String COLOR_BLUE_FILTER2 = "#FAF09E";
    private static final String COLOR_BLUE_FILTER3 = "#F3E573";
    private static final String COLOR_BLUE_FILTER4 = "#F4E34C";
    private static final String COLOR_BLUE_FILTER5 = "#FAE52D";

    public SettingUtils(RelativeLayout rltFilter, Context context, ArrayList<RelativeLayout> arrayListRL, ArrayList<TextView> arrayListTV, SeekBar seekBar) {
        this.rltFilter = rltFilter;
        this.context = context;
        this.arrayListRL = arrayListRL;
        this.arrayListTV = arrayListTV;
        this.seekBar = seekBar;
        seekBar.setMax(100);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // If a numbered filter is stored and night mode is off, the current colour is kept
                // and only opacity changes. For example, progress 25 gives alpha 0.75 and opacity
                // 0.15.
                if (SharePre.getInstance(context).isNightMode() || SharePre.getInstance(context).getFilterReader() == 0) {
                    rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER_NIGHT_MODE));
                }
                // Higher progress makes the overlay more transparent; at most 0.2 opacity
                float alpha = (100f - progress) / 100f;
                rltFilter.setAlpha(alpha * 0.2f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public boolean isNightMode() {
        return SharePre.getInstance(context).isNightMode();
    }

    /**
     * The night colour is set whether the flag is true or false. False makes the overlay fully
     * transparent and leaves the stored filter index as it was.
     */
    public void setNightMode(boolean isNightMode) {
        SharePre.getInstance(context).setNightMode(isNightMode);
        Log.d("Setting_NightMode", "setNightMode: " + isNightMode);
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER_NIGHT_MODE));
        if (isNightMode) {
            rltFilter.setAlpha(0.2f);
        } else {
            rltFilter.setAlpha(0.00f);
        }
    }

    /**
     * Index 0 means no tint, so the overlay is hidden at opacity 0. After that, moving the seek
     * bar switches the overlay to the night colour.
     */
    public void setColorBlueFilterDefault() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER));
        SharePre.getInstance(context).setFilterReader(0);
        rltFilter.setAlpha(0.00f);
    }

    /**
     * The five numbered setters differ only in their colour constant and stored index, 1 to 5.
     * Each uses opacity 0.2, which is the seek bar's maximum.
     */
    public void setColorBlueFilter1() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER1));
        SharePre.getInstance(context).setFilterReader(1);
        rltFilter.setAlpha(0.2f);
    }

    public void setColorBlueFilter2() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER2));
        SharePre.getInstance(context).setFilterReader(2);
        rltFilter.setAlpha(0.2f);
    }

    public void setColorBlueFilter3() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER3));
        SharePre.getInstance(context).setFilterReader(3);
        rltFilter.setAlpha(0.2f);
    }

    public void setColorBlueFilter4() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER4));
        SharePre.getInstance(context).setFilterReader(4);
        rltFilter.setAlpha(0.2f);
    }

    public void setColorBlueFilter5() {
        rltFilter.setBackgroundColor(Color.parseColor(COLOR_BLUE_FILTER5));
        SharePre.getInstance(context).setFilterReader(5);
        rltFilter.setAlpha(0.2f);
    }


    /**
     * For example, position 2 calls setColorBlueFilter2 when i is 2 and gives label 2 the
     * highlight colour, while every other label gets #000000. A position above 5 but inside the
     * list highlights its label without changing the filter. A position outside the list changes
     * no filter and resets every label.
     */
    public void setUpFilter(int position) {
        for (int i = 0; i < arrayListRL.size(); i++) {
            if (i == position) {
                if (i == 0) {
                    setColorBlueFilterDefault();
                } else if (position == 1) {
                    setColorBlueFilter1();
                } else if (position == 2) {
                    setColorBlueFilter2();
                } else if (position == 3) {
                    setColorBlueFilter3();
                } else if (position == 4) {
                    setColorBlueFilter4();
                } else if (position == 5) {
                    setColorBlueFilter5();
                }

                arrayListTV.get(i).setTextColor(Color.parseColor("#F32121"));
            } else {
                arrayListTV.get(i).setTextColor(Color.parseColor("#000000"));
            }
        }
    }

}
