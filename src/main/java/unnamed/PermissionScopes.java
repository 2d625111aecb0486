package unnamed;

import java.util.Set;

public abstract class PermissionScopes {
    public static final Set permissions;

    static {
        // Fixed set of three permission names, built once when the class loads.
        permissions = ArrayHelper.toSet(new String[]{"ads_management", "create_event", "rsvp_event"});
        PermissionScopes.class.toString();
    }
}
