/*
 * A continuation step that rethrows when the resumed result holds a failure; otherwise it returns
 * the value unchanged.
 */
package unnamed;

public final class NonNullGuard extends BaseContinuation {

    public NonNullGuard(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        return obj;
    }
}
