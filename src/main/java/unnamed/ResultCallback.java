package unnamed;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.tellenex.core.model.AddressModel;

/**
 * mode picks how target and extra are cast: 0 for OnboardChooseCityFragment with an ItemList, 1
 * for ProfileFormLayout, any other value for ProfileFragment. A mismatched pairing throws
 * ClassCastException on the first result.
 */
public final class ResultCallback implements Observer {
    public final byte mode;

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
            default:
                AddressModel profileData5 = (AddressModel) extra;
                MutableLiveData mutableEvent3 = (MutableLiveData) target;
                BindingProvider.DEFAULT.getClass();
                AddressModel profileData6 = Defaults.EMPTY;
                if (!Intrinsics.areEqual(profileData5, profileData6)) {
                    mutableEvent3.removeObserver(this);
                    if (mutableEvent3 instanceof MutableLiveData) {
                        mutableEvent = (MutableLiveData) mutableEvent3;
                    }
                    if (mutableEvent != null) {
                        mutableEvent.setValue(profileData6);
                    }
                    ProfileFragment profileFragment = (ProfileFragment) extra2;
                    // A null result is still detached and reset first. Then it only marks editing,
                    // without touching the stored city.
                    if (profileData5 == null) {
                        profileFragment.setEditing(true);
                        return;
                    }
                    profileFragment.setEditing(true);
                    profileFragment.setPendingName(profileData5.getCityName());
                    profileFragment.setTouchStartX(profileData5.getLatitude());
                    profileFragment.setTouchStartY(profileData5.getLongitude());
                    profileFragment.getBinding().cityContainer.setText(profileData5.getFullAddress());
                    return;
                }
                return;
        }
    }
}
