/*
 * Maps a requested view model class to an instance, chosen by the byte in type. Every branch
 * except 23 first checks that modelClass equals the one class it serves. Except for case 5, a
 * branch then takes the view model from a static field holding a component, so that field must be
 * set before create runs. An unset field throws UninitializedPropertyAccessException naming it, a
 * class mismatch goes to ArgumentChecks.fail and then null is returned, and a type with no case
 * throws IllegalStateException. Case 5 reads a static value, case 23 answers any class, and case
 * 24 builds its view model itself.
 */
package unnamed;

import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Kinds of unnamed/ComponentProvider (an R8-merged ViewModelProvider.Factory: one kind per screen) that no
 * app code constructs any more, moved unchanged as case blocks: 0-3, 5-7, 12-16, 18, 21-27, then 4 and 19 (jfin6: their builders left the
 * closure). Built are 8 (CalendarsFragment), 9-11 (the child-name screens), 17 (home dashboard, alternative
 * horoscopes), 7 (BuyResearchFragment: moved back), 14-15 (the compatibility screens: moved back), 20 (BaseViewModelFragment: moved back), 28 (DeferredProvider) and the default. OUT of the build (jwall2).
 */
public class ComponentProviderUnbuiltKinds {
    /**
     * Chooses the branch of create. Nothing here sets it, so it reads 0 until a caller assigns it,
     * and 0 selects the SessionManager branch.
     */
    public byte type;

    /**
     * Matching uses Class.equals, so only the exact class passes: asking type 1 for a subclass of
     * HoroscopeDashboardViewModel takes the failure path rather than reaching the dashboard
     * component.
     */
    public final ViewModel create(Class modelClass) {
        byte type = this.type;

        // The cases are out of numeric order, with 4 and 19 last. Order does not matter because
        // each case ends in a return or a throw, so none falls through.
        switch (type) {
            // Types 0, 2, 6, 12, 16, 17, 26 and default all serve SessionManager from
            // homePageComponent. A change to one should be made to all of them.
            case 0:
                // Worked case: type 0 with SessionManager.class returns the home page component's
                // homeViewModel. Any other class, such as HoroscopeDashboardViewModel.class, goes
                // to the failure path below.
                if (modelClass.equals(SessionManager.class)) {
                    // The holder field is static and stays null until the home page component is
                    // stored in it, so this check tells whether that setup ran before the factory
                    // was used.
                    HomePageComponent billingComponent = HomePageComponentHolder.homePageComponent;
                    if (billingComponent != null) {
                        return billingComponent.homeViewModel();
                    }
                    // This call throws UninitializedPropertyAccessException with the given name,
                    // so the throw null after it is never reached. It only ends the branch, so
                    // Java sees no fall-through into the next case.
                    Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                    throw null;
                }
                // A class mismatch is handed to ArgumentChecks.fail together with the requested
                // class. If fail returns rather than throws, create returns null, so callers
                // cannot assume a non-null result.
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 1 and 3 share the dashboard component and accept only
            // HoroscopeDashboardViewModel.
            case 1:
                if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
                    DashboardPageComponent dashboardComponent = DashboardPageComponentHolder.dashboardPageComponent;
                    if (dashboardComponent != null) {
                        // The value comes straight from dashboardViewModel on each call. Whether
                        // it is a new instance depends on that component, not on this factory.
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
                    // Reads the same static dashboard holder as case 1, so types 1 and 3 both fail
                    // while it is unset.
                    DashboardPageComponent dashboardComponent = DashboardPageComponentHolder.dashboardPageComponent;
                    if (dashboardComponent != null) {
                        return dashboardComponent.dashboardViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 5:
                // Needs no component. The value held in OnboardViewModel.defaultRange is returned, and a
                // null value there fails at getClass.
                if (modelClass.equals(OnboardViewModel.class)) {
                    // A stored value of any type other than OnboardViewModel throws
                    // ClassCastException at this cast, before getClass runs.
                    OnboardViewModel viewState = (OnboardViewModel) OnboardViewModel.defaultRange.getValue();
                    viewState.getClass();
                    return viewState;
                }
                // For type 5 the class check comes first, so a wrong class fails even when
                // defaultRange holds a value.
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
            case 12:
                // Type 12 accepts only SessionManager.class and serves it from homePageComponent,
                // the same as type 0.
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
                    // The component comes from TarotUtils.cityPickerComponent, typed as
                    // ComponentContainer, and its cityPickerViewModels provider is asked again on
                    // every request.
                    ComponentContainer componentContainer = TarotUtils.cityPickerComponent;
                    if (componentContainer != null) {
                        return componentContainer.cityPickerViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cityPickerComponent");
                    throw null;
                }
                // A request for Repository.class under type 13 lands here, since only
                // Repository2.class matches.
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
            case 18:
                // Type 18 matches LazyInstance.class and needs tarotComponent to be set.
                if (modelClass.equals(LazyInstance.class)) {
                    TarotComponent componentContainer = TarotComponentHolder.tarotComponent;
                    if (componentContainer != null) {
                        // The view model comes from the tarotViewModels provider, so each request
                        // calls get on it again.
                        return componentContainer.tarotViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tarotComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 21:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                    if (researchComponent != null) {
                        // get is called on the researchViewModels provider for each request, so
                        // this branch keeps no instance of its own.
                        return researchComponent.researchViewModels().get();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 22:
                // Cases 22 and 25 are identical. Both accept only OnboardChatViewModel.class and
                // take it from the expert component's onboardChatViewModels provider, so a change
                // to one belongs in both.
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
                // The class check runs before galleryComponent is read, so a wrong class reports a
                // mismatch even while that field is unset.
                if (modelClass.equals(GalleryViewModel.class)) {
                    // A new GalleryViewModel per call, built from galleryComponent's repository
                    // provider.
                    GalleryComponent galleryComponent = e59.galleryComponent;
                    if (galleryComponent != null) {
                        // The provider is a field of the gallery component rather than a method.
                        // Its result is cast to ChatMessageRepository, and a value of another type
                        // throws ClassCastException.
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
                // Case 27 accepts Repository.class, while case 13 takes Repository2.class. They
                // are distinct classes, so neither branch answers the other's request.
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
        }
        // Reached only for a type with no case: 7 to 11, 14, 15, 17, 20, 28, and any other byte
        // value, negatives included. Every case above returns or throws.
        throw new IllegalStateException();
    }
}
