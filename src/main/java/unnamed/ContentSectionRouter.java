/*
 * Routes a content section to its screen. openSectionByType maps each known section to a
 * HoroscopeScreenType and a ContentAccess, then hands both to openSectionWithAccess. That method
 * checks connectivity: offline, or for a section without a screen object, it starts the screen at
 * once through the navigator's router with the Bundle the action supplies. Online, a section with
 * a screen object is launched as a ContinuationTask in the lifecycle coroutine scope held in
 * analytics. openSectionWithDefaults and openTarot are static entry points that fill in default
 * arguments or pick one of the two tarot screens.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.tellenex.core.model.AlternativeHorosRoot;
import com.tellenex.core.model.Biorhythm;
import com.tellenex.core.model.ChildNameRoot;
import com.tellenex.core.model.CompatibilityRoot;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.DreambookRoot;
import com.tellenex.core.model.Horoscopes;
import com.tellenex.core.model.Lucky;
import com.tellenex.core.model.Lunar;
import com.tellenex.core.model.MagicBallRoot;
import com.tellenex.core.model.MagicBallSpins;
import com.tellenex.core.model.MascotsRoot;
import com.tellenex.core.model.MatrixAlexandrov;
import com.tellenex.core.model.MatrixPythagor;
import com.tellenex.core.model.MeaningOfLetters;
import com.tellenex.core.model.MeaningOfName;
import com.tellenex.core.model.MoonWithoutCourse;
import com.tellenex.core.model.Numerology;
import com.tellenex.core.model.NumerologyAndMatricesRoot;
import com.tellenex.core.model.NumerologyPersonal;
import com.tellenex.core.model.PalmistryRoot;
import com.tellenex.core.model.Personality;
import com.tellenex.core.model.ResearchRoot;
import com.tellenex.core.model.TarotRoot;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ContentSectionRouter {
    /**
     * Source of the router passed to every RequestCallback.start call in this class.
     */
    public final ToolbarHost navigator;
    /**
     * Lifecycle-bound coroutine scope; openSectionWithAccess uses it only to launch the online
     * section tasks.
     */
    public final LifecycleCoroutineScope analytics;

    public ContentSectionRouter(ToolbarHost toolbarHost, LifecycleCoroutineScope analytics) {
        this.navigator = toolbarHost;
        this.analytics = analytics;
    }

    /**
     * Default-argument entry: when bit 8 of i is set the given action is replaced by
     * ValueSupplier((byte) 1), so i = 8 or 12 replaces it and i = 4 keeps it; the fallback is
     * always a fresh ValueSupplier((byte) 0).
     */
    public static void openSectionWithDefaults(ContentSectionRouter router, ContentSection section,
                         HoroscopeScreenType type, ContentAccess access, Function0 action, int i) {
        if ((i & 8) != 0) {
            action = new ValueSupplier((byte) 1);
        }
        router.openSectionWithAccess(section, type, access, action, new ValueSupplier((byte) 0));
    }

    /**
     * z true opens the TAROT screen and false opens TAROT_DETAILS; both pass no Bundle and the
     * same flag 6 to RequestCallback.start.
     */
    public static final  void openTarot(ContentSectionRouter router, boolean z) {
        ToolbarHost navigator = router.navigator;
        if (z) {
            RequestCallback.start(navigator.getRouter(), HoroscopeScreenType.TAROT, null, 6);
        } else {
            RequestCallback.start(navigator.getRouter(), HoroscopeScreenType.TAROT_DETAILS, null, 6);
        }
    }

    public final void openSectionByType(ContentSection section) {
        // A null section is ignored instead of failing.
        if (section == null) {
            return;
        }
        // The first element is the screen type to open, the second the access kind for that
        // section.
        final Pair pair;
        // Singleton sections are matched by equals first; the instanceof checks for Numerology,
        // NumerologyPersonal and Horoscopes come last, so a class-based section only reaches them
        // after every singleton check has failed.
        if (section.equals(ResearchRoot.INSTANCE)) {
            HoroscopeScreenType research = HoroscopeScreenType.RESEARCH_BUY;
            // Research opens its buy screen with ContentAccess.NO_ONE, as do Tarot, the
            // numerology-and-matrices root and both number sections.
            ContentAccess access = ContentAccess.NO_ONE;
            pair = new Pair(research, access);
        } else if (section.equals(MascotsRoot.INSTANCE)) {
            HoroscopeScreenType mascots = HoroscopeScreenType.MASCOTS;
            ContentAccess access = ContentAccess.MASCOTS;
            pair = new Pair(mascots, access);
        } else if (section.equals(Biorhythm.INSTANCE)) {
            HoroscopeScreenType ritm = HoroscopeScreenType.BIORYTHMS;
            ContentAccess access = ContentAccess.BIO;
            pair = new Pair(ritm, access);
        } else if (section.equals(AlternativeHorosRoot.INSTANCE)) {
            HoroscopeScreenType horoscope = HoroscopeScreenType.ALTERNATIVE_HOROSCOPE;
            ContentAccess access = ContentAccess.HORO_ALTERNATIVE;
            pair = new Pair(horoscope, access);
        } else if (section.equals(MeaningOfName.INSTANCE)) {
            HoroscopeScreenType meaning = HoroscopeScreenType.MEANING_OF_NAME;
            ContentAccess access = ContentAccess.MEANING_OF_NAME;
            pair = new Pair(meaning, access);
        } else if (section.equals(MeaningOfLetters.INSTANCE)) {
            HoroscopeScreenType lettersType = HoroscopeScreenType.MEANING_OF_NAME_LETTERS;
            ContentAccess access = ContentAccess.MEANING_OF_NAME_LETTERS;
            pair = new Pair(lettersType, access);
        } else if (section.equals(Personality.INSTANCE)) {
            HoroscopeScreenType personalityType = HoroscopeScreenType.PERSONALITY;
            ContentAccess access = ContentAccess.PERSONALITY;
            pair = new Pair(personalityType, access);
        } else if (section.equals(Lucky.INSTANCE)) {
            HoroscopeScreenType luckydaysType = HoroscopeScreenType.LUCKY_DAYS;
            ContentAccess access = ContentAccess.LUCKY_DAYS;
            pair = new Pair(luckydaysType, access);
        } else if (section.equals(Lunar.INSTANCE)) {
            HoroscopeScreenType lunarcalendarType = HoroscopeScreenType.LUNAR_CALENDAR;
            ContentAccess access = ContentAccess.LUNAR_CALENDAR;
            pair = new Pair(lunarcalendarType, access);
        } else if (section.equals(ChildNameRoot.INSTANCE)) {
            HoroscopeScreenType childnameType = HoroscopeScreenType.CHILD_NAME;
            ContentAccess access = ContentAccess.CHILD_NAME;
            pair = new Pair(childnameType, access);
        } else if (section.equals(MoonWithoutCourse.INSTANCE)) {
            HoroscopeScreenType moonType = HoroscopeScreenType.MOON_WITHOUT_COURSE;
            ContentAccess access = ContentAccess.MOON_WITHOUT_COURSE;
            pair = new Pair(moonType, access);
        } else if (section.equals(DreambookRoot.INSTANCE)) {
            HoroscopeScreenType sonnikType = HoroscopeScreenType.SONNIK;
            ContentAccess access = ContentAccess.DREAMBOOK;
            pair = new Pair(sonnikType, access);
        } else if (section.equals(CompatibilityRoot.INSTANCE)) {
            HoroscopeScreenType compatibilityType = HoroscopeScreenType.COMPATIBILITY;
            ContentAccess access = ContentAccess.COMPATIBILITY;
            pair = new Pair(compatibilityType, access);
        } else if (section.equals(MagicBallRoot.INSTANCE)) {
            HoroscopeScreenType ballType = HoroscopeScreenType.MAGIC_BALL;
            ContentAccess access = ContentAccess.MAGIC_BALL;
            pair = new Pair(ballType, access);
        } else if (section.equals(MagicBallSpins.INSTANCE)) {
            // MagicBallSpins shares the MAGIC_BALL screen and access with MagicBallRoot.
            HoroscopeScreenType ballspinsType = HoroscopeScreenType.MAGIC_BALL;
            ContentAccess access = ContentAccess.MAGIC_BALL;
            pair = new Pair(ballspinsType, access);
        } else if (section.equals(PalmistryRoot.INSTANCE)) {
            HoroscopeScreenType palmistryType = HoroscopeScreenType.PALMISTRY;
            ContentAccess access = ContentAccess.PALMISTRY;
            pair = new Pair(palmistryType, access);
        } else if (section.equals(TarotRoot.INSTANCE)) {
            HoroscopeScreenType tarotType = HoroscopeScreenType.TAROT;
            ContentAccess access = ContentAccess.NO_ONE;
            pair = new Pair(tarotType, access);
        } else if (section.equals(NumerologyAndMatricesRoot.INSTANCE)) {
            HoroscopeScreenType numerologyType = HoroscopeScreenType.NUMEROLOGY;
            ContentAccess access = ContentAccess.NO_ONE;
            pair = new Pair(numerologyType, access);
        } else if (section.equals(MatrixAlexandrov.INSTANCE)) {
            HoroscopeScreenType alexType = HoroscopeScreenType.MATRIX_ALEXANDROV;
            ContentAccess access = ContentAccess.MATRIX_ALEX;
            pair = new Pair(alexType, access);
        } else if (section.equals(MatrixPythagor.INSTANCE)) {
            HoroscopeScreenType alexType = HoroscopeScreenType.MATRIX_PYTHAGORAS;
            ContentAccess access = ContentAccess.MATRIX_PYTH;
            pair = new Pair(alexType, access);
        } else if (section instanceof Numerology) {
            HoroscopeScreenType numberType = HoroscopeScreenType.NUMBER_OF;
            ContentAccess access = ContentAccess.NO_ONE;
            pair = new Pair(numberType, access);
        } else if (section instanceof NumerologyPersonal) {
            HoroscopeScreenType numberType = HoroscopeScreenType.NUMBER_OF;
            ContentAccess access = ContentAccess.NO_ONE;
            pair = new Pair(numberType, access);
        } else if (section instanceof Horoscopes) {
            HoroscopeScreenType dailyhorosType = HoroscopeScreenType.DAILY_HOROSCOPES;
            ContentAccess access = ContentAccess.HORO_TABS_PAGE;
            pair = new Pair(dailyhorosType, access);
        } else
            return;

    // Unmatched sections have already returned without navigating; matched ones pass a
    // SwitchingThunk over this router and the section as the action that supplies the screen's
    // Bundle, plus a ValueSupplier((byte) 0) fallback.
    openSectionWithAccess(section, (HoroscopeScreenType) pair.getFirst(), (ContentAccess) pair.getSecond(), new SwitchingThunk(
            this, section), new ValueSupplier((byte) 0));
    }

    public final void openSectionWithAccess(ContentSection section, HoroscopeScreenType screenType, ContentAccess access, Function0 action, Function0 fallback) {
        // These getClass calls throw NullPointerException at once for a null section, screen type,
        // access or action, before any navigation starts.
        section.getClass();
        screenType.getClass();
        access.getClass();
        action.getClass();
        // z is true when the device is online; NetworkUtils reads connectivity from the
        // application context.
        boolean z = !NetworkUtils.isOffline(AppContextProvider.getContext());
        ToolbarHost navigator = this.navigator;
        if (!z) {
            // Offline, every section starts its screen directly with flag 4 and the Bundle from
            // action, skipping the screen objects below.
            RequestCallback.start(navigator.getRouter(), screenType, (Bundle) action.invoke(), 4);
            return;
        }
        // Holds the screen object for sections that load through a ContinuationTask; it stays null
        // for Research, Mascots, Biorhythm, both magic ball sections, the numerology-and-matrices
        // root, NumerologyPersonal and Horoscopes.
        Object method = null;
        if (section.equals(MeaningOfLetters.INSTANCE)) {
            method = MeaningOfLettersScreen.INSTANCE;
        } else if (section.equals(MeaningOfName.INSTANCE)) {
            method = MeaningOfNameScreen.INSTANCE;
        } else if (section.equals(Personality.INSTANCE)) {
            method = PersonalityScreen.INSTANCE;
        } else if (section.equals(Lucky.INSTANCE)) {
            method = LuckyScreen.INSTANCE;
        } else if (section.equals(MoonWithoutCourse.INSTANCE)) {
            method = MoonWithoutCourseScreen.INSTANCE;
        } else if (section.equals(Lunar.INSTANCE)) {
            method = LunarScreen.INSTANCE;
        } else if (section.equals(DreambookRoot.INSTANCE)) {
            method = DreambookScreen.INSTANCE;
        } else if (section.equals(TarotRoot.INSTANCE)) {
            method = TarotScreen.INSTANCE;
        } else if (section.equals(PalmistryRoot.INSTANCE)) {
            method = PalmistryScreen.INSTANCE;
        } else if (section.equals(CompatibilityRoot.INSTANCE)) {
            method = CompatibilityScreen.INSTANCE;
        } else if (section.equals(AlternativeHorosRoot.INSTANCE)) {
            method = AlternativeHorosScreen.INSTANCE;
        } else if (section.equals(MatrixAlexandrov.INSTANCE)) {
            method = MatrixAlexandrovScreen.INSTANCE;
        } else if (section.equals(MatrixPythagor.INSTANCE)) {
            method = MatrixPythagorScreen.INSTANCE;
        } else if (section.equals(ChildNameRoot.INSTANCE)) {
            method = ChildNameScreen.INSTANCE;
        } else if (section instanceof Numerology) {
            // Numerology builds a new screen object on each call from the section's number type,
            // unlike the singleton INSTANCE objects above.
            method = new NumerologyScreen(((Numerology) section).getNumberType());
        }
        if (method != null) {
            // The task receives the screen object, this router, the screen type and the action,
            // and runs in the analytics scope, so it is tied to that lifecycle.
            Launcher.launch(this.analytics, null, null, new ContinuationTask(method, this, screenType, action, null, (byte) 7), 3);
            return;
        }
        // Online sections with no screen object start directly, in the same way as the offline
        // path.
        RequestCallback.start(navigator.getRouter(), screenType, (Bundle) action.invoke(), 4);
    }
}
