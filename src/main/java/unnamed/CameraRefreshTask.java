/*
 * Runs one camera refresh action for a CameraPresenceProvider, chosen by mode. Mode 0 cancels any
 * pending refresh and starts a new retrying refresh of all cameras. Mode 1 updates each camera by
 * its internal id.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class CameraRefreshTask implements Runnable{
    public final byte mode;

    public final CameraPresenceProvider owner;

    public CameraRefreshTask(CameraPresenceProvider cameraPresenceProvider, OwnerC ownerC) {
        this.mode = (byte) 2;
        this.owner = cameraPresenceProvider;
    }

    public CameraRefreshTask(CameraPresenceProvider owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CameraPresenceProvider owner = this.owner;
        switch (mode) {
            case 0:
                // Holding owner.lock makes cancelling the old refresh and starting the new one a
                // single step for other code that takes the same lock.
                synchronized (owner.lock) {
                    Future future = owner.refreshFuture;
                    if (future != null) {
                        // Passing false lets a refresh that is already running finish instead of
                        // interrupting it.
                        future.cancel(false);
                    }
                    FeatureFlags.debug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    owner.refreshWithRetries(3, owner.cameras);
                }
                return;
            case 1:
                // Runs outside the lock and iterates owner.cameras directly.
                Iterator it = owner.cameras.iterator();
                while (it.hasNext()) {
                    owner.updateCamera(((CameraIdentifier) it.next()).getInternalId());
                }
                return;
            default:
                if (((Collection) CollectionUtils.toList(owner.cameras)).isEmpty()) {
                    return;
                }
                return;
        }

    }
}
