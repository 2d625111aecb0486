package unnamed;

/**
 * The access key of a content section: which purchase or free-content rule opens it. NO_ONE marks
 * the sections that no such rule guards.
 */
public enum ContentAccess {
    NO_ONE,
    MASCOTS,
    BIO,
    HORO_ALTERNATIVE,
    MEANING_OF_NAME,
    MEANING_OF_NAME_LETTERS,
    PERSONALITY,
    LUCKY_DAYS,
    LUNAR_CALENDAR,
    CHILD_NAME,
    MOON_WITHOUT_COURSE,
    DREAMBOOK,
    COMPATIBILITY,
    MAGIC_BALL,
    PALMISTRY,
    MATRIX_ALEX,
    MATRIX_PYTH,
    HORO_TABS_PAGE,
    RETRO_PLANETS
}
