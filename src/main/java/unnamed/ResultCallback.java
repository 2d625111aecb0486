/*
 * LiveData observer that takes a picked city AddressModel and writes it into either a
 * ProfileFormLayout or a ProfileFragment, depending on mode. Each branch ignores Defaults.EMPTY,
 * which is also the value it writes back into the event to clear it. It detaches from the event
 * when it accepts a non-null value in mode 1, or any value other than EMPTY in the other mode.
 */
package unnamed;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.tellenex.core.model.AddressModel;

/**
 * mode picks how target and extra are cast: 1 for ProfileFormLayout, any other value for
 * ProfileFragment. A mismatched pairing throws ClassCastException on the first result. Mode 0
 * (OnboardChooseCityFragment with an ItemList) stands in ResultCallbackUnbuiltKinds: nothing in the
 * app builds it.
 */
public final class ResultCallback implements Observer {
    public final byte mode;

    /**
     * In mode 1, extra holds the event LiveData; in the other mode, target is the event and extra
     * is the fragment.
     */
    public final Object target;

    public final Object extra;

    public ResultCallback(Object target, Object extra, byte mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object extra) {
        byte mode = this.mode;
        MutableLiveData mutableEvent = null;
        Object extra2 = this.extra;
        Object target = this.target;
        switch (mode) {
            case 1:
                AddressModel profileData3 = (AddressModel) extra;
                MutableLiveData mutableEvent2 = (MutableLiveData) extra2;
                ProfileFormLayout profileFormLayout = (ProfileFormLayout) target;
                BindingProvider.DEFAULT.getClass();
                AddressModel profileData4 = Defaults.EMPTY;
                // Intrinsics.areEqual handles null, so a null value passes this test and reaches
                // the null branch below.
                if (!Intrinsics.areEqual(profileData3, profileData4)) {
                    // A null pick leaves this observer attached and the event unchanged; it only
                    // sets pendingCityPick and notifies the dialog owner.
                    if (profileData3 == null) {
                        profileFormLayout.pendingCityPick = true;
                        ValueFunction dialogOwnerCallback = profileFormLayout.getDialogOwnerCallback();
                        if (dialogOwnerCallback != null) {
                            dialogOwnerCallback.invoke(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    // Detaching before setValue stops this observer from being called
                    // synchronously with the EMPTY it writes next.
                    mutableEvent2.removeObserver(this);
                    // The event is reset to EMPTY, so the picked value is not handed on twice
                    // (another observer of the event then sees EMPTY and ignores it).
                    if (mutableEvent2 instanceof MutableLiveData) {
                        mutableEvent = mutableEvent2;
                    }
                    if (mutableEvent != null) {
                        mutableEvent.setValue(profileData4);
                    }
                    // Copies the city name and coordinates into the layout's fields and shows the
                    // full address in the city field.
                    profileFormLayout.city = profileData3.getCityName();
                    profileFormLayout.cityLongitude = profileData3.getLongitude();
                    profileFormLayout.cityLatitude = profileData3.getLatitude();
                    profileFormLayout.viewHolder.city.setText(profileData3.getFullAddress());
                    ValueFunction dialogOwnerCallback2 = profileFormLayout.getDialogOwnerCallback();
                    if (dialogOwnerCallback2 != null) {
                        dialogOwnerCallback2.invoke(Boolean.TRUE);
                    }
                    // pendingCityPick ends up true on both the null path and the accepted path.
                    profileFormLayout.pendingCityPick = true;
                    return;
                }
                return;
            default:
                AddressModel profileData5 = (AddressModel) extra;
                MutableLiveData mutableEvent3 = (MutableLiveData) target;
                BindingProvider.DEFAULT.getClass();
                AddressModel profileData6 = Defaults.EMPTY;
                if (!Intrinsics.areEqual(profileData5, profileData6)) {
                    // Unlike mode 1, this branch detaches and clears the event before the null
                    // check, so a null pick also ends observation.
                    mutableEvent3.removeObserver(this);
                    if (mutableEvent3 instanceof MutableLiveData) {
                        mutableEvent = mutableEvent3;
                    }
                    if (mutableEvent != null) {
                        mutableEvent.setValue(profileData6);
                    }
                    ProfileFragment profileFragment = (ProfileFragment) extra2;
                    if (profileData5 == null) {
                        // A null pick only switches the fragment into editing.
                        profileFragment.setEditing(true);
                        return;
                    }
                    profileFragment.setEditing(true);
                    profileFragment.setPendingName(profileData5.getCityName());
                    // Latitude goes to touchStartX and longitude goes to touchStartY.
                    profileFragment.setTouchStartX(profileData5.getLatitude());
                    profileFragment.setTouchStartY(profileData5.getLongitude());
                    profileFragment.getBinding().cityContainer.setText(profileData5.getFullAddress());
                    return;
                }
                return;
        }
    }
}
