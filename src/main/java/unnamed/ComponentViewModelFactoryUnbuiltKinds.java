/*
 * Maps a byte kind to one accepted view model class and the statically held component that
 * supplies it, for kinds 0-2, 5-9, 11-18 and 20-23. create reads kind once and checks that the
 * requested class equals the one its kind accepts. It then reads that kind's component holder
 * field and either builds the model or reports the uninitialized component by name. Many kinds
 * repeat one branch: 5, 9, 13, 15, 18 and 23 all yield SessionManager from the home page
 * component. There is no default branch, so kinds 3, 4, 10, 19 and any other value leave the model
 * null.
 */
package unnamed;

import com.tellenex.numerology2.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Kinds of unnamed/ComponentViewModelFactory (an R8-merged ViewModelProvider.Factory: one kind per screen) that no
 * app code constructs any more, moved unchanged as case blocks: 0-2, 5-9, 11-18, 20-23 (13's only builder,
 * unnamed/TarotFragmentLambda, is built by nobody). Built are 3 (SettingsFragment), 4 (CityPickerFragment),
 * 10 (SupportFragment), 19 (UnlimitedChatFragment) and the default. OUT of the build (jwall2).
 */
public class ComponentViewModelFactoryUnbuiltKinds {
   /**
    * Set only by direct assignment, since the class has just the implicit constructor and the
    * field is not final. Left at its default 0, create takes the research branch.
    */
   public byte kind;

   /**
    * Each branch throws before returning when its component holder is null, and calls
    * illegalArgument for any other class. If that call returns, viewModel is still null and null
    * is handed back. The cast to T is unchecked, so each branch must assign a model of exactly the
    * class its equals check accepts.
    */
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      // Switching on this local means one read of the field picks the branch, even if kind is
      // reassigned while create runs.
      byte kind = this.kind;
      androidx.lifecycle.ViewModel viewModel = null;
      // With no default case, kind 3 or kind -1 skips every branch and returns null without
      // looking at modelClass at all.
      switch(kind) {
         // Kinds 0, 12 and 21 build ResearchViewModel from the research component's factory.
         case 0:
            // equals demands the exact class, so a subclass or superclass of ResearchViewModel is
            // rejected here.
            if (modelClass.equals(ResearchViewModel.class)) {
               ResearchComponent research = ResearchComponentHolder.researchComponent;
               if (research != null) {
                  // The component's own factory method builds the model, so whether each call gets
                  // a new instance depends on that component.
                  viewModel = research.researchViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                  // If throwUninitialized ever returned, this statement would throw a
                  // NullPointerException, so the branch never continues with a null component.
                  throw null;
               }
            } else {
               // The message joins the fixed prefix with the rejected class, so the failure shows
               // which class was requested.
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kinds 1 and 2 build PlanetRetrogradeViewModel with the repository taken from the
         // component's provider on each call.
         case 1:
            if (modelClass.equals(PlanetRetrogradeViewModel.class)) {
               RetrogradePlanetComponent retrograde = RetrogradePlanetComponentHolder.retrogradePlanetComponent;
               if (retrograde != null) {
                  // The repository goes straight into the constructor, so every create call for
                  // this kind yields a new PlanetRetrogradeViewModel.
                  viewModel = new PlanetRetrogradeViewModel(retrograde.storyImageRepository());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("retrogradePlanetComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same body as kind 1. Changing one without the other would make the two kinds give
         // different models.
         case 2:
            if (modelClass.equals(PlanetRetrogradeViewModel.class)) {
               RetrogradePlanetComponent retrograde = RetrogradePlanetComponentHolder.retrogradePlanetComponent;
               if (retrograde != null) {
                  viewModel = new PlanetRetrogradeViewModel(retrograde.storyImageRepository());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("retrogradePlanetComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kind 5 asks the home page component for a SessionManager.
         case 5:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  // The SessionManager comes from the home page component's homeViewModel method.
                  // Kinds 9, 13, 15, 18 and 23 repeat this exact branch.
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kinds 6, 11 and 20 build the support chat's view model (ItemCountViewModel) as kind 10 does.
         case 6:
            if (modelClass.equals(ItemCountViewModel.class)) {
               SupportChatComponent supportChat = SupportChatComponentHolder.supportChatComponent;
               if (supportChat != null) {
                  // This calls the constructor directly, so each create makes a new
                  // ItemCountViewModel, with the chat repository read from the component at that
                  // moment.
                  viewModel = new ItemCountViewModel(supportChat.chatRepository());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kinds 7, 17 and 22 take HoroscopeDashboardViewModel from the dashboard component.
         case 7:
            if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
               DashboardPageComponent dashboard = DashboardPageComponentHolder.dashboardPageComponent;
               if (dashboard != null) {
                  // Only HoroscopeDashboardViewModel is accepted. Any other class requested with
                  // kind 7 goes to illegalArgument.
                  viewModel = dashboard.dashboardViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kind 8 builds SendContext around the startup initializer from the account component.
         case 8:
            if (modelClass.equals(SendContext.class)) {
               AccountComponent account = AccountComponentHolder.accountComponent;
               if (account != null) {
                  // Here only the startup initializer is read from the account component, unlike
                  // kind 3 in ComponentViewModelFactory, which reads five providers.
                  viewModel = new SendContext(account.startupInitializer());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("accountComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Identical to kind 5, including its class check and holder read.
         case 9:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Identical to kind 6, including the direct constructor call.
         case 11:
            if (modelClass.equals(ItemCountViewModel.class)) {
               SupportChatComponent supportChat = SupportChatComponentHolder.supportChatComponent;
               if (supportChat != null) {
                  viewModel = new ItemCountViewModel(supportChat.chatRepository());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Identical to kind 0.
         case 12:
            if (modelClass.equals(ResearchViewModel.class)) {
               ResearchComponent research = ResearchComponentHolder.researchComponent;
               if (research != null) {
                  viewModel = research.researchViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same SessionManager branch as kind 5.
         case 13:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Kinds 14 and 16 build TarotViewModel through the tarot factory, the same as default.
         case 14:
            // In ComponentViewModelFactory kinds 14 and 16 fall to default, which builds the same
            // TarotViewModel. So both factories give these kinds the same model.
            if (modelClass.equals(TarotViewModel.class)) {
               TarotComponent tarot = TarotComponentHolder.tarotComponent;
               if (tarot != null) {
                  viewModel = tarot.tarotViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("tarotComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same SessionManager branch as kind 5.
         case 15:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same as kind 14.
         case 16:
            if (modelClass.equals(TarotViewModel.class)) {
               TarotComponent tarot = TarotComponentHolder.tarotComponent;
               if (tarot != null) {
                  viewModel = tarot.tarotViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("tarotComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same as kind 7.
         case 17:
            if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
               DashboardPageComponent dashboard = DashboardPageComponentHolder.dashboardPageComponent;
               if (dashboard != null) {
                  viewModel = dashboard.dashboardViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same SessionManager branch as kind 5.
         case 18:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same as kind 6.
         case 20:
            if (modelClass.equals(ItemCountViewModel.class)) {
               SupportChatComponent supportChat = SupportChatComponentHolder.supportChatComponent;
               if (supportChat != null) {
                  viewModel = new ItemCountViewModel(supportChat.chatRepository());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("supportChatComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same as kind 0.
         case 21:
            if (modelClass.equals(ResearchViewModel.class)) {
               ResearchComponent research = ResearchComponentHolder.researchComponent;
               if (research != null) {
                  viewModel = research.researchViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same as kind 7.
         case 22:
            if (modelClass.equals(HoroscopeDashboardViewModel.class)) {
               DashboardPageComponent dashboard = DashboardPageComponentHolder.dashboardPageComponent;
               if (dashboard != null) {
                  viewModel = dashboard.dashboardViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("dashboardPageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Same SessionManager branch as kind 5. This is the highest kind with a case.
         case 23:
            if (modelClass.equals(SessionManager.class)) {
               HomePageComponent homePage = HomePageComponentHolder.homePageComponent;
               if (homePage != null) {
                  viewModel = homePage.homeViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("homePageComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
      }

      // Reached by every path that did not throw. The value is null when no case matched or
      // illegalArgument returned.
      return (T) viewModel;
   }
}
