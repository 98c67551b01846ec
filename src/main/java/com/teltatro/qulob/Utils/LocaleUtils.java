/*
 * Keeps one chosen Locale in a static field; setLocale stores it and makes it the JVM default, and
 * updateConfig later pushes it into the application's resources.
 */
package com.teltatro.qulob.Utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Holds the app language and applies it to the application resources.
 */
public class LocaleUtils {
    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        // A null locale clears the stored value but leaves the JVM default as it was, and
        // updateConfig then does nothing.
        if (sLocale != null)
            Locale.setDefault(sLocale);
    }

    public static void updateConfig(Application app, Configuration configuration) {
        if (sLocale == null)
            return;
        // Works on a copy, so the configuration passed in is left unchanged.
        Configuration config = new Configuration(configuration);
        config.setLocale(sLocale);
        Resources res = app.getResources();
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
