package unnamed;

import com.tellenex.core.view.spinners.TimePickerView;

/** Kind 4: the time picker's delayed check after a wheel stops (TimePickerView.checkView). */
public final class TimePickerRunnable implements Runnable {
    public final TimePickerView view;
    public final byte kind;

    public TimePickerRunnable(TimePickerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        TimePickerView.checkView(view);
    }
}
