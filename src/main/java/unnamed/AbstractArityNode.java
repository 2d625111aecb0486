/*
 * Base for suspend lambdas that keeps its arity in a byte and, while no completion continuation is
 * attached, prints itself as a lambda rather than as a coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractArityNode extends SuspendLambda {
    public final byte arity;

    public AbstractArityNode(int i, Continuation continuation) {
        super(i, continuation);
        // The value is narrowed to a byte, so arities outside -128..127 wrap around.
        this.arity = (byte) i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
