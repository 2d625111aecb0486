/*
 * Binder endpoint that receives invalidation calls from another process. It passes each string
 * array to the client's coroutine scope as an asynchronous InvalidationTask.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements MultiInstanceInvalidationCallback {
    public final InvalidationClient service;

    public ServiceStub(InvalidationClient client) {
        super();
        this.service = client;
        attachInterface(this, MultiInstanceInvalidationCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInvalidation(String[] strArr) {
        strArr.getClass();
        InvalidationClient client = service;
        Launcher.launch(client.coroutineScope, null, null, new InvalidationTask(strArr, client, null, (byte) 1), 3);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = MultiInstanceInvalidationCallback.DESCRIPTOR;
        // Calls with a code in this range must carry the matching interface descriptor, or
        // enforceInterface throws SecurityException.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // This code is answered with the descriptor string. Code 1 reads a string array and
        // delivers it, and any other code goes to Binder's default handling.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            onInvalidation(parcel.createStringArray());
            return true;
        }
    }
}
