/*
 * Ties each screen to the destination id it opens, read through the single final field, so
 * navigation code resolves a screen only by that field and by the constant's ordinal.
 */
package unnamed;

import com.tellenex.numerology2.R;

/**
 * The screens the main activity navigates to (MainActivity.loadMessages, deep links
 * numia://navigate/<name>). Each names its destination in R.navigation.main_navigation. The
 * navigation task picks the transition by ordinal: 47 has none, 49 slides vertically.
 */
public enum HoroscopeScreenType {
    /**
     * Constant order matters: ordinals count from 0 here, so inserting, removing or reordering a
     * constant shifts every later ordinal and with it the transition chosen by number.
     */
    HOME(R.id.homeFragment),
    ONBOARDING(R.id.onboardFragment),
    ONBOARDING_CHAT(R.id.onboardChatFragment),
    CHAT(R.id.unlimitedChatFragment),
    TO_PRIVACY_AND_TERMS(R.id.privacyAndTermsFragment),
    WEB_VIEW(R.id.webViewFragment),
    DAILY_HOROSCOPES(R.id.dailyHoroscopeFragment),
    CALENDARS(R.id.calendarsFragment),
    LUNAR_CALENDAR(R.id.lunarCalendarFragment),
    LUCKY_DAYS(R.id.luckyDaysFragment),
    MOON_WITHOUT_COURSE(R.id.moonWithoutCourseFragment),
    ALTERNATIVE_HOROSCOPE(R.id.alternativeHoroscopesFragment),
    ALTERNATIVE_HOROSCOPE_CONTENT(R.id.alternativeHoroscopesContentFragment),
    NUMEROLOGY(R.id.numerologyFragment),
    NUMBER_OF(R.id.numberOfFragment),
    MATRIX_PYTHAGORAS(R.id.matrixPythagorasFragment),
    MATRIX_ALEXANDROV(R.id.matrixAlexandrovFragment),
    /**
     * These three screens share one destination id, so code that must tell them apart has to go by
     * the constant, not by destinationId.
     */
    MEANING_OF_NAME(R.id.titleAndTextContentFragment),
    MEANING_OF_NAME_LETTERS(R.id.titleAndTextContentFragment),
    PERSONALITY(R.id.titleAndTextContentFragment),
    CHILD_NAME(R.id.childNameFragment),
    COMPATIBILITY(R.id.compatibilityFragment),
    COMPATIBILITY_RESULT(R.id.compatibilityResultFragment),
    BIORYTHMS(R.id.biorythmsFragment),
    BIORITMS_ABOUT(R.id.bioritmsAboutFragment),
    MAGIC_BALL(R.id.magicBallFragment),
    SONNIK(R.id.sonnikFragment),
    MASCOTS(R.id.mascotsFragment),
    TAROT(R.id.tarotFragment),
    TAROT_DETAILS(R.id.tarotUnlockedCardFragment),
    PALMISTRY(R.id.palmistryFragment),
    PALMISTRY_RESULT(R.id.palmistryResultFragment),
    RETROGRADE_PLANET_INFO(R.id.retrogradePlanetInfoFragment),
    RETROGRADE_PLANET_STORIES(R.id.retrogradePlanetStoriesFragment),
    RESEARCH_BUY(R.id.buyResearchFragment),
    RESEARCH_CHOOSE_USER(R.id.researchChooseUserFragment),
    RESEARCH_CHOOSE_USERS_PAIR(R.id.researchChooseUsersPairFragment),
    PICK_CITY(R.id.pickCityFragment),
    RESEARCH_RESULTS(R.id.researchResultFragment),
    RESEARCH_RESULTS_NATAL(R.id.natalChartResearchResultFragment),
    RESEARCH_RESULTS_INSTANT(R.id.instantResearchResultFragment),
    EXPERT_PROFILE(R.id.expertProfileFragment),
    GALLERY(R.id.galleryFragment),
    ARTICLE(R.id.articleFragment),
    SETTINGS(R.id.settingsFragment),
    PROFILE_SETTINGS(R.id.profileFragment),
    CHOOSE_USER(R.id.chooseUserFragment),
    /**
     * Counting HOME as 0, TO_SPLASH is ordinal 47, the screen opened with no transition.
     */
    TO_SPLASH(R.id.splashFragment),
    EDIT_BIRTHDATE(R.id.onboardChooseDateFragment),
    /**
     * BUY_CURRENCY is ordinal 49, the screen that slides in vertically.
     */
    BUY_CURRENCY(R.id.buyCurrencyFragment),
    EDIT_ZODIAC(R.id.onboardZodiacFragment),
    EXPERT(R.id.expertFragment),
    NUMIA_ID(R.id.numiaIdFragment),
    CHILD_NAME_RESULT(R.id.childNameResultFragment),
    PALMISTRY_SCAN_HAND(R.id.palmistryScanHandFragment);

    /** The destination id in the main navigation graph. */
    public final int destinationId;

    /**
     * Each constant passes its own resource id once, at class load, and the final field keeps it
     * fixed from then on.
     */
    HoroscopeScreenType(int destinationId) {
        this.destinationId = destinationId;
    }
}
