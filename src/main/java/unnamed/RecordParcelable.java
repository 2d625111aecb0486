/*
 * Parcelable record of three strings and two longs. writeToParcel writes them in field order, and
 * the ParcelCreator behind CREATOR has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelable implements Parcelable {

    public static final Parcelable.Creator<RecordParcelable> CREATOR = new ParcelCreator((byte) 14);
    public String title;
    public String subtitle;
    public String url;
    public long createdAt;
    public long updatedAt;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here with NullPointerException before anything is written.
        parcel.getClass();
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.url);
        parcel.writeLong(this.createdAt);
        parcel.writeLong(this.updatedAt);
    }
}
