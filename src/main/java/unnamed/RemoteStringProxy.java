/*
 * Client-side binder proxy: asBinder exposes the wrapped remote object, and k forwards a string
 * array to it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStringProxy implements jp3 {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends the string array as a one-way binder transaction
    @Override
    public final void k(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();

        try {
            // The interface token jp3.b goes first so the receiving side can verify it before it
            // reads the array.
            _data.writeInterfaceToken(jp3.b);
            _data.writeStringArray(tables);
            remote.transact(1, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
