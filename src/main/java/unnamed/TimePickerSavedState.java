/*
 * Carries the picker's hours and minutes across a state save: writeToParcel writes them after the
 * superclass state, and the Parcel constructor reads them back in the same order, while CREATOR
 * rebuilds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** TimePickerView's saved state: the chosen hours and minutes. */
public final class TimePickerSavedState extends View.BaseSavedState {
    public int hours;
    public int minutes;

    /**
     * Used when saving; hours and minutes stay 0 until the caller sets them.
     */
    public TimePickerSavedState(Parcelable superState) {
        super(superState);
    }

    public TimePickerSavedState(Parcel source) {
        super(source);
        // These reads must come after super's and follow the write order, hours then minutes, or
        // the two values swap or misalign.
        hours = source.readInt();
        minutes = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(hours);
        out.writeInt(minutes);
    }

    public static final Parcelable.Creator<TimePickerSavedState> CREATOR = new Parcelable.Creator<TimePickerSavedState>() {
        @Override
        public TimePickerSavedState createFromParcel(Parcel source) {
            return new TimePickerSavedState(source);
        }

        @Override
        public TimePickerSavedState[] newArray(int size) {
            return new TimePickerSavedState[size];
        }
    };
}
