package unnamed;

import android.os.Handler;

import com.tellenex.core.view.spinners.TimePickerView;

/**
 * The time picker's wheel listener (kind 0 hours, 1 minutes): as on the date picker, the pending
 * check is removed and posted again, so it runs once, 500 ms after the last change.
 */
public final class TimeSelectionListener implements WheelPicker.OnItemSelectedListener {
    public final TimePickerView view;
    public final byte kind;

    public TimeSelectionListener(TimePickerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.removeCallbacks(view.changeListener);
            handler.postDelayed(view.changeListener, 500L);
        }
    }
}
