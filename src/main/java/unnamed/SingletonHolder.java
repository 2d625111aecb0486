/*
 * Holds a mutable static instance slot and an enabled flag set true when constructed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingletonHolder {
    public static SingletonHolder instance;
    public final boolean enabled;

    public SingletonHolder() {
        enabled = true;
    }
}
