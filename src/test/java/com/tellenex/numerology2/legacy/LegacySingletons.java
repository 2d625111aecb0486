package com.tellenex.numerology2.legacy;

import java.lang.reflect.Field;

/**
 * The older screens keep their databases and settings in process-wide singletons bound to the
 * first application; each Robolectric test has an application (and data folder) of its own.
 */
public final class LegacySingletons {

    private static final String[][] FIELDS = {
            {"com.tellenex.numerology2.repository.NameRepository", "instance"},
            {"com.tellenex.numerology2.repository.EnglishTextProvider", "instance"},
            {"com.tellenex.database.UsersDatabaseOld", "sInstance"},
            {"com.tellenex.numerology2.UserDbHelper", "sInstance"},
            {"com.tellenex.database.UsersDatabaseOldEng", "sInstance"},
            {"com.tellenex.numerology2.settings.AppSettings", "instance"},
            {"app.numerology.common.manager.AdsManager", "instance"},
    };

    private LegacySingletons() {
    }

    public static void reset() {
        for (String[] f : FIELDS) {
            try {
                Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
