package unnamed;

import android.content.res.Resources;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.model.AlternativeHorosRoot;
import com.tellenex.core.model.Biorhythm;
import com.tellenex.core.model.ContentSection;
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

/**
 * One function object with two behaviours chosen by kind: 0 builds the horoscope dashboard models,
 * 1 (now unnamed/ComposeWrapContentPlacement, out) places a measured item. The meaning of first, second, third and the two numbers depends on
 * kind.
 */
public final class DashboardBuilder implements ValueFunction {
    public final byte kind;
    public final Object first;
    public final int firstNumber;
    public final Object second;
    public final int secondNumber;
    public final Object third;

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
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        int secondNumber = this.secondNumber;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                HomeState horoscopeState = (HomeState) first;
                HoroscopesDashboardFragment fragment = (HoroscopesDashboardFragment) second;
                BiorhythmData user = (BiorhythmData) third;
                ModelBuilder epoxy = (ModelBuilder) obj;
                PropertyRef[] bindingProperties = HoroscopesDashboardFragment.bindingProperties;
                ContextComponent component = DimenUtils.contextComponent;
                // contextComponent must be initialized before the dashboard is built; throw null
                // keeps this branch from ever continuing.
                if (component == null) {
                    ObjectsUtil.throwUninitialized("contextComponent");
                    throw null;
                }
                ActivityContext context = component.context();
                List horoscopes = horoscopeState.horoscopes;
                // The horoscope list is copied so the fixed section lines can be appended without
                // changing the state's list.
                ArrayList<DashboardLine> horoscopeLines = new ArrayList<>(horoscopes);
                horoscopeLines.add(new DashboardLine("tarot", false, false));
                horoscopeLines.add(new DashboardLine("research", true, false));
                horoscopeLines.add(new DashboardLine("mascots", true, false));
                horoscopeLines.add(new DashboardLine("numerology", false, false));
                horoscopeLines.add(new DashboardLine("compatibility_section", false, false));
                horoscopeLines.add(new DashboardLine("palmistry_section", false, false));
                horoscopeLines.add(new DashboardLine("pyth", true, false));
                horoscopeLines.add(new DashboardLine("alex", true, false));
                Resources resources = DashboardSections.resources;
                List numerology = horoscopeState.numerology;
                Boolean nestedNumerology = horoscopeState.settings.getNestedNumerology();
                // A missing nested-numerology setting counts as nested.
                boolean nested = true;
                if (nestedNumerology != null) {
                    nested = nestedNumerology.booleanValue();
                }
                DashboardState state = new DashboardState(nested);
                ArrayList items = new ArrayList<>();
                items.add(DashboardSections.createItem(state, horoscopeLines, TarotRoot.INSTANCE));
                items.add(DashboardSections.createItem(state, horoscopeLines, PalmistryRoot.INSTANCE));
                items.add(DashboardSections.createItem(state, horoscopeLines, AlternativeHorosRoot.INSTANCE));
                items.add(DashboardSections.createItem(state, horoscopeLines, ResearchRoot.INSTANCE));
                items.add(DashboardSections.createItem(state, horoscopeLines, MascotsRoot.INSTANCE));
                // When nested, numerology appears as one combined item; otherwise it appears as
                // one item per numerology entry.
                if (nested) {
                    items.add(DashboardSections.createItem(state, horoscopeLines, NumerologyAndMatricesRoot.INSTANCE));
                } else {
                    items.addAll(DashboardSections.createNumerologyItems(numerology, nested));
                }
                ArrayList lineItems = new ArrayList<>(CollectionSizes.sizeOrDefault(horoscopeLines, 10));
                for (DashboardLine line : horoscopeLines) {
                    String type = line.getType();
                    // A null subclass list skips the lookup, and every line gets a null section.
                    Iterable subclasses = (List) ContentSection.subclasses$delegate.getValue(SectionCompanion.delegatedProperties[0]);
                    ContentSection section;
                    if (subclasses != null) {
                        // first look among the object instances of the section subclasses
                        ArrayList objectInstances = new ArrayList<>();
                        for (Visitor sectionClass : (Iterable<Visitor>) subclasses) {
                            ContentSection instance = (ContentSection) sectionClass.instance();
                            if (instance != null) {
                                objectInstances.add(instance);
                            }
                        }
                        // Takes the first object instance whose key equals the line type, or null
                        // if none does.
                        Iterator it = objectInstances.iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!ObjectsUtil.areEqual(((ContentSection) match).getKey(), type));
                        section = (ContentSection) match;
                        if (section == null) {
                            // otherwise instantiate every concrete subclass and compare keys
                            ArrayList concreteClasses = new ArrayList<>();
                            for (Object candidate : subclasses) {
                                if (((Visitor) candidate).isConcrete()) {
                                    concreteClasses.add(candidate);
                                }
                            }
                            ArrayList createdSections = new ArrayList<>(CollectionSizes.sizeOrDefault(concreteClasses, 10));
                            for (Visitor sectionClass : (ArrayList<Visitor>) concreteClasses) {
                                ContentSection created = (ContentSection) sectionClass.instance();
                                if (created == null) {
                                    Iterator constructors = ((Iterable) sectionClass.constructors()).iterator();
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
                                        List parameters = ((FunctionModifiers) candidateConstructor).getParameters();
                                        // A constructor qualifies when it has no parameters or
                                        // every parameter is optional.
                                        if (parameters == null || !parameters.isEmpty()) {
                                            Iterator parameterIterator = parameters.iterator();
                                            while (parameterIterator.hasNext()) {
                                                if (!((ParameterInfo) parameterIterator.next()).isOptional()) {
                                                    continue search;
                                                }
                                            }
                                        }
                                        // A second qualifying constructor makes the choice
                                        // ambiguous, so none is used.
                                        if (found) {
                                            singleNoArgConstr = null;
                                            break;
                                        }
                                        singleNoArgConstr = candidateConstructor;
                                        found = true;
                                    }
                                    Invocable constructor = (FunctionModifiers) singleNoArgConstr;
                                    // With zero or several qualifying constructors, invoke returns
                                    // null instead of the unit result.
                                    if (constructor == null) {
                                        DiagnosticsTask.fail(sectionClass, "Class should have a single no-arg constructor: ");
                                        return null;
                                    }
                                    // No explicit arguments are passed, so optional parameters
                                    // take their defaults.
                                    created = (ContentSection) constructor.callBy(DefaultArguments.EMPTY);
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
                            } while (!HtmlUtil.textEquals(((ContentSection) createdMatch).getKey(), type, false));
                            section = (ContentSection) createdMatch;
                        }
                    } else {
                        section = null;
                    }
                    lineItems.add(section != null ? DashboardSections.createItem(state, horoscopeLines, section) : null);
                }
                items.addAll(lineItems);
                // Sorting happens only in nested mode; otherwise the items keep their insertion
                // order.
                if (nested) {
                    ListOperations.sortWith(items, new DispatchFunction((byte) 4));
                }
                List sortedItems = ListOperations.toList(items);
                ArrayList visibleItems = new ArrayList<>();
                for (Object item : sortedItems) {
                    DashboardItem dashboardItem = (DashboardItem) item;
                    // Expert and biorhythm items never reach the list.
                    if (!ObjectsUtil.areEqual(dashboardItem.key, ExpertRoot.INSTANCE.getKey()) && !ObjectsUtil.areEqual(dashboardItem.key, Biorhythm.INSTANCE.getKey())) {
                        visibleItems.add(item);
                    }
                }
                // Deduplication runs after sorting, so the first item for a key in sorted order is
                // the one kept.
                HashSet hashSet = new HashSet<>();
                ArrayList uniqueItems = new ArrayList<>();
                for (Object item : visibleItems) {
                    if (hashSet.add(((DashboardItem) item).key)) {
                        uniqueItems.add(item);
                    }
                }
                ArrayList spacers = new ArrayList<>();
                for (Object item : uniqueItems) {
                    if (((DashboardItem) item).isSpacer) {
                        spacers.add(item);
                    }
                }
                int spacerCount = spacers.size();
                // Spacers are counted apart, so itemCount covers only real items.
                int itemCount = uniqueItems.size() - spacerCount;
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dashboard_user_info_height);
                EpoxyRecyclerView epoxyRecyclerView = fragment.getBinding().content;
                int columnCount = fragment.getColumnCount();
                // The float sum is truncated, then the dp margin is added. With 2 spacers,
                // cornerRadius 12, a 200 px dimension and dpToPx(10) of 30, the height is 224 + 30
                // = 254.
                int height = (int) (spacerCount * HoroscopesDashboardFragment.cornerRadius + dimensionPixelSize) + (int) DimenUtils.dpToPx(10.0f);
                EpoxyBinder.setupLayout(epoxyRecyclerView, context, columnCount, itemCount, this.firstNumber, height, 8);
                EpoxyBinder.bindSpans(epoxy, fragment.getBinding().content, fragment.getColumnCount());
                UserInfoModel userInfoModel = new UserInfoModel();
                userInfoModel.modelId("userInfo");
                String str = user.name;
                // Each attribute change is preceded by validateMutation. Bits 1, 2 and 3 mark
                // name, birth date and birth time as assigned.
                userInfoModel.validateMutation();
                BitSet assignedAttributes = userInfoModel.assignedAttributes;
                assignedAttributes.set(1);
                // A null name fails here after the layout and spans are already set up, so no
                // models are added.
                if (str != null) {
                    userInfoModel.name.setValue(str);
                    SimpleDateFormat dateFormat = UserDateFormatter.DATE_FORMAT;
                    ContextComponent component2 = DimenUtils.contextComponent;
                    if (component2 == null) {
                        ObjectsUtil.throwUninitialized("contextComponent");
                        throw null;
                    }
                    String birthDate = UserDateFormatter.formatBirthDate(component2.context(), user.birthDay, user.birthMonth, user.birthYear, false);
                    userInfoModel.validateMutation();
                    assignedAttributes.set(2);
                    userInfoModel.birthDate.setValue(birthDate);
                    String birthTime = UserDateFormatter.formatBirthTime(user.birthHour, user.birthMinute);
                    userInfoModel.validateMutation();
                    assignedAttributes.set(3);
                    userInfoModel.birthTime.setValue(birthTime);
                    userInfoModel.validateMutation();
                    userInfoModel.position = secondNumber;
                    epoxy.add(userInfoModel);
                    // The gap after the user info matches the gap used for spacer items.
                    EpoxyBinder.addSpace(epoxy, 20);
                    for (DashboardItem dashboardItem : (ArrayList<DashboardItem>) uniqueItems) {
                        boolean isSpacer = dashboardItem.isSpacer;
                        String str4 = dashboardItem.key;
                        if (isSpacer) {
                            EpoxyBinder.addSpace(epoxy, 20);
                        } else if (!ObjectsUtil.areEqual(str4, "expert")) {
                            DashboardItemModel dashboardItemModel = new DashboardItemModel();
                            dashboardItemModel.spanSizeCallback = new ShapeOverlay(fragment, (byte) 10);
                            dashboardItemModel.modelId(str4);
                            String str5 = dashboardItem.title;
                            dashboardItemModel.validateMutation();
                            BitSet itemAttributes = dashboardItemModel.assignedAttributes;
                            itemAttributes.set(2);
                            dashboardItemModel.title.setValue(str5);
                            String str6 = dashboardItem.subtitle;
                            dashboardItemModel.validateMutation();
                            itemAttributes.set(3);
                            dashboardItemModel.subtitle.setValue(str6);
                            ItemStyle style = dashboardItem.style;
                            itemAttributes.set(0);
                            dashboardItemModel.validateMutation();
                            dashboardItemModel.style = style;
                            ItemCategory category = dashboardItem.category;
                            // The premium flag is set only for ItemKind categories;
                            // billingComponent must be initialized by then.
                            if ((category instanceof ItemKind ? (ItemKind) category : null) != null) {
                                BillingComponent billingComponent = BillingComponentHolder.billingComponent;
                                if (billingComponent == null) {
                                    ObjectsUtil.throwUninitialized("billingComponent");
                                    throw null;
                                }
                                boolean isPremium = billingComponent.billingState().isPremium;
                                PremiumFlag premiumFlag = new PremiumFlag(isPremium);
                                itemAttributes.set(1);
                                dashboardItemModel.validateMutation();
                                dashboardItemModel.premiumFlag = premiumFlag;
                            }
                            DispatchAdapter dispatchAdapter = new DispatchAdapter(dashboardItem, fragment, (byte) 8);
                            dashboardItemModel.validateMutation();
                            dashboardItemModel.clickListener = dispatchAdapter;
                            epoxy.add(dashboardItemModel);
                        }
                    }
                    return unit;
                }
                NullChecks.fail("name cannot be null");
                return null;
            }
        }
        return null;
    }
}
