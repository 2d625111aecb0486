/*
 * Turns content sections, numerology results and alternative horoscope responses into dashboard
 * item models. A static initializer gets the app Resources from the shared context component and
 * fills lookup maps from each section to its title, description and icon resources, plus parallel
 * arrays for the five number kinds. buildSection joins the three maps into one item.
 * buildVisibleSection filters sections against the server dashboard lines before delegating to it,
 * and buildNumberSection builds a numbers block followed by the two matrix sections. The context
 * component must be set before this class is first touched, because class initialization reads it
 * exactly once.
 */
package unnamed;

import android.content.res.Resources;

import com.tellenex.core.model.AlternativeHorosRoot;
import com.tellenex.core.model.AlternativeHoroscopeModel;
import com.tellenex.core.model.Biorhythm;
import com.tellenex.core.model.ChildNameRoot;
import com.tellenex.core.model.CompatibilityRoot;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.DreambookRoot;
import com.tellenex.core.model.ExpertRoot;
import com.tellenex.core.model.Lucky;
import com.tellenex.core.model.Lunar;
import com.tellenex.core.model.MagicBallRoot;
import com.tellenex.core.model.MascotsRoot;
import com.tellenex.core.model.MatrixAlexandrov;
import com.tellenex.core.model.MatrixPythagor;
import com.tellenex.core.model.MeaningOfLetters;
import com.tellenex.core.model.MeaningOfName;
import com.tellenex.core.model.MoonWithoutCourse;
import com.tellenex.core.model.Numerology;
import com.tellenex.core.model.NumerologyAndMatricesRoot;
import com.tellenex.core.model.PalmistryRoot;
import com.tellenex.core.model.Personality;
import com.tellenex.core.model.ResearchRoot;
import com.tellenex.core.model.TarotRoot;
import com.tellenex.network.model.DashboardLine;
import com.tellenex.network.model.dashboardPage.AlternativeHoroscopeItem;
import com.tellenex.network.model.dashboardPage.AlternativeHoroscopesResponse;
import com.tellenex.numerology2.R;

import com.tellenex.core.model.DashboardItemContent;
import com.tellenex.core.model.DashboardItemModel;
import com.tellenex.core.model.DashboardItemType;
import com.tellenex.core.model.NumerologyType;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, so it serves as a holder of lookup tables and builder functions and
 * is never instantiated.
 */
public abstract class DashboardSections {
    /**
     * Resolved once during class initialization and reused by buildSection, buildHeader and
     * buildNumberSection.
     */
    public static final Resources resources;
    /**
     * All three section maps are keyed by the singleton section objects and have the same twenty
     * keys, so a lookup succeeds in one map exactly when it succeeds in the others.
     */
    public static final Map<ContentSection, Integer> sectionTitles;
    public static final Map<ContentSection, Integer> sectionDescriptions;
    public static final Map<ContentSection, Integer> sectionIcons;
    /**
     * Indexed by the position of a result in the list given to buildNumberSection, not by its
     * kind, so that list must come in this order and hold at most five entries.
     */
    public static final Integer[] numberTitles;
    /**
     * Runs parallel to numberTitles: the entry at the same index describes the same number.
     */
    public static final Integer[] numberDescriptions;

    static {
        final ContextComponent component = ContextComponentHolder.contextComponent;
        // A missing component makes the static initializer throw, so class initialization fails
        // and no member of this class becomes usable.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
            // Never reached, because the intrinsic always throws; the throw tells the compiler
            // this branch does not fall through.
            throw null;
        }
        resources = component.context().getResources();

        // MapsKt.mapOf keeps insertion order, and a repeated key would keep only its last value.
        sectionTitles = MapsKt.mapOf(new Pair[]{
                new Pair<>(MatrixAlexandrov.INSTANCE, R.string.matrix_alexandrov),
                new Pair<>(MatrixPythagor.INSTANCE, R.string.matrix_pythagoras),
                new Pair<>(NumerologyAndMatricesRoot.INSTANCE, R.string.numerology),
                new Pair<>(AlternativeHorosRoot.INSTANCE, R.string.alternative_horoscopes),
                new Pair<>(MascotsRoot.INSTANCE, R.string.mascots),
                new Pair<>(MeaningOfName.INSTANCE, R.string.meaning_of_name),
                new Pair<>(MeaningOfLetters.INSTANCE, R.string.meaning_of_name_letters),
                new Pair<>(Personality.INSTANCE, R.string.your_personality),
                new Pair<>(ChildNameRoot.INSTANCE, R.string.child_name),
                new Pair<>(Biorhythm.INSTANCE, R.string.biorythms),
                new Pair<>(Lucky.INSTANCE, R.string.lucky_days),
                new Pair<>(Lunar.INSTANCE, R.string.lunar_calendar),
                new Pair<>(MoonWithoutCourse.INSTANCE, R.string.holostoi_hod_luni),
                new Pair<>(DreambookRoot.INSTANCE, R.string.dream_book),
                new Pair<>(CompatibilityRoot.INSTANCE, R.string.compatibillity),
                new Pair<>(MagicBallRoot.INSTANCE, R.string.magic_ball_of_fate),
                new Pair<>(TarotRoot.INSTANCE, R.string.tarot),
                new Pair<>(PalmistryRoot.INSTANCE, R.string.palmistry),
                new Pair<>(ResearchRoot.INSTANCE, R.string.dashboard_research),
                new Pair<>(ExpertRoot.INSTANCE, R.string.expert_dashboard_title)
        });

        sectionDescriptions = MapsKt.mapOf(new Pair[]{
                new Pair<>(MatrixAlexandrov.INSTANCE,  R.string.matrix_alexandrov_description),
                new Pair<>(MatrixPythagor.INSTANCE,  R.string.matrix_pythagoras_description),
                new Pair<>(NumerologyAndMatricesRoot.INSTANCE, R.string.dashboard_numerology_descr),
                new Pair<>(AlternativeHorosRoot.INSTANCE,  R.string.description_alternative_horoscopes),
                new Pair<>(MascotsRoot.INSTANCE,  R.string.description_dashboard_mascots),
                new Pair<>(MeaningOfName.INSTANCE,  R.string.description_meaning_of_name),
                new Pair<>(MeaningOfLetters.INSTANCE,  R.string.description_meaning_of_name_letters),
                new Pair<>(Personality.INSTANCE,  R.string.description_your_personality),
                new Pair<>(ChildNameRoot.INSTANCE,  R.string.description_child_name),
                new Pair<>(Biorhythm.INSTANCE,  R.string.dashboard_bio_descr),
                new Pair<>(Lucky.INSTANCE,  R.string.description_lucky_days),
                new Pair<>(Lunar.INSTANCE,  R.string.description_lunar_calendar),
                new Pair<>(MoonWithoutCourse.INSTANCE,  R.string.description_holostoi_hod_luni),
                new Pair<>(DreambookRoot.INSTANCE,  R.string.description_dream_book),
                new Pair<>(CompatibilityRoot.INSTANCE,  R.string.description_compatibillity),
                new Pair<>(MagicBallRoot.INSTANCE,  R.string.description_magic_ball_of_fate),
                new Pair<>(TarotRoot.INSTANCE,  R.string.description_tarot),
                new Pair<>(PalmistryRoot.INSTANCE,  R.string.description_palmistry),
                new Pair<>(ResearchRoot.INSTANCE,  R.string.dashboard_research_descr),
                new Pair<>(ExpertRoot.INSTANCE,  R.string.expert_dashboard_subtitle)
        });
        // Both matrix sections share the same drawable, so they are told apart only by their title
        // and description.
        sectionIcons = MapsKt.mapOf(new Pair[]{new Pair<>(MatrixAlexandrov.INSTANCE,  R.drawable.ic_dashboard_matrix),
                new Pair<>(MatrixPythagor.INSTANCE,  R.drawable.ic_dashboard_matrix),
                new Pair<>(NumerologyAndMatricesRoot.INSTANCE, R.drawable.ic_dashboard_numerology),
                new Pair<>(AlternativeHorosRoot.INSTANCE, R.drawable.alternative_horo),
                new Pair<>(MascotsRoot.INSTANCE,  R.drawable.ic_dashboard_mascots),
                new Pair<>(MeaningOfName.INSTANCE,  R.drawable.meaning_of_name),
                new Pair<>(MeaningOfLetters.INSTANCE,  R.drawable.meaning_of_letters),
                new Pair<>(Personality.INSTANCE,  R.drawable.your_personality),
                new Pair<>(ChildNameRoot.INSTANCE,  R.drawable.child_name),
                new Pair<>(Biorhythm.INSTANCE,  R.drawable.dashboard_biorythms),
                new Pair<>(Lucky.INSTANCE,  R.drawable.lucky_day_img),
                new Pair<>(Lunar.INSTANCE,  R.drawable.lunar_calendar),
                new Pair<>(MoonWithoutCourse.INSTANCE,  R.drawable.holostoi_hod_luni),
                new Pair<>(DreambookRoot.INSTANCE,  R.drawable.dream_book),
                new Pair<>(CompatibilityRoot.INSTANCE,  R.drawable.compatibility),
                new Pair<>(MagicBallRoot.INSTANCE,  R.drawable.ball_of_fate),
                new Pair<>(TarotRoot.INSTANCE,  R.drawable.tarot),
                new Pair<>(PalmistryRoot.INSTANCE,  R.drawable.palmistry),
                new Pair<>(ResearchRoot.INSTANCE,  R.drawable.ic_dashboard_researches),
                new Pair<>(ExpertRoot.INSTANCE,  R.drawable.dashboard_expert)
        });
        numberTitles = new Integer[]{
                R.string.number_of_person,
                R.string.personal_number,
                R.string.number_of_name,
                R.string.number_of_soul,
                R.string.number_of_fate
        };
        numberDescriptions = new Integer[]{
                R.string.number_of_person_description,
                R.string.personal_number_description,
                R.string.number_of_name_description,
                R.string.number_of_soul_description,
                R.string.number_of_fate_description
        };
    }

    // Returns null when the section has no title, description or icon registered.
    public static DashboardItemModel buildSection(ContentSection section) {
        // The section key becomes the item's identifier in the returned model.
        final String key = section.getKey();
        // The lookups are nested, so a section missing from any one of the three maps yields null
        // rather than a partly filled item.
        final Integer titleRes = DashboardSections.sectionTitles.get(section);
        if (titleRes != null) {
            final String title = resources.getString(titleRes);
            final Integer descriptionRes = sectionDescriptions.get(section);
            if (descriptionRes != null) {
                final String description = resources.getString(descriptionRes.intValue());
                final Integer icon = DashboardSections.sectionIcons.get(section);
                if (icon != null) {
                    // All items built here carry an icon as content and the plain Content item
                    // type.
                    return new DashboardItemModel(section, key, title,
                            description, new DashboardItemContent.Icon(icon), DashboardItemType.Content.INSTANCE);
                }
            }
        }
        return null;
    }

    /**
     * The argument is a string resource id, not a count; the resolved text becomes a title row
     * through the companion factory.
     */
    public static DashboardItemModel buildHeader(int num) {
        final String title = resources.getString(num);
        return DashboardItemModel.Companion.createTitle(title);
    }

    public static final DashboardItemModel buildVisibleSection(DashboardState state, ArrayList<DashboardLine> dashboard, ContentSection section) {
        // The expert and research sections are never produced here, even when the server lists
        // them.
        if (Intrinsics.areEqual(section, ExpertRoot.INSTANCE)) {
            return null;
        }
        if (Intrinsics.areEqual(section, ResearchRoot.INSTANCE)) {
            return null;
        }
        // The first line whose type equals the section key counts as a match. Only whether one
        // exists matters; its contents are discarded.
        DashboardLine match = null;
        for (DashboardLine item : dashboard) {
            if (Intrinsics.areEqual(item.getType(), section.getKey())) {
                match = item;
                break;
            }
        }
        if (match == null) {
            return null;
        }
        // Can still return null if the section lacks an entry in any of the lookup maps.
        return buildSection(section);
    }

    /**
     * Produces one model per AlternativeHoroscopeType entry, in declaration order; for thirteen
     * entries the list has thirteen models.
     */
    public static ArrayList buildAlternativeHoroscopes(AlternativeHoroscopesResponse ahResponse, CallbackDispatcher singletonCallbackDispatcher) {
        // Acts as a null check: a null response throws NullPointerException before any work is
        // done.
        ahResponse.getClass();
        final ArrayList list = new ArrayList();
        final AlternativeHoroscopeType[] types = AlternativeHoroscopeType.getEntries().toArray(new AlternativeHoroscopeType[0]);
        for (AlternativeHoroscopeType ahType : types) {
            // Resources are fetched again from the context component on each pass instead of using
            // the static field, so this path fails with the same exception when the component is
            // unset.
            final ContextComponent component = ContextComponentHolder.contextComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                throw null;
            }
            final Resources resources = component.context().getResources();
            final Triple triple;
            // Chooses the resources and response field by ordinal, so the cases depend on the
            // enum's declaration order. For example, ordinal 1 pairs the east title and
            // description with getChinese(). Reordering the enum would attach texts to the wrong
            // horoscope.
            switch ((ahType).ordinal()) {
                case 0:
                    triple = new Triple(R.string.alternative_zodiac, R.string.alternative_zodiac_description, ahResponse.getZodiac());
                    break;
                case 1:
                    triple = new Triple(R.string.alternative_east, R.string.alternative_east_description, ahResponse.getChinese());
                    break;
                case 2:
                    triple = new Triple(R.string.alternative_turk, R.string.alternative_turk_description, ahResponse.getTurk());
                    break;
                case 3:
                    triple = new Triple(R.string.alternative_slavic, R.string.alternative_slavic_description, ahResponse.getSlavic());
                    break;
                case 4:
                    triple = new Triple(R.string.alternative_maya, R.string.alternative_maya_description, ahResponse.getMayan());
                    break;
                case 5:
                    triple = new Triple(R.string.alternative_zoroastrian, R.string.alternative_zoroastrian_description, ahResponse.getZoroastrian());
                    break;
                case 6:
                    triple = new Triple(R.string.alternative_japan, R.string.alternative_japan_description, ahResponse.getJapan());
                    break;
                case 7:
                    triple = new Triple(R.string.alternative_druid, R.string.alternative_druid_description, ahResponse.getDruids());
                    break;
                case 8:
                    triple = new Triple(R.string.alternative_flower, R.string.alternative_flower_description, ahResponse.getFlower());
                    break;
                case 9:
                    triple = new Triple(R.string.alternative_indian, R.string.alternative_indian_description, ahResponse.getIndian());
                    break;
                case 10:
                    triple = new Triple(R.string.alternative_greece, R.string.alternative_greece_description, ahResponse.getGreek());
                    break;
                case 11:
                    triple = new Triple(R.string.alternative_indean, R.string.alternative_indean_description, ahResponse.getIndean());
                    break;
                case 12:
                    triple = new Triple(R.string.alternative_viking, R.string.alternative_viking_description, ahResponse.getViking());
                    break;
                // Any entry beyond the thirteen handled ordinals makes the whole method return
                // null, not a partial list.
                default:
                    Checks.noWhenBranchMatched();
                    return null;
            }
            // The Triple holds boxed values, so the resource ids are unboxed through Number before
            // they are resolved.
            final int titleRes = ((Number) triple.getFirst()).intValue();
            final int descRes = ((Number) triple.getSecond()).intValue();
            final AlternativeHoroscopeItem ahItem = (AlternativeHoroscopeItem) triple.getThird();
            final String horoscopeTitle = resources.getString(titleRes);
            // These getClass calls act as null checks on the resolved strings.
            horoscopeTitle.getClass();

            final String horoscopeDescription = resources.getString(descRes);
            horoscopeDescription.getClass();
            // Value, description and id come straight from the response item, so a null item for a
            // type throws here.
            final String val = ahItem.getValue();
            final String description = ahItem.getDescription();
            // The dispatcher maps the id and a type key to the path string; every type except
            // ZOROASTRIAN uses its lowercase enum name, for example JAPAN gives "japan".
            final Integer idItem = ahItem.getId();
            // The zoroastrian horoscope uses a shortened key instead of its lowercase name
            final String path = (String) singletonCallbackDispatcher.invoke(idItem, ahType == AlternativeHoroscopeType.ZOROASTRIAN ? "zoro" : ahType.name().toLowerCase(Locale.ROOT));
            // valueOf needs a model type constant with exactly the same name as the enum entry,
            // otherwise it throws IllegalArgumentException.
            list.add(new AlternativeHoroscopeModel(AlternativeHoroscopeModel.Type.valueOf(ahType.name()), horoscopeTitle, horoscopeDescription, val, description, path));
        }
        return list;
    }

    /**
     * When renew is true, only the number items and the two matrix sections are returned, without
     * headers or spacer. With renew false and five results the list is: header, five number items,
     * spacer, matrix header, Pythagoras, Alexandrov, ten items in all.
     */
    public static List buildNumberSection(List data, boolean renew) {
        // Fails fast with NullPointerException when data is null.
        data.getClass();
        final List<DashboardItemModel> list = new ArrayList();
        if (!renew) {
            list.add(buildHeader(R.string.lucky_numbers));
        }
        int index = 0;
        for (Object item : data) {
            int nextIndex = index + 1;
            // The index can only be negative after the int counter wraps past its maximum, and
            // this guard turns that into an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NumberResult numberResult = (NumberResult) item;
            // The numerology section built from each result's kind and value supplies the item's
            // identifier through its key.
            final Numerology numerology = new Numerology(numberResult.kind, numberResult.value);
            // The content type is picked by the ordinal of the result's kind, so the kind enum and
            // NumerologyType must declare their constants in the same order.
            list.add(new DashboardItemModel(numerology, numerology.getKey(),
                    resources.getString(DashboardSections.numberTitles[index]),
                    resources.getString(DashboardSections.numberDescriptions[index].intValue()),
                    new DashboardItemContent.Number(NumerologyType.values()[numberResult.kind.ordinal()], numberResult.value), DashboardItemType.Content.INSTANCE));
            index = nextIndex;
        }
        if (!renew) {
            list.add(DashboardItemModel.Companion.createSpace());
        }
        if (!renew) {
            list.add(buildHeader(R.string.matrix));
        }
        // Both matrix sections have entries in all three lookup maps, so these calls return items,
        // Pythagoras first and Alexandrov second.
        list.add(buildSection(MatrixPythagor.INSTANCE));
        list.add(buildSection(MatrixAlexandrov.INSTANCE));
        // Returns a read-only copy of the accumulated list.
        return CollectionsKt.toList(list);
    }
}
