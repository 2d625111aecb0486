/*
 * A ViewModelProvider.Factory whose byte type picks the one view model class it accepts and the
 * static component holder that supplies it. create checks modelClass with equals, so a subclass or
 * supertype never matches. On a match it asks the holder's component for the model, or throws when
 * that component was never set. Any other class goes to ArgumentChecks.fail, and null is returned
 * after it. Several type values share identical branches, and the default branch repeats type 17.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ComponentProvider implements ViewModelProvider.Factory {
    /**
     * Fixed at construction: 7, 8, 9, 10, 11, 14, 15, 17, 20 and 28 have their own cases, and
     * every other value uses the default branch.
     */
    public final byte type;

    public ComponentProvider(byte b) {
        this.type = b;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        byte type = this.type;

        // Each case reads its holder's static field at call time, so the component must be
        // assigned before the first create for that type.
        switch (type) {
            case 7:
                if (modelClass.equals(ResearchViewModel.class)) {
                    ResearchComponent researchComponent = ResearchComponentHolder.researchComponent;
                    if (researchComponent != null) {
                        return researchComponent.researchViewModel();
                    }
                    // Kotlin's Intrinsics throws UninitializedPropertyAccessException naming the
                    // holder field, and throw null only satisfies the compiler's return check.
                    Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                    throw null;
                }
                // The message contains the rejected class. If fail returns rather than throwing,
                // the factory hands back null.
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 8:
                // Unlike the other cases, this builds a new CalendarViewModel on each call rather
                // than asking the component for one.
                if (modelClass.equals(CalendarViewModel.class)) {
                    HoroscopesPageComponent componentContainer = HoroscopesPageComponentHolder.horoscopesPageComponent;
                    if (componentContainer != null) {
                        Object obj = componentContainer.statisticsRepository();
                        // The casts throw ClassCastException if statisticsRepository or
                        // remoteSource return objects of other types.
                        DashboardContentSource localSource = (DashboardContentSource) obj;
                        Object obj2 = componentContainer.remoteSource();
                        return new CalendarViewModel(localSource, (RemoteSource) obj2);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("horoscopesPageComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Types 9, 10 and 11 behave identically, and each returns the component's
            // childNameViewModel.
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
            // Types 14 and 15 behave identically.
            case 14:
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
            // The accepted class is SessionManager, but the model comes from homeViewModel of the
            // HomePageComponent held as billingComponent.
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
            // Types 20 and 28 behave identically, and each returns the expert component's
            // onboardChatViewModel.
            case 20:
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            case 28:
                if (modelClass.equals(OnboardChatViewModel.class)) {
                    ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                    if (expertComponent != null) {
                        return expertComponent.onboardChatViewModel();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                ArgumentChecks.fail(HashUtils.concat("Unexpected argument: ", modelClass));
                return null;
            // Same as type 17: for example type 0 or 16 also accepts only SessionManager.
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
