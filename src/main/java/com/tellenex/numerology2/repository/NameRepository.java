package com.tellenex.numerology2.repository;

import android.content.Context;

import com.tellenex.numerology2.model.CompatibilityDescription;

/**
 * Russian texts of the older versions (names, numbers, horoscopes, biorhythms, compatibility),
 * read from the bundled "numerology" database.
 */
public class NameRepository {

    public static final Companion Companion = new Companion();

    private static NameRepository instance;

    private final TextsDatabase texts;

    private NameRepository(Context context) {
        texts = new TextsDatabase(context, "numerology");
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized NameRepository getInstance(Context context) {
            if (instance == null) {
                instance = new NameRepository(context);
            }
            return instance;
        }

        public NameRepository get(Context context) {
            return getInstance(context);
        }
    }

    public String getDescription(String table, String value) {
        return texts.description(table, value);
    }

    public String getMeaning(String table, String value) {
        return getDescription(table, value);
    }

    public String getName(String table, String value) {
        return texts.name(table, value);
    }

    public Long findId(String table, String value) {
        return texts.id(table, value);
    }

    public String getBioritmDescription(int percent, String category) {
        return texts.byPercent("bioritm", percent, category);
    }

    public CompatibilityDescription getCompatibilityDescription(int percent, String category) {
        return new CompatibilityDescription(String.valueOf(percent), texts.byPercent("compatibility", percent, category));
    }
}
