/*
 * Adds no behaviour; the constructor hands the continuation and context straight to Continuation2.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public ContinuationWrapper(Continuation continuation, Context2 context2) {
        super(continuation, context2);
    }
}
