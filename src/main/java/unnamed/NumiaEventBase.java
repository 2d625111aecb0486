package unnamed;

import java.util.Map;

/** An analytics event: its name and its parameters. */
public abstract class NumiaEventBase {
    public final Map params;

    /** kind is the event family; the app's events are of family 1. */
    public final byte family;

    protected NumiaEventBase(Map params, byte kind) {
        this.params = params;
        this.family = kind;
    }

    public abstract String getEventName();
}
