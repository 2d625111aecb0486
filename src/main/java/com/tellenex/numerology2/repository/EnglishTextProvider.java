package com.tellenex.numerology2.repository;

import android.content.Context;

import com.tellenex.numerology2.model.CompatibilityDescription;

/**
 * English texts of the older versions, read from the bundled "numerology_eng" database (same
 * layout as NameRepository's).
 */
public class EnglishTextProvider {

    public static final Companion Companion = new Companion();

    private static EnglishTextProvider instance;

    private final TextsDatabase texts;

    private EnglishTextProvider(Context context) {
        texts = new TextsDatabase(context, "numerology_eng");
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized EnglishTextProvider getInstance(Context context) {
            if (instance == null) {
                instance = new EnglishTextProvider(context);
            }
            return instance;
        }

        public EnglishTextProvider get(Context context) {
            return getInstance(context);
        }
    }

    public String getDescription(String table, String value) {
        return texts.description(table, value);
    }

    public String getDescriptionText(int percent, String category) {
        return texts.byPercent("bioritm", percent, category);
    }

    public CompatibilityDescription getCompatibilityDescription(int percent, String category) {
        return new CompatibilityDescription(String.valueOf(percent), texts.byPercent("compatibility", percent, category));
    }
}
