/*
 * Holds a fixed set of three permission scope names, built once when the class loads.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class PermissionScopes {
    public static final Set permissions;

    static {
        permissions = ArraysKt.toSet(new String[]{"ads_management", "create_event", "rsvp_event"});
        PermissionScopes.class.toString();
    }
}
