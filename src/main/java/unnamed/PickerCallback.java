package unnamed;

import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;

import kotlin.Unit;

/**
 * The profile screen's reminder dialogs' "install" (hours, minutes): kind 0 (the birth-date row's
 * dialog, ProfileFragmentAction 6) keeps the chosen pair as the pending one and shows it; kind 1 (the
 * reminder time, ProfileFragmentAction's default) keeps it, shows it on the reminders row and stores it
 * as the daily horoscope reminder.
 */
public final class PickerCallback implements TwoArgFunction {
    public final ProfileFragment fragment;
    public final byte kind;

    public PickerCallback(ProfileFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hours, Object minutes) {
        int hour = ((Number) hours).intValue();
        int minute = ((Number) minutes).intValue();
        if (kind == 0) {
            fragment.setPendingDay(hour);
            fragment.setPendingMonth(minute);
            fragment.showBirthday(hour, minute);
        } else {
            fragment.setSelectedHeight(hour);
            fragment.setSelectedWeight(minute);
            fragment.getBinding().remindersContainer.setText(DateFormatter.formatTime(hour, minute));
            fragment.getViewModel().saveReminderTime(hour, minute);
        }
        return Unit.INSTANCE;
    }
}
