package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.tellenex.core.model.AddressModel;

import com.tellenex.core.databinding.ItemCalendarBinding;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import com.tellenex.core.view.spinners.DatePickerView;

import java.util.Calendar;

import kotlin.Unit;

/**
 * A click on one of the profile form's picker fields (ProfileFormLayout.initListeners). Kind 0, the birth date: the
 * date dialog (item_calendar) on the form's date; install hands the date to onBirthDateSelected (month 1-based; the
 * wheel's is 0-based), and closing the dialog drops the picker's listener (DispatchingCallback 12). Kind 1, the birth
 * time: the time dialog (CommonHelpers.showReminderDialog) on the form's time; install hands hour and minute to
 * MultiLambda 12. Kind 2, the city: opens the city picker (the form's cityLauncher); the picked city comes back
 * through its event, which ResultCallback 1 observes.
 */
public final class ProfileFormClickListener implements ActionFunction {
    public final ProfileFormLayout layout;
    public final byte kind;

    public ProfileFormClickListener(ProfileFormLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProfileFormLayout layout = this.layout;
        Context context = layout.getContext();
        Calendar calendar = layout.calendar;
        switch (this.kind) {
            case 0: {
                ItemCalendarBinding binding = ItemCalendarBinding.inflate(LayoutInflater.from(context));
                AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
                DatePickerView picker = binding.datePicker;
                picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                binding.cancelButton.setOnClickListener(v -> dialog.cancel());
                binding.installButton.setOnClickListener(v -> {
                    ProfileFormLayout.onBirthDateSelected(layout, picker.getYear(), picker.getMonth() + 1, picker.getDay());
                    dialog.dismiss();
                });
                DialogUtils.setDismissListener(dialog, new DispatchingCallback(binding, (byte) 12));
                DialogUtils.showDialogCentered(dialog, true, 2);
                break;
            }
            case 1: {
                int hour = layout.birthHour != null ? layout.birthHour : calendar.get(Calendar.HOUR_OF_DAY);
                int minute = layout.birthMinute != null ? layout.birthMinute : calendar.get(Calendar.MINUTE);
                CommonHelpers.showReminderDialog(context, hour, minute, new MultiLambda(layout, (byte) 12), null, false);
                break;
            }
            default: {
                MutableLiveData<AddressModel> event = layout.cityLauncher.getHost();
                event.observeForever(new ResultCallback(layout, event, (byte) 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
