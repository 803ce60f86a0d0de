package com.flurry.android;

import android.content.Context;

/**
 * STAND-IN for the Flurry analytics SDK, whose real service reports to and fetches from its own
 * servers. Building the agent only hands the app's context to FlurryConfig, whose "server" is a
 * local file. The log and crash-capture options have nothing to act on here.
 */
public final class FlurryAgent {

    public static class Builder {
        public Builder withLogEnabled(boolean logEnabled) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public void build(Context context, String apiKey) {
            FlurryConfig.getInstance().attach(context.getApplicationContext());
        }
    }
}
