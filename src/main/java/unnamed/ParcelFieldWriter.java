/*
 * Writes and scans id-tagged, length-prefixed fields inside an Android Parcel. Each header is an
 * int size placeholder followed by the int field id. The next writeFieldHeader patches the
 * previous field's size using the offset recorded in offsets. seekField walks forward between
 * position and endPosition, reading each size and tag. nest returns a child writer starting at the
 * parcel's current data position, with the indent grown by two spaces and the same three slots
 * shared.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldWriter extends FieldWriter {
    /**
     * Maps a field id to the parcel offset of its size placeholder, which is needed for
     * back-patching.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field header has been written yet, so there is nothing to patch.
     */
    public int currentField = -1;
    public int currentTag = -1;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    public int position;

    public ParcelFieldWriter(Parcel parcel) {
        // The root writer spans from the current data position to the parcel's data size, with an
        // empty indent and three fresh slots.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new Slot(0), new Slot(0), new Slot(0));
    }

    @Override
    public final ParcelFieldWriter nest() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // While nothing has been consumed, position still equals startPosition, so the child is
        // bounded by endPosition; otherwise it is bounded by the current position.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String indent = this.indent;
        String sb2 = HashCombiner.appendIndent(new StringBuilder(), indent, "  ");
        return new ParcelFieldWriter(parcel, dataPosition, i, sb2, this.firstSlot, this.secondSlot, this.thirdSlot);
    }

    @Override
    public final boolean seekField(int i) {
        int i2;
        int i3;
        while (true) {
            i3 = this.position;
            int i4 = this.endPosition;
            if (i3 >= i4) {
                return this.currentTag == i;
            }
            i2 = this.currentTag;
            if (i2 == i) {
                return true;
            }
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.position += readInt;
        }
    }

    @Override
    public final void writeFieldHeader(int i) {
        // Patches the open field's size as the current data position minus its header offset. For
        // example, a header at 100 with data now at 140 writes 40 at offset 100, then the position
        // is restored.
        int i2 = this.currentField;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int i3 = this.offsets.get(i2);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = i;
        // The new header's offset is recorded before its 0 placeholder is written, so a later call
        // can overwrite that placeholder.
        this.offsets.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelFieldWriter(Parcel parcel, int i, int i2, String str, Slot slot, Slot slot2, Slot slot3) {
        super(slot, slot2, slot3);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.indent = str;
    }
}
