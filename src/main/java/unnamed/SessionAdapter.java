/*
 * A concrete SessionAdapterBase that only passes its handler to the base constructor.
 */
package unnamed;

public final class SessionAdapter extends SessionAdapterBase {
    public SessionAdapter(SessionHandler handler) {
        super(handler);
    }
}
