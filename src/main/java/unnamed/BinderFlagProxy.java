/*
 * Asks a remote binder for a yes/no flag: it sends transaction 7 with a fresh data parcel, reads
 * one int from the reply, treats nonzero as enabled, and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderFlagProxy extends BinderProxyBase implements FlagProvider {
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 7);
        int version = ParcelCodec.version;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public BinderFlagProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
