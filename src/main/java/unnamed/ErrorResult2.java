package unnamed;

public final class ErrorResult2 extends BooleanFlag {
    public final Exception error;

    public ErrorResult2(Exception error) {
        // enabled is always false here. toString prints it as endOfPaginationReached.
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorResult2 = (ErrorResult2) obj;
        // error must be non-null: equals, hashCode and toString all use it directly.
        return this.enabled == errorResult2.enabled && this.error.equals(errorResult2.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        Exception exc = this.error;
        StringBuilder sb = new StringBuilder("Error(endOfPaginationReached=");
        sb.append(z);
        sb.append(", error=");
        sb.append(exc);
        sb.append(")");
        return sb.toString();
    }
}
