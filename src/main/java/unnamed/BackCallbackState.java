/*
 * Mutable holder for an enabled flag, a kind byte with its payload, an action callback and a
 * copy-on-write listener list; every constructor chains to the boolean one, so the list is always
 * created.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackState
{
    public final CopyOnWriteArrayList listeners;
    public ActionFunction callback;
    public byte kind;
    public Object payload;
    public boolean enabled;
    
    public BackCallbackState(final boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }
    
    public BackCallbackState(final Object payload, final byte kind) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }
    
    public BackCallbackState(final ValueFunction valueFunction) {
        this(true);
        this.kind = 2;
        this.payload = valueFunction;
    }
}
