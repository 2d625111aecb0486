/*
 * A ServiceConnection that stores the bound binder and releases its single-count latch on connect
 * or null binding, so a waiting thread can block on connectedLatch. After a null binding, binder
 * stays null. A disconnect changes neither field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ServiceBindWaiter implements ServiceConnection {
    public final CountDownLatch connectedLatch;
    public IBinder binder;

    public ServiceBindWaiter() {
        this.connectedLatch = new CountDownLatch(1);
    }

    public void onServiceConnected(ComponentName component, IBinder service) {
        component.getClass();
        service.getClass();
        this.binder = service;
        this.connectedLatch.countDown();
    }

    public void onNullBinding(ComponentName component) {
        component.getClass();
        this.connectedLatch.countDown();
    }

    public void onServiceDisconnected(ComponentName component) {
        component.getClass();
    }
}
