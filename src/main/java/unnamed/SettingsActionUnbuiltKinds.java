/*
 * A callback whose branch is picked by the action byte and which works on the settings fragment:
 * given a Boolean, a MessageInput or a HoroscopeState, it updates the settings screen and returns
 * Unit. Kind 3 turns the notification switch and its stored setting off when handed false, kind 6
 * passes the message input to the fragment, and every other kind fills the profile card from the
 * response's user. Both fields must be set before invoke runs, and the argument must be the type
 * its branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.profile.ProfilePersonView;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.User;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * SettingsAction's kinds that nothing in the app builds (built: 0, 1, 2, 4, 5): the notification switch
 * (3), the message input (6) and the profile card from the horoscope state (default). Un-merged from
 * SettingsAction.java (R8 had merged them into that class), lines unchanged; out of the build.
 */
final class SettingsActionUnbuiltKinds {
    /**
     * Selects the switch branch: 3 and 6 have their own cases, and any other value, 0 included,
     * falls to the profile card.
     */
    public byte action;
    public SettingsFragment fragment;

    public final Object invoke(Object obj) {
        byte b = action;
        SettingsFragment settingsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 3:
                boolean it3 = ((Boolean) obj).booleanValue();

                KProperty[] properties4 = SettingsFragment.delegatedProperties;
                // Only false acts; true leaves both the switch and the stored setting unchanged. A
                // null argument fails when it is unboxed.
                if (!it3) {
                    settingsFragment.getBinding().notificationSwitch.setChecked(false);
                    AppSettings.instance.setNotificationNeeded(false);
                }
                return unit;
            case 6:
                MessageInput messageInput2 = (MessageInput) obj;

                KProperty[] properties7 = SettingsFragment.delegatedProperties;
                settingsFragment.showMessageInput(messageInput2);
                return unit;
            default:
                HoroscopeState horoscopeState = (HoroscopeState) obj;

                DataResponse profile = horoscopeState.response;
                User user = profile.getUser();
                KProperty[] properties8 = SettingsFragment.delegatedProperties;
                String name = user.getName();
                int year = user.getYear();
                int month = user.getMonth();
                int day = user.getDay();
                Integer hour = user.getHour();
                Integer minute = user.getMinute();
                String city = user.getCity();
                settingsFragment.showProfile(name, year, month, day, hour, minute, city);
                // An avatar id of 0 shows the zodiac picture for the response's zodiac index. Any
                // other id is turned into a BIG image URL of kind "avatar" through the view
                // model's context source.
                if (profile.getUser().getAvatar() == 0) {
                    ProfilePersonView profilePersonView = settingsFragment.getBinding().profileView;
                    AppServiceProvider zodiacs = ZodiacSign.Companion;
                    int zodiacInt = profile.getZodiacInt();
                    zodiacs.getClass();
                    profilePersonView.setupProfileImageZodiak(AppServiceProvider.fromIndex(zodiacInt));
                } else {
                    ProfilePersonView profilePersonView2 = settingsFragment.getBinding().profileView;
                    // The fragment's view model must be a SessionManager, because the avatar URL
                    // is built from its context source.
                    SessionManager t = (SessionManager) settingsFragment.getViewModel();
                    int avatar = profile.getUser().getAvatar();
                    ContextSource contextSource = t.contextSource;
                    // getClass() serves only as a null check, so a null context source throws
                    // NullPointerException before any URL is built.
                    contextSource.getClass();
                    profilePersonView2.setupProfileImage(contextSource.loader.imageUrl(avatar, "avatar", ImageSize.BIG));
                }
                return unit;
        }
    }
}
