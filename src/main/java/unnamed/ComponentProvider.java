package unnamed;

import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View-model factory keyed by type. Each case accepts exactly one model class and takes the
 * instance from a statically held component.
 */
public final class ComponentProvider implements ViewModelProvider.Factory {
    /**
     * Selects the case in a. Values 0 to 28 have their own cases; any other byte, negative ones
     * included, uses the default case.
     */
    public final byte type;

    public ComponentProvider(byte b) {
        this.type = b;
    }

    /**
     * The class check uses equals, so subclasses and interfaces of the expected class are
     * rejected. When the needed component is still null, az3.B receives the component's name. The
     * following throw null raises a NullPointerException if that call returns. A wrong class goes
     * to Preconditions2.argumentError, and the caller gets null if that call returns.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        byte type = this.type;

        switch (type) {
            // Types 0, 2, 6, 12, 16, 17, 26 and default all serve SessionManager from
            // homePageComponent. A change to one should be made to all of them.
            case 0:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 1 and 3 share the dashboard component and accept only
            // HoroscopeDashboardViewModel.
            case 1:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent dashboardComponent = DashboardPageComponentHolder.dashboardPageComponent;
                    if (dashboardComponent != null) {
                        return dashboardComponent.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 2:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 3:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent dashboardComponent = DashboardPageComponentHolder.dashboardPageComponent;
                    if (dashboardComponent != null) {
                        return dashboardComponent.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 4 and 27 share the support chat component. The provider's get runs on every
            // request.
            case 4:
                if (modelClass.equals(Repository.class)) {
                    SupportChatComponent componentContainer = SupportChatComponentHolder.supportChatComponent;
                    if (componentContainer != null) {
                        return componentContainer.supportChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 5:
                // Needs no component. The value held in OnboardViewModel.defaultRange is returned, and a
                // null value there fails at getClass.
                if (modelClass.equals(OnboardViewModel.class)) {
                    OnboardViewModel viewState = (OnboardViewModel) OnboardViewModel.defaultRange.getValue();
                    viewState.getClass();
                    return viewState;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 6:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 7, 19 and 21 share the research component and accept only ResearchViewModel.
            case 7:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                    if (researchComponent != null) {
                        return researchComponent.researchViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 8:
                // Builds the model here instead of asking the component for it. Both providers are
                // read on every call, and each request gets a new CalendarViewModel.
                if (modelClass.equals(CalendarViewModel.class)) {
                    HoroscopesPageComponent componentContainer = HoroscopesPageComponentHolder.horoscopesPageComponent;
                    if (componentContainer != null) {
                        Object obj = componentContainer.statisticsRepositoryProvider.get();
                        StatisticsRepository localSource = (StatisticsRepository) obj;
                        Object obj2 = componentContainer.remoteSourceProvider.get();
                        return new CalendarViewModel(localSource, (RemoteSource) obj2);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("horoscopesPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 9, 10 and 11 share the child name component and accept only
            // ChildNameViewModel.
            case 9:
                if (modelClass.equals(ChildNameViewModel.class)) {
                    ChildNameComponent childNameComponent = ChildNameComponentHolder.childNameComponent;
                    if (childNameComponent != null) {
                        return childNameComponent.childNameViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("childNameComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 10:
                if (modelClass.equals(ChildNameViewModel.class)) {
                    ChildNameComponent childNameComponent = ChildNameComponentHolder.childNameComponent;
                    if (childNameComponent != null) {
                        return childNameComponent.childNameViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("childNameComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 11:
                if (modelClass.equals(ChildNameViewModel.class)) {
                    ChildNameComponent childNameComponent = ChildNameComponentHolder.childNameComponent;
                    if (childNameComponent != null) {
                        return childNameComponent.childNameViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("childNameComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 12:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 13:
                // Only type 13 uses the city picker component. It accepts Repository2, not
                // Repository.
                if (modelClass.equals(Repository2.class)) {
                    ComponentContainer componentContainer = TarotUtils.cityPickerComponent;
                    if (componentContainer != null) {
                        return componentContainer.cityPickerViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cityPickerComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 14:
                // Types 14 and 15 share the compatibility component and accept only
                // CompatibilityViewModel.
                if (modelClass.equals(CompatibilityViewModel.class)) {
                    CompatibilityComponent compatibilityComponent = CompatibilityComponentHolder.compatibilityComponent;
                    if (compatibilityComponent != null) {
                        return compatibilityComponent.compatibilityViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("compatibilityComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 15:
                if (modelClass.equals(CompatibilityViewModel.class)) {
                    CompatibilityComponent compatibilityComponent = CompatibilityComponentHolder.compatibilityComponent;
                    if (compatibilityComponent != null) {
                        return compatibilityComponent.compatibilityViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("compatibilityComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 16:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 17:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 18:
                // Type 18 matches LazyInstance.class and needs tarotComponent to be set.
                if (modelClass.equals(LazyInstance.class)) {
                    TarotComponent componentContainer = TarotComponentHolder.tarotComponent;
                    if (componentContainer != null) {
                        return componentContainer.tarotViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tarotComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 19:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                    if (researchComponent != null) {
                        return researchComponent.researchViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 20:
                // Types 20, 22, 25 and 28 share expertComponent. A new value is taken from its
                // provider on each request.
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 21:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                    if (researchComponent != null) {
                        return researchComponent.researchViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 22:
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 23:
                // The only case that ignores modelClass: any class yields a new
                // FlagViewModel(true), and no component is needed.
                return new FlagViewModel(true);
            case 24:
                if (modelClass.equals(GalleryViewModel.class)) {
                    // A new GalleryViewModel per call, built from galleryComponent's repository
                    // provider.
                    GalleryComponent galleryComponent = e59.galleryComponent;
                    if (galleryComponent != null) {
                        Object obj = galleryComponent.chatMessageRepositoryProvider.get();
                        return new GalleryViewModel((ChatMessageRepository) obj);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("galleryComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 25:
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 26:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 27:
                if (modelClass.equals(Repository.class)) {
                    SupportChatComponent componentContainer = SupportChatComponentHolder.supportChatComponent;
                    if (componentContainer != null) {
                        return componentContainer.supportChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 28:
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Reached for any type outside 0 to 28, and it behaves exactly like the SessionManager
            // cases.
            default:
                if (modelClass.equals(SessionManager.class)) {
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
        }
    }
}
