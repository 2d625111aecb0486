/*
 * Runs profile screen actions that take no argument, chosen by the mode byte. The branches
 * register an event observer, clear the stored reminder time and its label, go home, open the
 * birth date editor through a router, or open a reminder dialog whose result goes to a
 * PickerCallback. The default branch also hands its dialog a mode 2 instance of this same class.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import com.tellenex.core.model.Zodiac;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

/**
 * No-argument action chosen by mode: each mode built (1, 2, 4-7) acts on the fragment and returns
 * unit. The view-model modes 0 and 3 are in ProfileFragmentActionUnbuiltKinds; ProfileFragment
 * makes its view models itself.
 */
public final class ProfileFragmentAction implements ActionFunction {
    public final byte mode;
    public final ProfileFragment fragment;

    public ProfileFragmentAction(ProfileFragment profileFragment, byte b) {
        this.mode = b;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ViewModel viewModel = null;
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        // The fragment serves as the ViewModelStoreOwner given to the observer in mode 1.
        ViewModelStoreOwner viewModelStoreOwnerAdapter = profileFragment;
        switch (b) {
            case 1:
                MutableLiveData event = profileFragment.getLifecycleObserver().getEvent();
                if (event != null) {
                    // observeForever ties the observer to no lifecycle, so it stays registered
                    // whatever the fragment's state; a null event adds nothing.
                    event.observeForever(new ResultCallback(event, viewModelStoreOwnerAdapter, (byte) 2));
                }
                return unit;
            case 2:
                FeatureFlagStore.reset(OfferType.READ_DAILY_HOROSCOPES);
                SessionManager sessionManager = profileFragment.getViewModel();
                sessionManager.saveReminderTime(-1, -1);
                FormContentFieldView formContentFieldView = profileFragment.getBinding().remindersContainer;
                String string = profileFragment.getString(R.string.notification_not_install);
                string.getClass();
                formContentFieldView.setText(string);
                return unit;
            case 4:
                profileFragment.navigateToHome();
                return unit;
            case 5:
                AppStateHolder.notifyStopped(profileFragment);
                // The zodiac is converted by ordinal from ZodiacSign to Zodiac, with ARIES as the
                // default when no sign is set, so both enums must list their signs in the same
                // order.
                OnboardViewModel.BirthDate birthData = new OnboardViewModel.BirthDate(profileFragment.getBirthYear(), profileFragment.getBirthMonth(), profileFragment.getBirthDay(), Zodiac.values()[(profileFragment.getZodiacImage() != null ? profileFragment.getZodiacImage() : ZodiacSign.ARIES).ordinal()]);
                RequestCallback router;
                try {
                    // The router is the activity taken from the context component. If the
                    // component is missing, the activity is null or it does not implement
                    // RequestCallback, the error is logged and NoOpRouter is used instead.
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity navigator = component.activity();
                    navigator.getClass();
                    router = (RequestCallback) navigator;
                } catch (Exception e) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {
                        // a failure while logging must not block the fallback
                    }
                    router = NoOpRouter.INSTANCE;
                }
                OnboardChooseDateFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putParcelable("edit_bd:default", birthData);
                // The bundle passes the current birth date to the EDIT_BIRTHDATE screen under
                // edit_bd:default.
                RequestCallback.start(router, HoroscopeScreenType.EDIT_BIRTHDATE, bundle, 4);
                return unit;
            case 6:
                int i2 = profileFragment.getPendingDay();
                int i3 = profileFragment.getPendingMonth();
                // Editing is switched off before the dialog opens; the pending day and month were
                // read first and become the dialog's two int arguments.
                profileFragment.setEditing(false);
                PickerCallback pickerCallback = new PickerCallback(profileFragment, (byte) 0);
                // Unlike the default branch, no second action is passed and the last flag is
                // always false.
                CommonHelpers.showReminderDialog(profileFragment.requireContext(), i2, i3, pickerCallback, null, false);
                return unit;
            default:
                AppStateHolder.notifyStopped(profileFragment);
                int i4 = profileFragment.getSelectedHeight();
                // A negative stored value
                // is replaced by the current hour or minute, while 0 is kept as is.
                if (i4 < 0) {
                    i4 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                }
                int i5 = profileFragment.getSelectedWeight();
                if (i5 < 0) {
                    i5 = Calendar.getInstance().get(Calendar.MINUTE);
                }
                PickerCallback pickerCallback2 = new PickerCallback(profileFragment, (byte) 1);
                // A mode 2 instance goes to the dialog as its second action, so the reminder reset
                // branch is reused.
                ProfileFragmentAction profileFragmentAction = new ProfileFragmentAction(profileFragment, (byte) 2);
                // The last flag is true only when both stored values are positive. A 0 or negative
                // value, e.g. height 0 with weight 30, gives false even though the 0 was kept
                // above.
                if (profileFragment.getSelectedHeight() <= 0 || profileFragment.getSelectedWeight() <= 0) {
                    CommonHelpers.showReminderDialog(profileFragment.requireContext(), i4, i5, pickerCallback2, profileFragmentAction, false);
                } else {
                    CommonHelpers.showReminderDialog(profileFragment.requireContext(), i4, i5, pickerCallback2, profileFragmentAction, true);
                }
                return unit;
        }
    }
}
