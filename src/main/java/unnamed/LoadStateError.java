/*
 * Error value of a load state that carries the Exception that failed; equality and hash use both
 * the enabled flag and the error.
 */
package unnamed;

public final class LoadStateError extends BooleanFlag {
    public final Exception error;

    public LoadStateError(Exception error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LoadStateError)) {
            return false;
        }
        LoadStateError loadStateError = (LoadStateError) obj;
        // error is dereferenced here and in hashCode, so it is expected to be non-null.
        return this.enabled == loadStateError.enabled && this.error.equals(loadStateError.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        Exception exc = this.error;
        // enabled is printed under the label endOfPaginationReached.
        StringBuilder sb = new StringBuilder("Error(endOfPaginationReached=");
        sb.append(z);
        sb.append(", error=");
        sb.append(exc);
        sb.append(")");
        return sb.toString();
    }
}
