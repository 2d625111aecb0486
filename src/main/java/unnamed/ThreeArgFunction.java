package unnamed;

/**
 * Takes three untyped arguments, so callers must cast the result.
 */
public abstract interface ThreeArgFunction extends BaseFunction {
    Object apply(Object arg0, Object arg1, Object arg2);
}
