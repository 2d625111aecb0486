/*
 * Wraps a channel operation result whose value is either an ordinary value or a Closed marker.
 * getOrThrow and toString branch on whether that marker is a ClosedException.
 */
package unnamed;

public final class ChannelResult {
    public static final Closed CLOSED = new Closed();
    public final Object value;

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChannelResult) {
            return ObjectsUtil.equal(this.value, ((ChannelResult) obj).value);
        }
        return false;
    }

    /**
     * Returns normally for anything that is not Closed. A ClosedException with a cause rethrows
     * that cause unchecked, and any other Closed object goes to Checks.fail.
     */
    public static final void getOrThrow(Object obj) {
        boolean z = obj instanceof Closed;
        if (z) {
            if (!(obj instanceof ClosedException)) {
                Checks.fail("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
                return;
            } else if (((ClosedException) obj).cause != null) {
                throw sneakyThrow(((ClosedException) obj).cause);
            } else {
                Checks.fail("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
        }
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : ((Object) obj).hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Values that are not failures print as Value(x), so 5 gives Value(5) and null gives
        // Value(null).
        return obj instanceof ClosedException ? ((ClosedException) obj).toString() : "Value(".concat(String.valueOf(obj)).concat(")");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
