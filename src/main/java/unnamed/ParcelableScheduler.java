/*
 * Parcelable subclass of BaseScheduler with a static companion, a shared static executor field and
 * the CREATOR object that Android's Parcelable contract requires for rebuilding instances from a
 * Parcel. Reading from a Parcel is left entirely to BaseScheduler's constructor. describeContents
 * returns 0, declaring no file descriptors in the parcelled data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ParcelableScheduler extends BaseScheduler {
    public static final StateMachineOwner Companion;

    public static ScheduledThreadPoolExecutor executor;

    public static final Parcelable.Creator<ParcelableScheduler> CREATOR;

    static {
        StateMachineOwner stateMachineOwner = new StateMachineOwner((byte) 11);
        Companion = stateMachineOwner;
        CREATOR = new SchedulerCreator((byte) 15);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableScheduler(Parcel parcel) {
        super(parcel);
    }

    public ParcelableScheduler() {
    }
}
