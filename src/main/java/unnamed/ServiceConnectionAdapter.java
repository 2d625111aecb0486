/*
 * Routes Android service-binding callbacks to one of two targets, chosen by a byte id. With id 0
 * the target is an InvalidationTracker. On connect, the binder becomes an InvalidationService,
 * either the in-process object or a proxy. It is stored on the tracker and registered with the
 * tracker's package and tables to get a session id. On disconnect the service is cleared. Any
 * other id treats the target as a ConnectionHost: the event is logged, and a runnable is posted to
 * the host's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ServiceConnectionAdapter implements ServiceConnection {
    public final byte id;
    /**
     * Cast on every callback, so its type must match id or a ClassCastException follows.
     */
    public final Object target;

    public ServiceConnectionAdapter(Object obj, byte id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.id) {
            case 0: {
                // A null name or binder throws NullPointerException before any tracker state
                // changes.
                componentName.getClass();
                iBinder.getClass();
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                int stubId = InvalidationServiceStub.stubId;
                // Use the local implementation if the binder lives in this process, otherwise wrap it in a proxy.
                IInterface localInterface = iBinder.queryLocalInterface(InvalidationService.DESCRIPTOR);
                InvalidationService service;
                if (localInterface != null && localInterface instanceof InvalidationService) {
                    service = (InvalidationService) localInterface;
                } else {
                    InvalidationServiceProxy proxy = new InvalidationServiceProxy();
                    service = proxy;
                    proxy.remote = iBinder;
                }
                // Set before register, so the tracker keeps the service even when registration
                // fails.
                invalidationTracker.service = service;
                try {
                    invalidationTracker.sessionId = service.register(invalidationTracker.packageName, invalidationTracker.tables);
                } catch (RemoteException e) {
                    // On failure, sessionId keeps its earlier value.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            }
            default: {
                ConnectionHost connectionHost = (ConnectionHost) this.target;
                connectionHost.logger.error("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed over, and the work runs later on the host's handler, not
                // inside this callback.
                ConnectedRunnable connectedRunnable = new ConnectedRunnable(this, iBinder);
                connectionHost.getHandler().post(connectedRunnable);
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.id) {
            // Only the service reference is cleared; sessionId is left as it was.
            case 0:
                componentName.getClass();
                ((InvalidationTracker) this.target).service = null;
                return;
            default: {
                ConnectionHost connectionHost = (ConnectionHost) this.target;
                connectionHost.logger.error("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                DisconnectedRunnable disconnectedRunnable = new DisconnectedRunnable(this, (byte) 1);
                connectionHost.getHandler().post(disconnectedRunnable);
                return;
            }
        }
    }
}
