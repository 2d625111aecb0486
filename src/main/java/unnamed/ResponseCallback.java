/*
 * Handles a JSON response. Unless the response has an error (c is set), and only if its JSON d has
 * a true "success", it passes each listener's a field to a59.f. Kind 0 wraps this in a dh1 guard:
 * it does nothing when dh1.a already holds i.class, and it hands any non-JSON throwable to dh1. A
 * JSONException, for example a missing or non-boolean "success", silently ends the call for both
 * kinds.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements kf3 {
    public final byte kind;
    public final List<?> listeners;

    public ResponseCallback(List<?> list, byte kind) {
        this.kind = kind;
        this.listeners = list;
    }

    @Override
    public final void a(tf3 response) {
        byte kind = this.kind;
        Iterable items = this.listeners;
        switch (kind) {
            case 0:
                if (!dh1.a.contains(i.class)) {

                    try {
                        // When c is set, nothing is notified.
                        if (response.c != null) {
                            return;
                        }

                        JSONObject json = response.d;
                        if (json != null && json.getBoolean("success")) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                // Every list element must be a cx3.
                                a59.f(((cx3) iterator.next()).a);
                            }
                        }

                        return;
                    } catch (JSONException e) {
                        return;
                    } catch (Throwable t) {
                        // Under kind 0 an unexpected failure, such as a listener that is not a
                        // cx3, goes to dh1 and is not rethrown; the default branch lets it
                        // propagate.
                        dh1.a(i.class, t);
                    }

                }
                return;
            default:
                try {
                    if (response.c != null) {
                        return;
                    }

                    JSONObject json = response.d;
                    if (json != null && json.getBoolean("success")) {
                        Iterator iterator = items.iterator();

                        while (iterator.hasNext()) {
                            a59.f(((cx3) iterator.next()).a);
                        }
                    }

                    return;
                } catch (JSONException e) {
                    return;
                }

        }
    }
}
