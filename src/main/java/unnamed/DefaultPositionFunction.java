package unnamed;

import kotlin.Unit;

/** The default of a position callback: a chosen item is ignored until a handler is set. */
public final class DefaultPositionFunction implements TwoArgFunction {
    public final byte kind;

    public DefaultPositionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object position) {
        return Unit.INSTANCE;
    }
}
