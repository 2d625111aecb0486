package unnamed;

/**
 * Single-argument function returning an arbitrary result object.
 */
public interface ValueFunction extends BaseFunction {
    Object invoke(Object obj);
}
