package com.flurry.android;

/**
 * STAND-IN for Flurry's remote-config callbacks (see FlurryConfig).
 */
public interface FlurryConfigListener {
    void onFetchSuccess();

    void onFetchNoChange();

    void onFetchError(boolean isRetrying);

    void onActivateComplete(boolean isCache);
}
