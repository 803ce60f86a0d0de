package com.flurry.sdk;

import android.view.ViewGroup;

/**
 * STAND-IN for an internal listener type of the Flurry SDK, with the members that the app's ad
 * screen calls: the ad events of one ad space, as core.AdManager reports them.
 */
public interface kt {
    /** An interstitial event for the space: 0 opened, 1 closed. */
    void a(String space, int event);

    /** The ad view of the space was put into the group. */
    void a(String space, ViewGroup viewGroup);

    /** The ad screen was cancelled. */
    void a();

    /** The ad failed to load. */
    void b();

    /** The ad was shown. */
    void c();
}
