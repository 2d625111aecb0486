/*
 * Sends a service request to a remote broker binder as one synchronous Binder transaction.
 * getServiceFromBroker writes the interface token, the callbacks binder, a presence flag and the
 * parcelled request, transacts, then rethrows any exception the remote side wrote into the reply.
 * Both parcels are recycled whether the call succeeds or fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final void getServiceFromBroker(BrokerCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // The 1 tells the remote reader that a non-null request parcel follows.
                data.writeInt(1);
                ParcelUtils.writeToParcel(request, data, 0);
                this.binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
