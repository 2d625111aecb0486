package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's languages, stored by code under LANG_ASDFA. */
public enum Language {
    RUSSIAN("ru"),
    ENGLISH("en"),
    SPANISH("es");

    /** Device languages for which the first start picks Russian. */
    public static final String[] russianLocales = {"ru", "uk", "be", "kk", "ky", "uz", "tg", "hy", "az"};

    /** What an empty, unknown or unreadable stored code gives. */
    public static final Language DEFAULT = ENGLISH;

    public static final List<Language> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String code;

    Language(String code) {
        this.code = code;
    }
}
