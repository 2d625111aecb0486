/*
 * Client-side binder proxy that sends a Bundle to a remote receiver: onResult writes the bundle
 * into a fresh parcel and sends it as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleResultCallback {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 2);
    }

    @Override
    public final void onResult(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelWriter.write(parcel, bundle);
        sendTransaction(parcel, 1);
    }
}
