/*
 * Fills an Epoxy controller with the horoscope dashboard. invoke merges the server's dashboard
 * lines with a fixed local set and resolves each line's type to a ContentSection by reflection
 * over the section subclasses. DashboardSections turns those sections into item models, which are
 * sorted (only when numerology is nested), filtered and de-duplicated by id, then counted to size
 * the RecyclerView layout. A user-info header, spacings and one card per item follow. The state,
 * fragment, user data and two numbers come through the constructor, and the controller comes as
 * invoke's argument; the context and billing component holders must be initialised before invoke
 * runs.
 */
package unnamed;

import android.content.res.Resources;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.model.AlternativeHorosRoot;
import com.tellenex.core.model.Biorhythm;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.DashboardItemContent;
import com.tellenex.core.model.ExpertRoot;
import com.tellenex.core.model.MascotsRoot;
import com.tellenex.core.model.NumerologyAndMatricesRoot;
import com.tellenex.core.model.PalmistryRoot;
import com.tellenex.core.model.ResearchRoot;
import com.tellenex.core.model.TarotRoot;
import com.tellenex.network.model.DashboardLine;
import com.tellenex.numerology2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.text.StringsKt;

/**
 * One function object with two behaviours chosen by kind: 0 builds the horoscope dashboard models,
 * 1 (now unnamed/ComposeWrapContentPlacement, out) places a measured item. The meaning of first, second, third and the two numbers depends on
 * kind.
 */
public final class DashboardBuilder implements ValueFunction {
    /**
     * The only constructor shown sets 0, and invoke returns null for any other value.
     */
    public final byte kind;
    public final Object first;
    /**
     * For kind 0, passed unchanged to EpoxyBinder.setupLayout.
     */
    public final int firstNumber;
    public final Object second;
    /**
     * For kind 0, becomes the user-info header model's position.
     */
    public final int secondNumber;
    public final Object third;

    /**
     * Maps kind 0's inputs onto the generic fields: first is the HomeState, second the fragment
     * and third the BiorhythmData whose name and birth data fill the header.
     */
    public DashboardBuilder(HomeState horoscopeState, HoroscopesDashboardFragment horoscopesDashboardFragment, int i, BiorhythmData biorhythmData, int i2) {
        this.kind = 0;
        this.first = horoscopeState;
        this.second = horoscopesDashboardFragment;
        this.firstNumber = i;
        this.third = biorhythmData;
        this.secondNumber = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        int secondNumber = this.secondNumber;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                HomeState horoscopeState = (HomeState) first;
                HoroscopesDashboardFragment fragment = (HoroscopesDashboardFragment) second;
                BiorhythmData user = (BiorhythmData) third;
                EpoxyController epoxy = (EpoxyController) obj;
                ContextComponent component = ContextComponentHolder.contextComponent;
                // The holder is set elsewhere; reading it before then throws an
                // UninitializedPropertyAccessException, and the throw null after the helper is
                // never reached.
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                android.content.Context context = component.context();
                // The dashboard's lines as the server sends them (none without a dashboard tab).
                List horoscopes = horoscopeState.getData().getDashboardTab() != null ? horoscopeState.getData().getDashboardTab().getAll() : CollectionsKt.emptyList();
                // Copying matters because the fixed lines below are appended: the state's list is
                // left untouched, and the immutable empty list from a missing dashboard tab
                // becomes writable.
                ArrayList<DashboardLine> horoscopeLines = new ArrayList<>(horoscopes);
                // Eight local lines go after the server's, so each of these types is resolved
                // below even when the server omits it. If the server also sends one of these
                // types, both lines stay and any duplicate models are removed later by id.
                horoscopeLines.add(new DashboardLine("tarot", false, false));
                horoscopeLines.add(new DashboardLine("research", true, false));
                horoscopeLines.add(new DashboardLine("mascots", true, false));
                horoscopeLines.add(new DashboardLine("numerology", false, false));
                horoscopeLines.add(new DashboardLine("compatibility_section", false, false));
                horoscopeLines.add(new DashboardLine("palmistry_section", false, false));
                horoscopeLines.add(new DashboardLine("pyth", true, false));
                horoscopeLines.add(new DashboardLine("alex", true, false));
                Resources resources = DashboardSections.resources;
                List numerology = horoscopeState.getNumerology();
                Boolean nestedNumerology = horoscopeState.getData().getNestedNumerology();
                // When the server sends no nestedNumerology value, the combined
                // numerology-and-matrices section is used.
                boolean nested = true;
                if (nestedNumerology != null) {
                    nested = nestedNumerology.booleanValue();
                }
                // buildVisibleSection does not read the dashboard page's state.
                DashboardState state = null;
                // Holds the fixed sections first, then one entry per line; buildVisibleSection
                // results and unmatched lines can be null here.
                ArrayList items = new ArrayList<>();
                items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, TarotRoot.INSTANCE));
                items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, PalmistryRoot.INSTANCE));
                items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, AlternativeHorosRoot.INSTANCE));
                items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, ResearchRoot.INSTANCE));
                items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, MascotsRoot.INSTANCE));
                if (nested) {
                    items.add(DashboardSections.buildVisibleSection(state, horoscopeLines, NumerologyAndMatricesRoot.INSTANCE));
                } else {
                    // The dashboard has no title rows (it builds cards and spaces only): the numbers and the two
                    // matrices without the numerology screen's headers.
                    items.addAll(DashboardSections.buildNumberSection(numerology, !nested));
                }
                // One entry per dashboard line, in line order, so server and local lines keep
                // their relative order when nothing is sorted.
                ArrayList lineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(horoscopeLines, 10));
                for (DashboardLine line : horoscopeLines) {
                    String type = line.getType();
                    Iterable subclasses = ContentSection.Companion.getSubclasses();
                    ContentSection section;
                    // A null subclass list resolves every line to no section.
                    if (subclasses != null) {
                        // first look among the object instances of the section subclasses
                        ArrayList objectInstances = new ArrayList<>();
                        // First pass: only object declarations, which need no construction, are
                        // compared. The key must equal the type exactly, and the first match in
                        // subclass order wins.
                        for (KClass sectionClass : (Iterable<KClass>) subclasses) {
                            ContentSection instance = (ContentSection) sectionClass.getObjectInstance();
                            if (instance != null) {
                                objectInstances.add(instance);
                            }
                        }
                        Iterator it = objectInstances.iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!Intrinsics.areEqual(((ContentSection) match).getKey(), type));
                        section = (ContentSection) match;
                        // Fallback: every concrete subclass is materialised, reusing object
                        // instances and constructing the others. This repeats for each line the
                        // first pass could not match.
                        if (section == null) {
                            // otherwise instantiate every concrete subclass and compare keys
                            ArrayList concreteClasses = new ArrayList<>();
                            for (Object candidate : subclasses) {
                                if (!((KClass) candidate).isAbstract() && !((KClass) candidate).isSealed()) {
                                    concreteClasses.add(candidate);
                                }
                            }
                            ArrayList createdSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(concreteClasses, 10));
                            for (KClass sectionClass : (ArrayList<KClass>) concreteClasses) {
                                ContentSection created = (ContentSection) sectionClass.getObjectInstance();
                                if (created == null) {
                                    // Selects the one constructor whose parameters are all
                                    // optional, or that has none. A constructor with any required
                                    // parameter is skipped; a second qualifying constructor clears
                                    // the choice. For example, constructors () and (x: Int = 0)
                                    // both qualify, so none is chosen.
                                    Iterator constructors = ((Iterable) sectionClass.getConstructors()).iterator();
                                    Object singleNoArgConstr = null;
                                    boolean found = false;
                                    search:
                                    while (true) {
                                        if (!constructors.hasNext()) {
                                            if (!found) {
                                                singleNoArgConstr = null;
                                            }
                                            break;
                                        }
                                        Object candidateConstructor = constructors.next();
                                        List parameters = ((KFunction) candidateConstructor).getParameters();
                                        if (parameters == null || !parameters.isEmpty()) {
                                            Iterator parameterIterator = parameters.iterator();
                                            while (parameterIterator.hasNext()) {
                                                if (!((KParameter) parameterIterator.next()).isOptional()) {
                                                    continue search;
                                                }
                                            }
                                        }
                                        if (found) {
                                            singleNoArgConstr = null;
                                            break;
                                        }
                                        singleNoArgConstr = candidateConstructor;
                                        found = true;
                                    }
                                    KFunction constructor = (KFunction) singleNoArgConstr;
                                    // With zero or several qualifying constructors,
                                    // DiagnosticsTask receives the class and message; if that call
                                    // returns, invoke returns null and the controller stays partly
                                    // built.
                                    if (constructor == null) {
                                        DiagnosticsTask.throwIllegalArgumentConcat(sectionClass, "", "Class should have a single no-arg constructor: ");
                                        return null;
                                    }
                                    // An empty argument map lets every optional parameter take its
                                    // default value.
                                    created = (ContentSection) constructor.callBy(MapsKt.emptyMap());
                                }
                                createdSections.add(created);
                            }
                            Iterator it3 = createdSections.iterator();
                            Object createdMatch;
                            do {
                                if (!it3.hasNext()) {
                                    createdMatch = null;
                                    break;
                                }
                                createdMatch = it3.next();
                            } while (!StringsKt.equals(((ContentSection) createdMatch).getKey(), type, false));
                            section = (ContentSection) createdMatch;
                        }
                    } else {
                        section = null;
                    }
                    // Lines whose type matches no section keep a null slot, which the filter after
                    // sorting removes.
                    lineItems.add(section != null ? DashboardSections.buildVisibleSection(state, horoscopeLines, section) : null);
                }
                items.addAll(lineItems);
                if (nested) {
                    // Only the nested layout is reordered, by the key DispatchFunction mode 4
                    // extracts. Kotlin's sortWith on a list is stable, so items with equal keys
                    // keep their insertion order. Otherwise items stay as fixed sections, number
                    // items, then line items.
                    CollectionsKt.sortWith(items, ComparisonsKt.compareBy(new Function1[]{new DispatchFunction((byte) 4)}));
                }
                // Sections that are not shown (null) are dropped here, after the sort.
                List sortedItems = CollectionsKt.filterNotNull(items);
                ArrayList visibleItems = new ArrayList<>();
                for (Object item : sortedItems) {
                    com.tellenex.core.model.DashboardItemModel dashboardItem = (com.tellenex.core.model.DashboardItemModel) item;
                    // The expert and biorhythm entries never get a slot on this dashboard, whether
                    // they come from server or local lines.
                    if (!Intrinsics.areEqual(dashboardItem.getId(), ExpertRoot.INSTANCE.getKey()) && !Intrinsics.areEqual(dashboardItem.getId(), Biorhythm.INSTANCE.getKey())) {
                        visibleItems.add(item);
                    }
                }
                HashSet hashSet = new HashSet<>();
                ArrayList uniqueItems = new ArrayList<>();
                for (Object item : visibleItems) {
                    // HashSet.add is false for an id already seen, so the first item after sorting
                    // wins. Two items with id tarot leave only the earlier one.
                    if (hashSet.add(((com.tellenex.core.model.DashboardItemModel) item).getId())) {
                        uniqueItems.add(item);
                    }
                }
                ArrayList spacers = new ArrayList<>();
                for (Object item : uniqueItems) {
                    if (((com.tellenex.core.model.DashboardItemModel) item).isSpace()) {
                        spacers.add(item);
                    }
                }
                // Spacers and cards are counted separately for the layout: 12 unique items with 3
                // spacers give itemCount 9.
                int spacerCount = spacers.size();
                int itemCount = uniqueItems.size() - spacerCount;
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dashboard_user_info_height);
                EpoxyRecyclerView epoxyRecyclerView = fragment.getBinding().mainRV;
                int columnCount = fragment.getColumnCount();
                // Both terms are truncated to int separately. With 3 spacers, a corner radius of 8
                // and a 300 px info height, the first term is 324; at density 2, the 10 dp adds
                // 20, giving 344.
                int height = (int) (spacerCount * HoroscopesDashboardFragment.Companion.getCornerRadius() + dimensionPixelSize) + (int) DimenUtils.dpToPx(10.0f);
                EpoxyBinder.setupLayout(epoxyRecyclerView, context, columnCount, itemCount, this.firstNumber, height, 8);
                // Span lookups use the same column count the cards divide by below.
                EpoxyBinder.bindSpans(epoxy, fragment.getBinding().mainRV, fragment.getColumnCount());
                UserInfoModel userInfoModel = new UserInfoModel();
                // The fixed id keeps the header stable across rebuilds.
                userInfoModel.id("userInfo");
                String str = user.getName();
                // Epoxy's validateMutation rejects changes to a model already added to a
                // controller, so every attribute is set before epoxy.add. Each assignedAttributes
                // bit records one set attribute, which Epoxy's generated models check for required
                // values when added.
                userInfoModel.validateMutation();
                BitSet assignedAttributes = userInfoModel.assignedAttributes;
                assignedAttributes.set(1);
                // A null name adds nothing to the controller, but the layout and span setup above
                // have already run; control falls to the DiagnosticsTask call at the end.
                if (str != null) {
                    userInfoModel.name.setValue(str);
                    SimpleDateFormat dateFormat = DateFormatter.format;
                    // The holder is read again here, so it must still be set at this point.
                    ContextComponent component2 = ContextComponentHolder.contextComponent;
                    if (component2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    String birthDate = DateFormatter.formatDate(component2.context(), user.getBirthYear(), user.getBirthMonth(), user.getBirthDay(), false);
                    userInfoModel.validateMutation();
                    assignedAttributes.set(2);
                    userInfoModel.birthDate.setValue(birthDate);
                    String birthTime = DateFormatter.formatTime(user.getBirthHour(), user.getBirthMinute());
                    userInfoModel.validateMutation();
                    assignedAttributes.set(3);
                    userInfoModel.birthTime.setValue(birthTime);
                    userInfoModel.validateMutation();
                    // The header goes in first with a 20 spacing after it, so it sits above every
                    // card.
                    userInfoModel.position = secondNumber;
                    epoxy.add(userInfoModel);
                    EpoxyBinder.addSpace(epoxy, 20);
                    // Walks the de-duplicated items in their final order: spacer items become
                    // another 20 spacing and the rest become cards.
                    for (com.tellenex.core.model.DashboardItemModel dashboardItem : (ArrayList<com.tellenex.core.model.DashboardItemModel>) uniqueItems) {
                        boolean isSpacer = dashboardItem.isSpace();
                        String str4 = dashboardItem.getId();
                        if (isSpacer) {
                            EpoxyBinder.addSpace(epoxy, 20);
                        } else if (!Intrinsics.areEqual(str4, "expert")) {
                            // The unqualified DashboardItemModel is this package's Epoxy model,
                            // filled from the core data model of the same name. The span lambda
                            // reads the column count each time it runs: with 6 total spans and 3
                            // columns a card spans 2, and integer division drops any remainder.
                            DashboardItemModel dashboardItemModel = new DashboardItemModel();
                            // A card takes one of the fragment's columns.
                            dashboardItemModel.spanSizeOverride((totalSpanCount, position, count) -> totalSpanCount / fragment.getColumnCount());
                            dashboardItemModel.id(str4);
                            String str5 = dashboardItem.getTitle();
                            dashboardItemModel.validateMutation();
                            BitSet itemAttributes = dashboardItemModel.assignedAttributes;
                            itemAttributes.set(2);
                            dashboardItemModel.title.setValue(str5);
                            String str6 = dashboardItem.getDescription();
                            dashboardItemModel.validateMutation();
                            itemAttributes.set(3);
                            dashboardItemModel.description.setValue(str6);
                            DashboardItemContent style = dashboardItem.getContent();
                            itemAttributes.set(0);
                            dashboardItemModel.validateMutation();
                            dashboardItemModel.content = style;
                            ContentSection category = dashboardItem.getContentSection();
                            // The price attribute is set only for items tied to a content section.
                            // The premium flag is read once, while the model is built, and the
                            // billing holder must be initialised by then.
                            if (category != null) {
                                BillingComponent billingComponent = BillingComponentHolder.billingComponent;
                                if (billingComponent == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                                    throw null;
                                }
                                boolean isPremium = billingComponent.billingState().isPremium;
                                PriceModePresentModel premiumFlag = new PriceModePresentModel(isPremium);
                                itemAttributes.set(1);
                                dashboardItemModel.validateMutation();
                                dashboardItemModel.price = premiumFlag;
                            }
                            DispatchAdapter dispatchAdapter = new DispatchAdapter(dashboardItem, fragment, (byte) 8);
                            dashboardItemModel.validateMutation();
                            // DispatchAdapter mode 8 carries the item and fragment as the card's
                            // bound listener.
                            dashboardItemModel.boundListener = dispatchAdapter;
                            epoxy.add(dashboardItemModel);
                        }
                    }
                    return unit;
                }
                DiagnosticsTask.throwIllegalArgumentConcat("name", " cannot be null", "");
                return null;
            }
        }
        // Any kind other than 0 does nothing and returns null.
        return null;
    }
}
