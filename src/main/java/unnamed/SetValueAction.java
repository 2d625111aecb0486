/*
 * A dq2 callback that hands each value it receives to the target's setValue and returns cd8.a.
 */
package unnamed;

public final class SetValueAction implements dq2 {

    public final byte kind;

    public final n96 target;

    @Override
    public final Object f(final Object value, re1 cont) {
        cd8 unit = cd8.a;
        target.setValue(value);
        return unit;
    }

    public SetValueAction(
            n96 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
