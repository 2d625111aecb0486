/*
 * Deferred call whose invoke casts its first argument to Scope and passes the stored receiver and
 * argument to one of three targets, chosen by kind. It also passes changedBits run through
 * MatrixTransformation.spreadBits with the lowest bit set. The second argument is ignored and
 * cd8.a is returned.
 */
package unnamed;

import android.content.Context;

public final class DispatchLambda implements TwoArgFunction {
    public final byte kind;

    public final Object receiver;

    public final Object argument;
    public final int changedBits;

    /**
     * Shorthand constructor for kind 1: the item array becomes the argument and the invoker
     * becomes the receiver.
     */
    public DispatchLambda(Item[] items, Invoker invoker, int changedBits) {
        this.kind = 1;
        this.argument = items;
        this.receiver = invoker;
        this.changedBits = changedBits;
    }

    public DispatchLambda(Object receiver, Object argument, int changedBits, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object scope, Object p2) {
        // Case 0 ORs 1 into the result of spreadBits, while the other two cases OR 1 into
        // changedBits before spreading.
        switch (kind) {
            case 0: {
                ((Invoker)this.receiver).apply(this.argument, (Scope)scope, MatrixTransformation.spreadBits(changedBits) | 1);
                break;
            }
            case 1: {
                BaseTask.run((Item[])this.argument, (Invoker)this.receiver, (Scope)scope, MatrixTransformation.spreadBits(changedBits | 1));
                break;
            }
            // Any kind other than 0 or 1 ends up here, so the receiver must be a Context and the
            // argument a Config, or the casts throw.
            default: {
                Launcher.launch((Context)this.receiver, (Config)this.argument, (Scope)scope, MatrixTransformation.spreadBits(changedBits | 1));

            }

        }
        return cd8.a;
    }
}
