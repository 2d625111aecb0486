package unnamed;

/**
 * Arity is stored as a byte, so values above 127 wrap: 200 becomes -56.
 */
public abstract class AbstractArityNode extends Continuation2 implements ArityProvider {
    public final byte arity;

    public AbstractArityNode(int i, re1 continuation) {
        super(continuation);
        this.arity = (byte) i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, rendering goes through ReflectionHolder instead of the superclass.
        if (this.completion == null) {
            return ReflectionHolder.instance.renderToString(this);
        }
        return super.toString();
    }
}
