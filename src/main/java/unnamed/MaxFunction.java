/*
 * A two-argument callable that unboxes both Numbers with intValue and returns the larger one. MAX
 * is its shared instance, described as SharedUtils.max with signature "max(II)I".
 */
package unnamed;

public final class MaxFunction extends FunctionRefBase implements TwoArgFunction {

    public static final MaxFunction MAX = new MaxFunction(2, SharedUtils.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return Math.max(((Number) arg1).intValue(), ((Number) arg2).intValue());
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
