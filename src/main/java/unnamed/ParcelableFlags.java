/*
 * Carries five immutable values (an index, two flags and a start and end int) and writes them to a
 * Parcel as numbered fields 1 to 5; the static CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends ParcelBase
{
    public static final Parcelable.Creator<ParcelableFlags> CREATOR;
    public final int end;
    public final boolean expanded;
    public final int index;
    public final int start;
    public final boolean visible;
    
    static {
        CREATOR = new FlagsCreator((byte)13);
    }
    
    public ParcelableFlags(final int index, final boolean visible, final boolean expanded, final int start, final int end) {
        this.index = index;
        this.visible = visible;
        this.expanded = expanded;
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned by beginHeader is what endHeader needs to close the block, so
        // every field write must sit between these two calls.
        final int beginHeader = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.index);
        ViewFinder.writeHeader(parcel, 2, 4);
        // Booleans are written as int 1 or 0 under their own field numbers 2 and 3.
        parcel.writeInt(this.visible ? 1 : 0);
        ViewFinder.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.expanded ? 1 : 0);
        ViewFinder.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.start);
        ViewFinder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.end);
        ViewFinder.endHeader(parcel, beginHeader);
    }
}
