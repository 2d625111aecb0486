/*
 * Predicate over requests that is true when the request's entry key is absent from the tracker's
 * active map.
 */
package unnamed;

public final class NotInMapPredicate implements ValueFunction {
    public final byte mode;
    public final RequestTracker target;

    public NotInMapPredicate(RequestTracker requestTracker, byte b) {
        this.mode = b;
        this.target = requestTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        RequestTracker target = this.target;
        Request2 request = (Request2) obj;
        // Both modes run the same test, and a null request throws NullPointerException before the
        // map is read.
        switch (mode) {
            case 0:
                request.getClass();
                boolean f = target.active.containsKey(request.entry.key);
                return Boolean.valueOf(!f);
            default:
                request.getClass();
                boolean f2 = target.active.containsKey(request.entry.key);
                return Boolean.valueOf(!f2);
        }
    }
}
