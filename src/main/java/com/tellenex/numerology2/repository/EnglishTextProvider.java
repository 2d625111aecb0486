package com.tellenex.numerology2.repository;

import android.content.Context;

import com.tellenex.numerology2.model.CompatibilityDescription;

/**
 * English texts of the older versions, read from the bundled "numerology_eng" database (the same
 * tables as NameRepository's).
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

        public EnglishTextProvider forContext(Context context) {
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

    public String lookup(String table, String value) {
        return getDescription(table, value);
    }

    public String getText(String table, String value) {
        return getDescription(table, value);
    }

    /** "male", "female", or "" for an unknown name (upper case). */
    public String genderByName(String name) {
        String gender = texts.queryString("SELECT gender FROM names WHERE UPPER(name) = ?", name);
        if (gender == null) {
            return "";
        }
        return "1".equals(gender.trim()) ? "male" : "female";
    }

    /** The zodiac compatibility of two signs (female partner first), or null when unknown. */
    public CompatibilityDescription getCompatibility(String table, String sign1, String sign2) {
        String t = TextsDatabase.table(table);
        String percent = texts.queryString("SELECT percent FROM " + t + " WHERE sign1 = ? AND sign2 = ?", sign1, sign2);
        if (percent == null) {
            return null;
        }
        return new CompatibilityDescription(percent,
                texts.queryText("SELECT description FROM " + t + " WHERE sign1 = ? AND sign2 = ?", sign1, sign2));
    }

    /** The friendship text of two zodiac signs, in either order. */
    public String getFriendlyCompatibility(String sign1, String sign2) {
        return texts.queryText("SELECT description FROM friend_compatibility WHERE (sign1 = ? AND sign2 = ?) OR (sign1 = ? AND sign2 = ?)",
                sign1, sign2, sign2, sign1);
    }

    public String detect(String name) {
        return genderByName(name);
    }

    /** Every known name with its icon (keys "name" and "image"), for the name suggestions. */
    public java.util.List<java.util.HashMap<String, String>> getNameMaps() {
        return texts.nameMaps();
    }
}
