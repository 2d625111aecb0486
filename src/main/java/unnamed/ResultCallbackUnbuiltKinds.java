package unnamed;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResultCallback's modes that nothing in the app builds: 0 (the onboarding city screen's picked city) and
 * 1 (the profile form's picked city). Only the profile screen's mode (ProfileFragmentAction 1) is built.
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
            case 1:
                ProfileData profileData3 = (ProfileData) extra;
                MutableEvent mutableEvent2 = (MutableEvent) extra2;
                ProfileFormLayout profileFormLayout = (ProfileFormLayout) target;
                BindingProvider.DEFAULT.getClass();
                ProfileData profileData4 = Defaults.EMPTY;
                if (!Intrinsics.areEqual(profileData3, profileData4)) {
                    // On null the observer stays attached and the event is not reset. Only
                    // pendingCityPick is set and the dialog owner callback runs.
                    if (profileData3 == null) {
                        profileFormLayout.pendingCityPick = true;
                        ValueFunction dialogOwnerCallback = profileFormLayout.getDialogOwnerCallback();
                        if (dialogOwnerCallback != null) {
                            dialogOwnerCallback.invoke(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    mutableEvent2.removeObserver(this);
                    // Only an ItemList is reset to EMPTY. Other MutableEvent types keep the picked
                    // value.
                    if (mutableEvent2 instanceof ItemList) {
                        mutableEvent = (ItemList) mutableEvent2;
                    }
                    if (mutableEvent != null) {
                        mutableEvent.setValue(profileData4);
                    }
                    profileFormLayout.city = profileData3.name;
                    profileFormLayout.cityLongitude = profileData3.longitude;
                    profileFormLayout.cityLatitude = profileData3.latitude;
                    ((FormContentFieldView) profileFormLayout.viewHolder.cityField).setText(profileData3.title);
                    ValueFunction dialogOwnerCallback2 = profileFormLayout.getDialogOwnerCallback();
                    if (dialogOwnerCallback2 != null) {
                        dialogOwnerCallback2.invoke(Boolean.TRUE);
                    }
                    profileFormLayout.pendingCityPick = true;
                    return;
                }
                return;
        }
    }
}
