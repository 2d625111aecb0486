/*
 * A RemoteCallbackList for Room's MultiInstanceInvalidationService. When a registered callback's
 * process dies, it removes the entry for that callback's Integer cookie from the service's b.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((jp3) callback).getClass();
        cookie.getClass();
        // The cookie must be an Integer: null throws NullPointerException and any other type
        // throws ClassCastException.
        service.b.remove((Integer) cookie);
    }
}
