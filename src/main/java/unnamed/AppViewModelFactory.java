/*
 * Serves view models to the lifecycle ViewModelProvider and chooses their source by the pageType
 * byte fixed at construction. create switches on that byte and rejects any requested class other
 * than the one paired with it. Only after that check does it read the matching static component
 * holder, so a wrong class is reported even while the component is unset. Depending on the branch,
 * the model comes from a component method, a shared lazy value, a static cache or a plain
 * constructor. The factory keeps no state besides pageType, so one instance can serve repeated
 * create calls.
 */
package unnamed;

import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each pageType accepts exactly one model class. The class is compared with equals, so a subclass
 * or interface never matches. Models come from static component fields, which must be assigned
 * before create is called.
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * This value never changes after construction. The switch has cases 0 to 3 and 5 to 28, and 4
     * has no case. A factory built with 4 therefore takes the default branch and accepts only
     * ItemCountViewModel, as do bytes 29 to 127 and all negative bytes.
     */
    public final byte pageType;

    /**
     * The byte is stored without a range check. An out-of-range value shows only later, when
     * create is asked for a class other than ItemCountViewModel and fails.
     */
    public AppViewModelFactory(byte b) {
        this.pageType = b;
    }

    /**
     * The parameter is a raw Class, and each branch calls modelClass.equals first, so a null class
     * throws NullPointerException before any holder is read. Each branch reads its holder field
     * once into a local. The null test and the call that follows therefore use the same reference
     * even if the field is reassigned in between.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // Several pageTypes share a model. The dashboard model serves 0, 5, 6 and 11, and the
        // session manager serves 1, 8, 15, 16 and 25. The research model serves 3, 12, 13, 19, 26,
        // 27 and 28, and the numerology repository serves 9, 10 and 14. OnboardViewModel serves 17, 18
        // and 24, and the palmistry manager serves 20, 21 and 22.
        switch (this.pageType) {
            // Example: pageType 0 asked for HoroscopeDashboardViewModel.class with the dashboard
            // component set returns dashboardViewModel(). Asked for SessionManager.class, it
            // reaches ArgumentChecks.fail with a message naming that class.
            case 0:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent pageComponent = DashboardPageComponentHolder.dashboardPageComponent;
                    if (pageComponent != null) {
                        return pageComponent.dashboardViewModel();
                    }
                    // This is reached only while the component field is null. The field name is
                    // passed for the message. If throwUninitialized returns, throw null still
                    // raises a NullPointerException, so null is never returned here.
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                // A class other than the one expected for this mode goes to Checks2.fail with the
                // class in the message. The null return is reached only if that call returns.
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // The class accepted is SessionManager, while the instance comes from the home page
            // component's homeViewModel. That method's result must stay assignable to
            // SessionManager for callers that receive it as that type.
            case 1:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent componentHolder2 = HomePageComponentHolder.homePageComponent;
                    if (componentHolder2 != null) {
                        return componentHolder2.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Unlike cases 0, 1 and 3, this branch tests for null first and then falls through to
            // the component call, with the same result either way.
            case 2:
                if (modelClass.equals(TarotViewModel.class)) {
                    TarotComponent component = TarotComponentHolder.tarotComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tarotComponent");
                        throw null;
                    }
                    // The tarot model is built through a factory that is fetched from the
                    // component on every call.
                    return component.tarotViewModel();
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Every research pageType accepts the same class. Which instance each one gets depends
            // on researchViewModel and on the store the provider uses, not on the pageType.
            case 3:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent2 = ResearchComponentHolder.researchComponent;
                    if (pageComponent2 != null) {
                        return pageComponent2.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Behaves exactly as case 0; inside create, pageType 5, 6 and 11 differ from 0 in no
            // way.
            case 5:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent pageComponent3 = DashboardPageComponentHolder.dashboardPageComponent;
                    if (pageComponent3 != null) {
                        return pageComponent3.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 6:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent pageComponent4 = DashboardPageComponentHolder.dashboardPageComponent;
                    if (pageComponent4 != null) {
                        return pageComponent4.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // The magic ball component must be set even though the repository never comes from it.
            // An unset component throws here before the cache is consulted.
            case 7:
                if (modelClass.equals(ResponseRepository.class)) {
                    MagicBallComponent component2 = MagicBallComponentHolder.magicBallComponent;
                    if (component2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("magicBallComponent");
                        throw null;
                    }
                    // The provider is queried on every call, even when the cached repository is
                    // returned and the pair goes unused.
                    ComponentPair componentPair = component2.componentPair();
                    // The repository is created once and cached on ComponentPair
                    ResponseRepository cached = ComponentPair.sharedStore;
                    // Example: the first pageType 7 create finds sharedStore null and builds the
                    // repository, and every later call skips this block. Nothing in create clears
                    // the field, so the object stays reachable after any ViewModelStore that held
                    // it drops it.
                    if (cached == null) {
                        ResponseRepository repository = new ResponseRepository();
                        cached = repository;
                        // The cache is a static field, so all mode 7 factories share the first
                        // repository built. It is checked and set without locking.
                        ComponentPair.sharedStore = repository;
                    }
                    // Returns the cached object whether it was built in this call or an earlier
                    // one; neither the argument nor the component changes which object that is.
                    return cached;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Same result as case 1, through the same home page component field.
            case 8:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent componentHolder22 = HomePageComponentHolder.homePageComponent;
                    if (componentHolder22 != null) {
                        return componentHolder22.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // The repository comes from createNumerologyRepository on the numerology page
            // component. Whether a call builds a new object is decided by that component, not by
            // this factory.
            case 9:
                if (modelClass.equals(NumerologyRepository.class)) {
                    NumerologyPageComponent pageComponent5 = NumerologyPageComponentHolder.numerologyPageComponent;
                    if (pageComponent5 != null) {
                        return pageComponent5.createNumerologyRepository();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("numerologyPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Cases 10 and 14 repeat case 9 exactly.
            case 10:
                if (modelClass.equals(NumerologyRepository.class)) {
                    NumerologyPageComponent pageComponent6 = NumerologyPageComponentHolder.numerologyPageComponent;
                    if (pageComponent6 != null) {
                        return pageComponent6.createNumerologyRepository();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("numerologyPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // This is the last of the four dashboard pageTypes and uses the same lookup as case 0.
            case 11:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent pageComponent7 = DashboardPageComponentHolder.dashboardPageComponent;
                    if (pageComponent7 != null) {
                        return pageComponent7.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Cases 12, 13, 19, 26, 27 and 28 repeat case 3 line for line, so a change to the
            // research lookup has to be made in each of them.
            case 12:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent8 = ResearchComponentHolder.researchComponent;
                    if (pageComponent8 != null) {
                        return pageComponent8.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 13:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent9 = ResearchComponentHolder.researchComponent;
                    if (pageComponent9 != null) {
                        return pageComponent9.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 14:
                if (modelClass.equals(NumerologyRepository.class)) {
                    NumerologyPageComponent pageComponent10 = NumerologyPageComponentHolder.numerologyPageComponent;
                    if (pageComponent10 != null) {
                        return pageComponent10.createNumerologyRepository();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("numerologyPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Cases 15, 16 and 25 repeat case 1, and all of them read the same home page component
            // field.
            case 15:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent componentHolder23 = HomePageComponentHolder.homePageComponent;
                    if (componentHolder23 != null) {
                        return componentHolder23.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 16:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent componentHolder24 = HomePageComponentHolder.homePageComponent;
                    if (componentHolder24 != null) {
                        return componentHolder24.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 17:
                // Unlike the component branches, this one reads no holder field, so these
                // pageTypes work before any page component is registered.
                if (modelClass.equals(OnboardViewModel.class)) {
                    // All three OnboardViewModel modes return the one lazily created instance, so every
                    // owner using them shares the same object.
                    OnboardViewModel viewState = OnboardViewModel.defaultRange.getValue();
                    // getClass makes a null lazy value fail here with a NullPointerException.
                    viewState.getClass();
                    // The object is the one held by OnboardViewModel.defaultRange, not one owned
                    // by this factory, so that static field keeps it reachable after any store
                    // drops it.
                    return viewState;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 18:
                if (modelClass.equals(OnboardViewModel.class)) {
                    // Cases 18 and 24 repeat case 17.
                    OnboardViewModel viewState2 = OnboardViewModel.defaultRange.getValue();
                    viewState2.getClass();
                    return viewState2;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 19:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent11 = ResearchComponentHolder.researchComponent;
                    if (pageComponent11 != null) {
                        return pageComponent11.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // The class accepted is PalmistryViewModel, and the instance is whatever getManager on
            // the billing manager provider returns. That result must stay assignable to
            // PalmistryViewModel for callers.
            case 20:
                if (modelClass.equals(PalmistryViewModel.class)) {
                    PalmistryComponent component3 = PalmistryComponentHolder.palmistryComponent;
                    if (component3 != null) {
                        // Palmistry modes return the provider's manager instead of constructing a
                        // model. The provider is queried on every call.
                        return component3.billingManagerProvider().getManager();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("palmistryComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Cases 21 and 22 repeat case 20.
            case 21:
                if (modelClass.equals(PalmistryViewModel.class)) {
                    PalmistryComponent component4 = PalmistryComponentHolder.palmistryComponent;
                    if (component4 != null) {
                        return component4.billingManagerProvider().getManager();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("palmistryComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 22:
                if (modelClass.equals(PalmistryViewModel.class)) {
                    PalmistryComponent component5 = PalmistryComponentHolder.palmistryComponent;
                    if (component5 != null) {
                        return component5.billingManagerProvider().getManager();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("palmistryComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 23:
                // This branch keeps no reference to the new model. Any sharing of it between
                // screens therefore depends on the ViewModelStore that caches it, unlike cases 7
                // and 17, where a static field holds the instance.
                if (modelClass.equals(ProfileDraftViewModel.class)) {
                    // Mode 23 needs no component and builds a new ProfileDraftViewModel each time.
                    return new ProfileDraftViewModel();
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 24:
                if (modelClass.equals(OnboardViewModel.class)) {
                    OnboardViewModel viewState3 = OnboardViewModel.defaultRange.getValue();
                    viewState3.getClass();
                    return viewState3;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 25:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent componentHolder25 = HomePageComponentHolder.homePageComponent;
                    if (componentHolder25 != null) {
                        return componentHolder25.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 26:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent12 = ResearchComponentHolder.researchComponent;
                    if (pageComponent12 != null) {
                        return pageComponent12.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 27:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent13 = ResearchComponentHolder.researchComponent;
                    if (pageComponent13 != null) {
                        return pageComponent13.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 28:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent pageComponent14 = ResearchComponentHolder.researchComponent;
                    if (pageComponent14 != null) {
                        return pageComponent14.researchViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Every pageType outside 0 to 28, negative bytes included, lands here, so an
            // unexpected value behaves as the support chat mode.
            default:
                // Example: a factory built with (byte) -1 and asked for ItemCountViewModel.class,
                // with the support chat component set, returns a new ItemCountViewModel wrapping
                // chatRepository(). Asked for any other class, it fails.
                if (modelClass.equals(ItemCountViewModel.class)) {
                    SupportChatComponent component6 = SupportChatComponentHolder.supportChatComponent;
                    if (component6 != null) {
                        // Each call builds a new model around the component's chatRepository().
                        // Whether separate models share one repository depends on what that method
                        // returns.
                        return new ItemCountViewModel(component6.chatRepository());
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
        }
    }
}
