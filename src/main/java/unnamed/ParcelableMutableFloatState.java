/*
 * Snapshot-aware mutable float that can be parcelled. The value lives in a chain of FloatRecords
 * headed by state. Reads go through SnapshotKt to pick the record visible in the current snapshot.
 * Writes take the snapshot lock to obtain a writable record, then notify observers once the lock
 * is released. Conflicting writes merge only when they agree, and writeToParcel stores just the
 * readable float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends BaseState implements Parcelable, StateObject, SnapshotState, FloatStateHolder {
    public static final Creator<ParcelableMutableFloatState> CREATOR = new ParcelCreator((byte) 11);
    public FloatRecord state;

    public ParcelableMutableFloatState(float f) {
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        FloatRecord floatRecord = new FloatRecord(currentSnapshot.getId(), f);
        // When the state is created inside a non-global snapshot, a second record with id 1 and
        // the same value is linked after the first.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            floatRecord.next = new FloatRecord(1L, f);
        }
        this.state = floatRecord;
    }

    @Override
    public final ChainNode getFirstRecord() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ChainNode mergeRecords(ChainNode chainNode, ChainNode chainNode2, ChainNode chainNode3) {
        FloatRecord floatRecord = (FloatRecord) chainNode2;
        FloatRecord floatRecord2 = (FloatRecord) chainNode3;
        // Two conflicting writes merge only when both hold the same float. Returning null leaves
        // the conflict unresolved.
        if (floatRecord.value == floatRecord2.value) {
            return chainNode2;
        }
        return null;
    }

    @Override
    public final EqualityPolicy getPolicy() {
        return EqualityPolicies.STRUCTURAL_EQUALITY;
    }

    public final void setFloatValue(float f) {
        Snapshot snapshot;
        FloatRecord current = (FloatRecord) SnapshotKt.firstReadable(this.state);
        // Setting the value that is already readable returns early, so no writable record is made
        // and no write is notified.
        if (current.value == f) {
            return;
        }
        FloatRecord floatRecord = this.state;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatRecord floatRecord2 = (FloatRecord) SnapshotKt.writableRecord(floatRecord, this, snapshot, current);
            floatRecord2.value = f;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((FloatRecord) SnapshotKt.readable(this.state, this)).value);
    }

    @Override
    public final void assignFirstRecord(ChainNode chainNode) {
        this.state = (FloatRecord) chainNode;
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(((FloatRecord) SnapshotKt.firstReadable(this.state)).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(((FloatRecord) SnapshotKt.readable(this.state, this)).value);
    }
}
