/*
 * Runs a two-argument body as a resumable step. The first resumption calls the body with the
 * receiver and this continuation, and the second returns the value it is resumed with.
 */
package unnamed;

public final class ResumableCoroutine extends Continuation2 {
    public ResumableCoroutine(Continuation continuation, AbstractArityNode abstractArityNodeArrayList, TwoArgFunction twoArgFunction, Continuation continuation2) {
        super(continuation, abstractArityNodeArrayList);
        this.body = twoArgFunction;
        this.receiver = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // state moves from 0 to 1 to 2, and each step first rethrows a failed result; resuming in
        // any other state goes to Checks.error.
        switch (this.state) {
            case 0: {
                this.state = 1;
                Results.throwOnFailure(object);
                TwoArgFunction n = this.body;
                Object object2 = this.receiver;
                n.getClass();
                DateFormats.checkArity(2, n);
                return n.invoke(object2, this);
            }
            case 1: {
                this.state = 2;
                Results.throwOnFailure(object);
                return object;
            }
            default: {
                Checks.error("This coroutine had already completed");
            }
        }
        return null;
    }

    public byte state;
    public final TwoArgFunction body;
    public final Continuation receiver;
}
