/*
 * A client-side Binder proxy for the install referrer service. getInstallReferrer writes a request
 * Bundle under the service's interface token, runs transaction 1 on the remote binder and reads
 * the Bundle from the reply. asBinder returns the wrapped binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder proxy that queries the install referrer service.
 */
public final class InstallReferrerServiceProxy implements ReferrerServiceApi, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int marker = ParcelSupport.marker;
        // Writes 1 to mark that a non-null Parcelable follows, so the bundle argument must not be
        // null.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the reply; readException rethrows
            // any exception the service wrote.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is always recycled. reply is recycled here only on a RuntimeException or RemoteException.
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading 0 in the reply means the service returned null; otherwise the Bundle is read
        // from the parcel.
        Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
