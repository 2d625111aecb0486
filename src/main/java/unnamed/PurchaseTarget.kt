package unnamed

/**
 * Where a purchase or locked screen was opened from: the section, paywall or profile list that
 * sent the user there (analytics' "buy from"). NO_ONE is an opening from nowhere in particular.
 */
enum class PurchaseTarget {
    NO_ONE,
    PAYWALL,
    MASCOTS,
    BIO,
    HORO_ALTERNATIVE,
    HORO_TABS_PAGE,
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
    RETRO_PLANETS,
    TAROT,
    EXPERT,
    CALENDARS_HORO,
    CALENDARS_ALL,
    GIFTS_CALENDAR_GREETING,
    GIFTS_CALENDAR_ITEM,
    SETTINGS_ALL_PROFILES,
    SELECT_PROFILES,
}
