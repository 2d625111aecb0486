package unnamed;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResultCallback's mode that nothing in the app builds: 0 (the onboarding city screen's picked city). The
 * profile screen's mode (ProfileFragmentAction 1) and the profile form's (1, ProfileFormClickListener 2) are built.
 * Un-merged from ResultCallback.java (R8 had merged them into that class), lines unchanged; out of the build.
 */
final class ResultCallbackUnbuiltKinds {
    public byte mode;
    public Object target;
    public Object extra;

    public final void onResult(Object extra) {
        byte mode = this.mode;
        MutableEvent mutableEvent = null;
        Object extra2 = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                ProfileData profileData = (ProfileData) extra;
                ItemList itemList = (ItemList) target;
                OnboardChooseCityFragment onboardChooseCityFragment = (OnboardChooseCityFragment) extra2;
                BindingProvider.DEFAULT.getClass();
                ProfileData profileData2 = Defaults.EMPTY;
                // A value equal to Defaults.EMPTY is ignored, and the observer stays registered.
                if (!Intrinsics.areEqual(profileData, profileData2)) {
                    // Detaches before writing EMPTY back, so this observer is not notified of its
                    // own reset.
                    itemList.removeObserver(this);
                    itemList.setValue(profileData2);
                    // A null result still detaches and resets, but leaves the input and view-model
                    // state unchanged.
                    if (profileData != null) {
                        String str = profileData.name;
                        onboardChooseCityFragment.getBinding2().cityInput.setText(str);
                        ViewModelState viewModelState = ((ViewState) onboardChooseCityFragment.getViewModel()).state;
                        viewModelState.getClass();
                        // Null check: a null name throws here, after the input text has already
                        // been set.
                        str.getClass();
                        viewModelState.cityName = str;
                        ((ViewState) onboardChooseCityFragment.getViewModel()).state.longitude = profileData.longitude;
                        ((ViewState) onboardChooseCityFragment.getViewModel()).state.latitude = profileData.latitude;
                    }
                    return;
                }
                return;
        }
    }
}
