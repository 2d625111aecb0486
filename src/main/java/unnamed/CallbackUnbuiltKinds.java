/*
 * Runs one of four behaviours chosen by kind. Each takes its state from target and its input from
 * the single argument to invoke. Kind 4 returns a held value, and kind 5 copies styled attributes
 * onto a dots loader. Kind 8 turns a horoscope response into twelve charm items and hands them to
 * a fragment's list. Kind 22 maps a personal-number response through a mapper, using the empty
 * response when it is null. Both public fields must be set to matching values before invoke, since
 * each case casts target to its own type. An unmatched kind returns null.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyController;
import com.tellenex.core.model.MatrixNumbersListModel;
import io.appmetrica.analytics.AppMetrica;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.containers.NumerologyMasterDetailsContainer;
import com.tellenex.core.view.custom.dotsLoading.LoadingScaly;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.HoroscopeTab;
import com.tellenex.network.model.IdName;
import com.tellenex.network.model.ZodiacData;
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.OnboardFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.tellenex.core.databinding.ViewNumiaMasterDetailsContainerBinding;
import com.tellenex.core.databinding.ViewNumiaFragmentContainerBinding;
import com.tellenex.core.databinding.ViewNoContentPlaceholderBinding;
import com.tellenex.core.databinding.ItemNumerologyMatrixViewBinding;
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding;

/**
 * Kinds of unnamed/Callback (an R8-merged one-argument lambda / click listener) that nothing in the app
 * constructs any more, moved unchanged as case blocks: 4 (a result holder's value; nothing builds it), 5 (the old dots loader's attributes), 8 (the old mascots list), 22 (the personal number of the day's state, built only by
 * PersonalNumberOfDayLoader, which nothing constructs). The Kotlin screens replaced them. (6, 7 and 25 are built by
 * MainActivity and the onboarding date step: back in Callback.) OUT of the build (jwall2).
 */
public class CallbackUnbuiltKinds {
    /**
     * A byte, so only values from -128 to 127 can be stored. That range covers all four cases: 4,
     * 5, 8 and 22.
     */
    public byte kind;
    /**
     * For kinds 4, 5 and 8, this is the object the case acts on. For kind 22 it is the response
     * itself, which may be null.
     */
    public Object target;

    public final Object invoke(Object p) {
            // The shared Unit instance, returned by kinds 5 and 8, which produce no value of their
            // own.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // Case 4 returns the holder's value. The argument must be null, because Void has
                // no instances and any other object fails the cast.
                case 4: {
                    ResultHolder result = (ResultHolder) this.target;
                    Void p2 = (Void) p;
                    return result.value;
                }
                // Case 5 reads attribute indices 0 to 4 as colour, dots count, duration, dot size
                // and dot spacing. Each falls back to its default when absent; for example, a
                // missing index 1 gives 3 dots.
                case 5: {
                    LoadingScaly loadingScaly = (LoadingScaly) this.target;
                    TypedArray p2 = (TypedArray) p;
                    int defaultDuration = LoadingScaly.defaultDuration;
                    // Makes a null attribute array fail with NullPointerException before any
                    // setter is called, so the loader is left unchanged.
                    p2.getClass();
                    loadingScaly.setCOLOR(p2.getColor(0, DefaultColors.DEFAULT_COLOR));
                    loadingScaly.animationDuration = p2.getInt(2, 350);
                    loadingScaly.setDOTS_COUNT(p2.getInt(1, 3));
                    // getDimensionPixelSize returns its default as given, so 20 and 10 are used as
                    // raw pixel values without density scaling.
                    loadingScaly.setDOTS_SIZE(p2.getDimensionPixelSize(3, 20));
                    loadingScaly.setDOTS_SPACE(p2.getDimensionPixelSize(4, 10));
                    return unit;
                }
                // Case 8 takes a horoscope state. When the fragment's w() returns null, charms is
                // an empty list, but the recycler view is still given a callback at the end.
                case 8: {
                    MascotsFragment mascotsFragment = (MascotsFragment) this.target;
                    HoroscopeState horoscopeState = (HoroscopeState) p;
                    KProperty[] properties = MascotsFragment.delegatedProperties;
                    horoscopeState.getClass();
                    DataResponse dataResponse = horoscopeState.response;
                    aw2 activity = mascotsFragment.w();
                    List charms;
                    if (activity == null) {
                        charms = CollectionsKt.emptyList();
                    } else {
                        // getHoroscopeTab() may return null, and every field read from it below is
                        // null-checked the same way.
                        HoroscopeTab horoscopeTab = dataResponse.getHoroscopeTab();
                        ZodiacData zodiacData = horoscopeTab != null ? horoscopeTab.getZodiacData() : null;
                        // The mascot id defaults to 1 when the tab or its mascot is missing. The
                        // planet and element lookups apply the same fallback of 1 inline.
                        long id = 1;
                        IdName planet = dataResponse.getHoroscopeTab() != null ? dataResponse.getHoroscopeTab().getPlanet() : null;
                        // Planet, element and talisman get a tint computed from an id as their
                        // first value. The other nine charms get a fixed drawable resource in that
                        // position.
                        int planetColor = ImmutableSetBuilder.tint(activity, ZodiacCharm.PLANET_BRIGHT, planet != null ? planet.getId() : 1L);
                        IdName element = dataResponse.getHoroscopeTab() != null ? dataResponse.getHoroscopeTab().getElement() : null;
                        int elementColor = ImmutableSetBuilder.tint(activity, ZodiacCharm.ELEMENT_BRIGHT, element != null ? element.getId() : 1L);
                        IdName mascot = dataResponse.getHoroscopeTab() != null ? dataResponse.getHoroscopeTab().getMascot() : null;
                        if (mascot != null) {
                            id = mascot.getId();
                        }
                        int mascotColor = ImmutableSetBuilder.tint(activity, ZodiacCharm.MASCOT_BRIGHT, id);
                        String rulingPlanetTitle = mascotsFragment.C(R.string.symb_ruling_planet);
                        // The getClass() calls on each result of C make a null string fail with
                        // NullPointerException.
                        rulingPlanetTitle.getClass();
                        String rulingPlanetTitle2 = zodiacData != null ? zodiacData.getRulingplanet() : null;
                        String rulingPlanetDesc = zodiacData != null ? zodiacData.getRulingplanetdesc() : null;
                        // Planet, element, season and talisman pass title, zodiac value, then
                        // description. Good days, bad days, locations, numbers, colours, metal,
                        // flowers and symbols pass the empty string fourth and the zodiac value
                        // fifth.
                        CharmItem rulingPlanetCharm = new CharmItem(planetColor, "planet", rulingPlanetTitle, rulingPlanetTitle2, rulingPlanetDesc);

                        String elementTitle = mascotsFragment.C(R.string.symb_element);
                        elementTitle.getClass();
                        String elementTitle2 = zodiacData != null ? zodiacData.getElement() : null;
                        String elementDesc = zodiacData != null ? zodiacData.getElementdescription() : null;
                        CharmItem elementCharm = new CharmItem(elementColor, "element", elementTitle, elementTitle2, elementDesc);

                        String goodDaysTitle = mascotsFragment.C(R.string.symb_good_days);
                        goodDaysTitle.getClass();
                        String goodDaysDesc = "";
                        String goodDaysTitle2 = zodiacData != null ? zodiacData.getHappydays() : null;
                        // Here the happy-days value goes in the last slot and the empty string
                        // before it, which is the reverse of the planet order.
                        CharmItem goodDaysCharm = new CharmItem(R.drawable.charm_bright_lucky, "happydays", goodDaysTitle, goodDaysDesc, goodDaysTitle2);

                        String badDaysTitle = mascotsFragment.C(R.string.symb_bad_days);
                        badDaysTitle.getClass();
                        String badDaysDesc = "";
                        String badDaysTitle2 = zodiacData != null ? zodiacData.getUnhappydays() : null;
                        CharmItem badDaysCharm = new CharmItem(R.drawable.charm_bright_unlucky, "unhappydays", badDaysTitle, badDaysDesc, badDaysTitle2);

                        String seasonTitle = mascotsFragment.C(R.string.symb_season);
                        seasonTitle.getClass();
                        String seasonTitle2 = zodiacData != null ? zodiacData.getSeasonname() : null;
                        String seasonDesc = zodiacData != null ? zodiacData.getSeason() : null;
                        CharmItem seasonCharm = new CharmItem(R.drawable.charm_bright_season, "season", seasonTitle, seasonTitle2, seasonDesc);

                        String placesTitle = mascotsFragment.C(R.string.symb_locations);
                        placesTitle.getClass();
                        String placesDesc = "";
                        String placesTitle2 = zodiacData != null ? zodiacData.getLocations() : null;
                        CharmItem placesCharm = new CharmItem(R.drawable.charm_bright_location, "locations", placesTitle, placesDesc, placesTitle2);

                        String numbersTitle = mascotsFragment.C(R.string.symb_numbers);
                        numbersTitle.getClass();
                        String numbersDesc = "";
                        String numbersTitle2 = zodiacData != null ? zodiacData.getNumbers() : null;
                        CharmItem numbersCharm = new CharmItem(R.drawable.charm_bright_number, "numbers", numbersTitle, numbersDesc, numbersTitle2);

                        String colorsTitle = mascotsFragment.C(R.string.symb_colors);
                        colorsTitle.getClass();
                        String colorsDesc = "";
                        String colorsTitle2 = zodiacData != null ? zodiacData.getColor() : null;
                        CharmItem colorsCharm = new CharmItem(R.drawable.charm_bright_colors, "colors", colorsTitle, colorsDesc, colorsTitle2);

                        String metalsTitle = mascotsFragment.C(R.string.symb_metal);
                        metalsTitle.getClass();
                        String metalsDesc = "";
                        String metalsTitle2 = zodiacData != null ? zodiacData.getMetal() : null;
                        CharmItem metalsCharm = new CharmItem(R.drawable.charm_bright_metal, "metal", metalsTitle, metalsDesc, metalsTitle2);

                        String flowersTitle = mascotsFragment.C(R.string.symb_flowers);
                        flowersTitle.getClass();
                        String flowersDesc = "";
                        String flowersTitle2 = zodiacData != null ? zodiacData.getFlowers() : null;
                        CharmItem flowersCharm = new CharmItem(R.drawable.charm_bright_flowers, "flowers", flowersTitle, flowersDesc, flowersTitle2);

                        String symbolsTitle = mascotsFragment.C(R.string.symb_symbols);
                        symbolsTitle.getClass();
                        String symbolsDesc = "";
                        String symbolsTitle2 = zodiacData != null ? zodiacData.getSymbol() : null;
                        CharmItem symbolsCharm = new CharmItem(R.drawable.charm_bright_symbol, "symbol", symbolsTitle, symbolsDesc, symbolsTitle2);

                        String talismanTitle = mascotsFragment.C(R.string.symb_talisman);
                        talismanTitle.getClass();
                        // The talisman row takes its value from getMascot and its colour from the
                        // mascot id resolved earlier.
                        String talismanTitle2 = zodiacData != null ? zodiacData.getMascot() : null;
                        String talismanDesc = "";
                        // Always twelve items, in this fixed order: planet, element, good days,
                        // bad days, season, locations, numbers, colours, metal, flowers, symbols,
                        // talisman.
                        charms = CollectionsKt.listOf(new CharmItem[]{rulingPlanetCharm, elementCharm, goodDaysCharm, badDaysCharm, seasonCharm, placesCharm, numbersCharm, colorsCharm, metalsCharm, flowersCharm, symbolsCharm, new CharmItem(mascotColor, "talisman", talismanTitle, talismanTitle2, talismanDesc)});
                    }
                    // Runs on both branches. The recycler view is always given a fresh
                    // ModelsCallback holding the list, the fragment and the byte 16.
                    mascotsFragment.getBinding2().recyclerView.r0(new ModelsCallback(charms, mascotsFragment, (byte) 16));
                    return unit;
                }
                // Case 22 reverses the roles: target holds the response and the argument is the
                // mapper.
                case 22: {
                    NumberPersonalResponse numberPersonalResponse = (NumberPersonalResponse) this.target;
                    NumberPersonalMapper numberPersonalMapper = (NumberPersonalMapper) p;
                    // Makes a null mapper fail with NullPointerException before build is called.
                    numberPersonalMapper.getClass();
                    if (numberPersonalResponse == null) {
                        // A null response is replaced by the companion's EMPTY value, so build
                        // never receives null in that position.
                        numberPersonalResponse = NumberPersonalResponse.Companion.getEMPTY();
                    }
                    // Only the fourth argument carries data. The other six object arguments are
                    // null and the final int is passed as 119.
                    return NumberPersonalMapper.build(numberPersonalMapper, null, null, null, numberPersonalResponse, null, null, null, 119);
                }
            }
            // Any kind without a case, for example 6, ends here.
            return null;
    }
}
