/*
 * Client-side Binder proxy that sends app update requests to a remote service. Both calls write
 * the interface token, the name, a presence marker and the bundle, then the callback binder, send
 * a one-way transaction and recycle the parcel. requestUpdate uses transaction code 2 and
 * fetchUpdateInfo uses code 3; results can only come back through the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
   public final IBinder remote;

   @Override
   public final void requestUpdate(String name, Bundle extras, AppUpdateInfoCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      data.writeString(name);
      int marker = ParcelUtils.MARKER;
      // The 1 marks the bundle as present before its contents; extras must be non-null, because
      // writeToParcel is called on it directly.
      data.writeInt(1);
      extras.writeToParcel(data, 0);
      data.writeStrongBinder(callback);

      try {
         // A null reply parcel and flag 1, IBinder.FLAG_ONEWAY, make the call return without
         // waiting for the service.
         remote.transact(2, data, null, 1);
      } finally {
         // The parcel is recycled in finally, so it is returned even when transact throws.
         data.recycle();
      }

   }

   @Override
   public final void fetchUpdateInfo(String name, Bundle extras, AppUpdateCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      data.writeString(name);
      int marker = ParcelUtils.MARKER;
      data.writeInt(1);
      extras.writeToParcel(data, 0);
      data.writeStrongBinder(callback);

      try {
         remote.transact(3, data, null, 1);
      } finally {
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return remote;
   }

   public AppUpdateServiceProxy(IBinder remote) {
      this.remote = remote;
   }
}
