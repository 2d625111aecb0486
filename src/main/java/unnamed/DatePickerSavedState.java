/*
 * Keeps DatePickerView's chosen date across view state saving through a Parcel. writeToParcel
 * writes the three fields after the parent state, and the Parcel constructor reads them back in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** DatePickerView's saved state: the chosen year, month (zero-based) and day. */
public final class DatePickerSavedState extends View.BaseSavedState {
    public int year;
    public int month;
    public int day;

    public DatePickerSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * The reads must keep the year, month, day order of writeToParcel, or the values land in the
     * wrong fields.
     */
    public DatePickerSavedState(Parcel source) {
        super(source);
        year = source.readInt();
        month = source.readInt();
        day = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
    }

    /**
     * Parcel uses this to rebuild the state on restore.
     */
    public static final Parcelable.Creator<DatePickerSavedState> CREATOR = new Parcelable.Creator<DatePickerSavedState>() {
        @Override
        public DatePickerSavedState createFromParcel(Parcel source) {
            return new DatePickerSavedState(source);
        }

        @Override
        public DatePickerSavedState[] newArray(int size) {
            return new DatePickerSavedState[size];
        }
    };
}
