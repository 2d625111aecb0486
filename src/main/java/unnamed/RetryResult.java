/*
 * Value record of a retry run: whether it succeeded, its result, which may be null, and the
 * attempt count, with field-wise equality, hashing and text.
 */
package unnamed;

public final class RetryResult
{
    public final boolean success;
    public final Object result;
    public final int attempts;
    
    /**
     * Parameter order (attempts, result, success) differs from field order, so positional callers
     * must follow it.
     */
    public RetryResult(final int attempts, final Object o, final boolean success) {
        this.success = success;
        this.result = o;
        this.attempts = attempts;
    }
    
    @Override
    public final int hashCode() {
        final int i = Boolean.hashCode(this.success);
        final Object result = this.result;
        final int hashCode = Integer.hashCode(this.attempts);
        int hashCode2;
        if (result == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = result.hashCode();
        }
        // Combines in the order success, result, attempts: true (1231), null, 3 gives
        // (1231*31+0)*31+3 = 1182994.
        return (i * 31 + hashCode2) * 31 + hashCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryResult)) {
            return false;
        }
        final RetryResult retryResult = (RetryResult)o;
        // The cheap primitive check runs first; the result comparison only runs when success
        // matches.
        if (this.success != retryResult.success) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.result, retryResult.result)) {
            return false;
        }
        if (this.attempts != retryResult.attempts) {
            return false;
        }
        return true;
    }
    
    @Override
    public final String toString() {
        final StringBuilder p = new StringBuilder("RetryResult(success=");
        p.append(this.success);
        p.append(", result=");
        p.append(this.result);
        p.append(", attempts=");
        return TextFormat.finish(p, this.attempts, ")");
    }
}
