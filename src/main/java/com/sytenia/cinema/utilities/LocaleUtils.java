/*
 * Reads, stores and applies the app language. setLocale applies the stored language, and
 * setNewLocale stores a new one first. Both go through updateResources, which sets the
 * process-wide default Locale, updates the context's resources and returns a context configured
 * for that language.
 */
package com.sytenia.cinema.utilities;

import android.content.Context;
import android.content.res.Configuration;

import com.sytenia.cinema.v2.application.GalaxyApplication;

import java.util.Locale;

/**
 * The app's language, "vi" or "en", kept under "language" in the default SharedPreferences, where
 * the request headers read it.
 */
public class LocaleUtils {
    public static final String LANGUAGE = "language";

    public static String getLanguage() {
        PrefUtils prefUtils = GalaxyApplication.Companion.getPrefUtils();
        return prefUtils == null ? "vi" : prefUtils.getString(LANGUAGE, "vi");
    }

    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage());
    }

    public static Context setNewLocale(Context context, String language) {
        PrefUtils prefUtils = GalaxyApplication.Companion.getPrefUtils();
        if (prefUtils != null) {
            // Without preferences the language is applied but not saved, so the next getLanguage
            // still returns the old one.
            prefUtils.putString(LANGUAGE, language);
        }
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        if (context == null) {
            return null;
        }
        Locale locale = new Locale(language);
        // Process-wide: later default-locale formatting follows the chosen language as well.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
