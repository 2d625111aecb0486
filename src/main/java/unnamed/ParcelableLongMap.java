/*
 * Parcelable ws4 whose writeToParcel emits the count from h(), then for each index the long from
 * e(i) followed by the j(i) value; every value must be Parcelable or the cast throws
 * ClassCastException. CREATOR is an mx4 built with byte 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongMap extends ws4 implements Parcelable {
    public static final Parcelable.Creator<ParcelableLongMap> CREATOR = new mx4((byte) 24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = h();
        dest.writeInt(size);

        for (int i = 0; i < size; ++i) {
            dest.writeLong(e(i));
            Parcelable value = (Parcelable) j(i);
            dest.writeParcelable(value, 0);
        }
    }

    public ParcelableLongMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ParcelableLongMap(Object source) {
        super(source);
    }
}
