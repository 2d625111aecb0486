/*
 * Wraps a failure as a PriorityHolder given the largest int priority.
 */
package unnamed;

public final class ErrorResult extends PriorityHolder {
    public final Throwable error;
    public ErrorResult(Throwable th) {
        super(Integer.MAX_VALUE);
        this.error = th;
    }
}
