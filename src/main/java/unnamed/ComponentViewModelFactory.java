/*
 * ViewModel factory whose kind byte picks the single ViewModel class it can build and the
 * component holder that supplies its dependencies. create checks the requested class against that
 * one class. On a match it builds the model from the static component, either by passing
 * repositories to a constructor or by asking the component for a ready model. Kinds 3, 4, 10 and
 * 19 have their own branches and every other value falls to the tarot branch. The matching holder
 * field must therefore be set before create is called.
 */
package unnamed;

import com.tellenex.numerology2.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Fixed at construction, so one factory instance serves only one ViewModel class.
    */
   public final byte kind;

   public ComponentViewModelFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      byte kind = this.kind;
      // Stays null unless the matching branch assigns it; mismatched classes go to
      // throwIllegalArgument instead.
      androidx.lifecycle.ViewModel viewModel = null;
      switch(kind) {
         // Like case 10, this branch constructs the model here, passing five dependencies taken
         // from the account component.
         case 3:
            if (modelClass.equals(SupportChatResetter.class)) {
               AccountComponent account = AccountComponentHolder.accountComponent;
               if (account != null) {
                  viewModel = new SupportChatResetter(
                     account.cacheRepository(),
                     account.chatRepository(),
                     account.databaseClearer(),
                     account.suspendingFunction(),
                     account.notificationManager()
                  );
               } else {
                  // An unset holder field raises the same uninitialized-property error a Kotlin
                  // lateinit read gives. The throw null after it only ends the branch.
                  Intrinsics.throwUninitializedPropertyAccessException("accountComponent");
                  throw null;
               }
            } else {
               // Any other class requested from this kind is rejected, with the class in the
               // message.
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         case 4:
            if (modelClass.equals(LocationRepository.class)) {
               CityPickerComponent cityPicker = CityPickerComponentHolder.cityPickerComponent;
               if (cityPicker != null) {
                  viewModel = cityPicker.cityPickerViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("cityPickerComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         case 10:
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
         case 19:
            if (modelClass.equals(OnboardChatViewModel.class)) {
               ExpertComponent expert = ExpertComponentHolder.expertComponent;
               if (expert != null) {
                  viewModel = expert.onboardChatViewModel();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                  throw null;
               }
            } else {
               ArgumentChecks.throwIllegalArgument(HashUtils.concat("Unexpected argument: ", modelClass));
            }
            break;
         // Any kind not listed above, including 0, lands here and serves TarotViewModel.
         default:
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
      }

      // Unchecked cast of whatever the matching branch assigned to the caller's type T.
      return (T) viewModel;
   }
}
