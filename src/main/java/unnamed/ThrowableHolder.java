package unnamed;

/**
 * Wraps a Throwable and prints as that throwable's own string form.
 */
public final class ThrowableHolder {

    public final Throwable cause;

    public ThrowableHolder(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
