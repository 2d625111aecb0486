/*
 * Routes a wheel picker selection to a DatePickerView handler chosen by the action byte.
 */
package unnamed;

import com.tellenex.core.view.spinners.DatePickerView;

public final class DatePickerDelegate implements WheelPicker.OnItemSelectedListener
{
    public final byte action;
    public final DatePickerView view;
    
    public DatePickerDelegate(final DatePickerView view, final byte action) {
        this.action = action;
        this.view = view;
    }
    
    @Override
    public final void onItemSelected(final WheelPicker picker, final Object o, final int n) {
        // Year and day handlers get the selected item, while the month handler gets its index n;
        // action 0 is year, 1 month, and any other value day.
        final int action = this.action;
        final DatePickerView view = this.view;
        switch (action) {
            default: {
                DatePickerView.onDaySelected(view, o);
                break;
            }
            case 1: {
                DatePickerView.onMonthSelected(view, n);
                break;
            }
            case 0: {
                DatePickerView.onYearSelected(view, o);
                break;
            }
        }
    }
}
