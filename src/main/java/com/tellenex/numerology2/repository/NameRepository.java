package com.tellenex.numerology2.repository;

import android.content.Context;

import com.tellenex.numerology2.model.CompatibilityDescription;
import com.tellenex.numerology2.model.User;

import e.i.b.f.x.y;

/**
 * Russian texts of the older versions (names, numbers, horoscopes, biorhythms, compatibility),
 * read from the bundled "numerology" database. Its tables: one per card (id, value, name,
 * description); bioritm and compatibility (category, value, description) with texts by percent;
 * horoscope_compatibility (sign1, sign2, percent, description) and friend_compatibility (sign1,
 * sign2, description) by zodiac sign; china_compatibility (SINGS, DESCRIPTION, MINUSES, PROSES,
 * LOVE, MARRIAGE, BAD, FRIEND) by pair of Chinese signs; names (id, name, gender: 1 male, 0 female, description);
 * sonnik (theme, action, description) for the dream book; haircut (month 1..12, day, description) for
 * the haircut calendar; moonday (id 1..30, all, love, home, health, business) for the lunar days.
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

        public NameRepository init(Context context) {
            return getInstance(context);
        }
    }

    public String getDescription(String table, String value) {
        return texts.description(table, value);
    }

    public String get(String table, String value) {
        return getDescription(table, value);
    }

    public String getText(String table, String value) {
        return getDescription(table, value);
    }

    public String lookup(String table, String value) {
        return getDescription(table, value);
    }

    /** Whether the meaning of a name (upper case) is known. */
    public boolean containsName(String name) {
        return texts.id("meaning_of_name", name) != null;
    }

    /** The meaning of a name (upper case). */
    public String getMeaning(String name) {
        return getDescription("meaning_of_name", name);
    }

    /** The name itself when the table knows it, otherwise "". */
    public String findName(String table, String name) {
        return getName(table, name);
    }

    public String getMeaning(String table, String value) {
        return getDescription(table, value);
    }

    public String getName(String table, String value) {
        return texts.name(table, value);
    }

    /** The id of the row of value in table, or 0 when there is none. */
    public Long findId(String table, String value) {
        Long id = texts.id(table, value);
        return id == null ? 0L : id;
    }

    public String getBioritmDescription(int percent, String category) {
        return texts.byPercent("bioritm", percent, category);
    }

    public CompatibilityDescription getCompatibilityDescription(int percent, String category) {
        return new CompatibilityDescription(String.valueOf(percent), texts.byPercent("compatibility", percent, category));
    }

    /** The zodiac compatibility of two signs (female partner first), or null when unknown. */
    public CompatibilityDescription getCompatibilityDescription(String table, String sign1, String sign2) {
        String t = TextsDatabase.table(table);
        String percent = texts.queryString("SELECT percent FROM " + t + " WHERE sign1 = ? AND sign2 = ?", sign1, sign2);
        if (percent == null) {
            return null;
        }
        return new CompatibilityDescription(percent,
                texts.queryText("SELECT description FROM " + t + " WHERE sign1 = ? AND sign2 = ?", sign1, sign2));
    }

    /** The friendship text of two zodiac signs, in either order. */
    public String getFriendDescription(String sign1, String sign2) {
        return texts.queryText("SELECT description FROM friend_compatibility WHERE (sign1 = ? AND sign2 = ?) OR (sign1 = ? AND sign2 = ?)",
                sign1, sign2, sign2, sign1);
    }

    /** "male", "female", or "" for an unknown name (upper case). */
    public String getGenderByName(String name) {
        String gender = texts.queryString("SELECT gender FROM names WHERE UPPER(name) = ?", name);
        if (gender == null) {
            return "";
        }
        return "1".equals(gender.trim()) ? "male" : "female";
    }

    private int chinaScore(String column, User user1, User user2, Context context) {
        String pair1 = y.chineseZodiacName(user1, context) + " и " + y.chineseZodiacName(user2, context);
        String pair2 = y.chineseZodiacName(user2, context) + " и " + y.chineseZodiacName(user1, context);
        return texts.queryInt("SELECT " + column + " FROM china_compatibility WHERE SINGS = ? OR SINGS = ?", pair1, pair2);
    }

    public int getLoveCompatibility(User user1, User user2, Context context) {
        return chinaScore("LOVE", user1, user2, context);
    }

    public int getMarriageCompatibility(User user1, User user2, Context context) {
        return chinaScore("MARRIAGE", user1, user2, context);
    }

    public int getBadCompatibility(User user1, User user2, Context context) {
        return chinaScore("BAD", user1, user2, context);
    }

    public int getFriendCompatibility(User user1, User user2, Context context) {
        return chinaScore("FRIEND", user1, user2, context);
    }

    /**
     * The same database opened with SQLCipher, as the Chinese-compatibility page queries it; null
     * when the file is missing or SQLCipher cannot be loaded on this machine.
     */
    public net.sqlcipher.database.SQLiteDatabase getDatabase() {
        java.io.File file = texts.file();
        if (file == null) {
            return null;
        }
        try {
            net.sqlcipher.database.SQLiteDatabase.loadLibs(texts.context());
            return net.sqlcipher.database.SQLiteDatabase.openDatabase(file.getPath(), "", null,
                    net.sqlcipher.database.SQLiteDatabase.OPEN_READONLY);
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    /**
     * Every known name with its icon, for the name suggestions: keys "name" and "image" (a
     * drawable id as text, by the name's gender).
     */
    public java.util.List<java.util.HashMap<String, String>> getNameMaps() {
        return texts.nameMaps();
    }

    /** The dream book's themes, in alphabetical order. */
    public java.util.List<String> getThemes() {
        return texts.column("SELECT DISTINCT theme FROM sonnik ORDER BY theme");
    }

    /** The dream book's actions of one theme, in alphabetical order. */
    public java.util.List<String> getActions(String theme) {
        return texts.column("SELECT action FROM sonnik WHERE theme = ? ORDER BY action", theme);
    }

    /** The dream book's interpretation of an action, or "" when unknown. */
    public String interpret(String action) {
        return texts.queryText("SELECT description FROM sonnik WHERE action = ?", action);
    }

    /** The haircut text of a day (month 1..12), or null when there is none. */
    public String getDescription(int month, int day) {
        return texts.queryString("SELECT description FROM haircut WHERE month = ? AND day = ?",
                String.valueOf(month), String.valueOf(day));
    }

    /** The texts of a lunar day (1..30); each text is "" when unknown. */
    public com.tellenex.numerology2.model.Moonday getMoonday(int dayId) {
        String id = String.valueOf(dayId);
        return new com.tellenex.numerology2.model.Moonday(dayId,
                texts.queryText("SELECT \"all\" FROM moonday WHERE id = ?", id),
                texts.queryText("SELECT love FROM moonday WHERE id = ?", id),
                texts.queryText("SELECT home FROM moonday WHERE id = ?", id),
                texts.queryText("SELECT health FROM moonday WHERE id = ?", id),
                texts.queryText("SELECT business FROM moonday WHERE id = ?", id));
    }

    /**
     * The known names that start with the given text, each with "name", "gender" ("male" or
     * "female") and "image" (the drawable id of its gender's icon, as text).
     */
    public java.util.List<java.util.HashMap<String, String>> findNames(String prefix) {
        java.util.List<java.util.HashMap<String, String>> found = new java.util.ArrayList<>();
        if (prefix == null || prefix.isEmpty()) {
            return found;
        }
        String upper = prefix.toUpperCase(java.util.Locale.ROOT);
        for (java.util.HashMap<String, String> item : texts.nameMaps()) {
            String name = item.get("name");
            if (name != null && name.toUpperCase(java.util.Locale.ROOT).startsWith(upper)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The meaning of a name (upper case) as the new onboarding shows it; "" when unknown. */
    public String getNameInfo(String name) {
        return getMeaning(name);
    }

    /** The names of the given ids (in that order, unknown ids left out) with the given ratings. */
    public java.util.List<com.tellenex.numerology2.model.NameSelection> loadNames(java.util.List<Integer> ids,
                                                                                 java.util.Map<Integer, Integer> ratings) {
        java.util.List<com.tellenex.numerology2.model.NameSelection> result = new java.util.ArrayList<>();
        for (Integer id : ids) {
            com.tellenex.numerology2.model.NameSelection name = texts.nameById(id);
            if (name != null) {
                Integer rating = ratings.get(id);
                name.setRating(rating == null ? 0 : rating);
                result.add(name);
            }
        }
        return result;
    }

    /** The name as the names table knows it (id, gender, description), with the given rating; null when unknown. */
    public com.tellenex.numerology2.model.NameSelection findSelection(String name, int rating) {
        com.tellenex.numerology2.model.NameSelection found = texts.nameByName(name);
        if (found != null) {
            found.setRating(rating);
        }
        return found;
    }
}
