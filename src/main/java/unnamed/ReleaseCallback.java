/*
 * Consumer that runs when a resource is released, in one of two modes fixed by the constructor.
 * Mode 0 closes the wrapped resource directly. Mode 1 decrements a holder's reference count under
 * its lock. It closes the holder once a close was requested and no references remain, then
 * forwards the release to the holder's listener, if one is set.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ReleaseCallback implements Consumer2 {
    public final byte type;
    public final Object target;

    public ReleaseCallback(ResourceHolder resourceHolder) {
        this.type = 1;
        this.target = resourceHolder;
    }

    public ReleaseCallback(ClosableResource owner, ClosableResource resource) {
        this.type = 0;
        this.target = resource;
    }

    @Override
    public final void accept(ReleasedResource released) {
        byte kind = this.type;
        Object obj2 = this.target;
        switch (kind) {
            case 0: {
                ClosableResource resource = (ClosableResource) obj2;
                int ignored = ImageProcessingUtil.a;
                resource.close();
                return;
            }
            default:
                ResourceHolder resourceHolder = (ResourceHolder) obj2;
                ReleaseListener listener = null;
                synchronized (resourceHolder.lock) {
                    // Example: refCount 2 with closeRequested set. The first release leaves 1 and
                    // nothing closes. The second reaches 0 and closes the holder. Without a close
                    // request, reaching 0 alone does not close.
                    int remaining = resourceHolder.refCount - 1;
                    resourceHolder.refCount = remaining;
                    if (resourceHolder.closeRequested && remaining == 0) {
                        resourceHolder.close();
                    }
                    ReleaseListener current = (ReleaseListener) resourceHolder.callback;
                    if (current != null) {
                        listener = current;
                    }
                }
                // The listener is captured inside the lock but called after the lock is released,
                // so the callback never runs while the holder's lock is held.
                if (listener != null) {
                    listener.accept(released);
                    return;
                }
                return;
        }
    }
}
