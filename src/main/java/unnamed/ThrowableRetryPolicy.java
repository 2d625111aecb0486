package unnamed;

public final class ThrowableRetryPolicy extends FailurePolicy {
    /**
     * Not supported by this policy; always throws.
     */
    @Override
    public final boolean isRetryable(Throwable exception) {
        // Throwing null raises NullPointerException, so every call ends in an exception.
        throw null;
    }
}
