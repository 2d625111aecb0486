/*
 * Continuation that runs a two-argument block once, with the stored receiver and itself as
 * arguments. state counts steps: 0 starts the block, 1 accepts the resumed result and completes,
 * and any further resume fails.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {

    public byte state;

    public SuspendingContinuation2(Continuation completion, Continuation continuation,
                                          TwoArgFunction block) {
        super(completion);
        this.block = block;
        this.receiver = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        if (state == 0) {
            // state advances before throwOnFailure, so a failed first result still uses up step 0.
            this.state = 1;
            Results.throwOnFailure(result);
            TwoArgFunction block = this.block;
            block.getClass();
            // Checks that the block accepts two arguments before invoking it.
            DateFormats.checkArity(2, block);
            return block.invoke(receiver, this);
        }
        if (state != 1) {
            Checks.fail("This coroutine had already completed");
            return null;
        }
        // Marks completion, so a third resume reaches the failure branch.
        this.state = 2;
        Results.throwOnFailure(result);
        return result;
    }

    public final TwoArgFunction block;
    public final Continuation receiver;
}
