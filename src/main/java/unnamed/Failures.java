/*
 * Throws an IllegalStateException carrying the given reason, so fail never returns normally.
 */
package unnamed;

public abstract class Failures {
    public static final void fail(String reason) {
        throw new IllegalStateException(reason);
    }
}
