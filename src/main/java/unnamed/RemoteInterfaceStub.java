/*
 * Base for binder service stubs. It registers itself under the given descriptor and routes each
 * incoming transaction to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface
{

    public RemoteInterfaceStub(String descriptor)
    {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException
    {
        // codes above the user range go to Binder first; unhandled ones fall through
        if (i > 0xffffff)
        {
            if (super.onTransact(i, parcel, parcel1, j))
            {
                return true;
            }
        } else
        {
            // User-range codes must carry the matching interface token; otherwise enforceInterface
            // throws before the subclass sees the data.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel1);
    }

    /**
     * Returns whether the code was handled; parcel1 receives the reply.
     */
    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel1);
}
