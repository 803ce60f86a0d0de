package com.flurry.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * STAND-IN for Flurry's remote config. Its "server" is the file flurry_config.properties in the
 * app's files folder (Context.getFilesDir()): one key=value a line, values as the server would send
 * them. fetchConfig reads it (no file: onFetchError; the values already current: onFetchNoChange),
 * activateConfig makes the fetched values current (onActivateComplete), getString reads the current
 * values. Callbacks come on the main thread. A newly registered listener replaces the previous one;
 * unregisterListener removes it, and callbacks then due go to no one.
 */
public final class FlurryConfig {
    public static final String FILE_NAME = "flurry_config.properties";

    private static FlurryConfig instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private FlurryConfigListener listener;
    private Properties fetched;
    private Properties current = new Properties();

    public static synchronized FlurryConfig getInstance() {
        if (instance == null) {
            instance = new FlurryConfig();
        }
        return instance;
    }

    /** A new app process starts with no current values. */
    void attach(Context appContext) {
        if (context != appContext) {
            context = appContext;
            fetched = null;
            current = new Properties();
        }
    }

    public void registerListener(FlurryConfigListener listener) {
        this.listener = listener;
    }

    public void unregisterListener(FlurryConfigListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void fetchConfig() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                Properties properties = new Properties();
                try (InputStream in = new FileInputStream(new File(context.getFilesDir(), FILE_NAME))) {
                    properties.load(in);
                } catch (IOException e) {
                    listener.onFetchError(false);
                    return;
                }
                if (properties.equals(current)) {
                    listener.onFetchNoChange();
                    return;
                }
                fetched = properties;
                listener.onFetchSuccess();
            }
        });
    }

    public boolean activateConfig() {
        if (fetched == null) {
            return false;
        }
        current = fetched;
        fetched = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onActivateComplete(false);
                }
            }
        });
        return true;
    }

    public String getString(String key, String defaultValue) {
        return current.getProperty(key, defaultValue);
    }
}
