/*
 * Function reference with no arguments whose invoke builds a new FactoryProduct on each call.
 */
package unnamed;

public final class FactoryInit extends FunctionReference implements ActionFunction {
    /**
     * Shared instance, whose name and signature describe the no-argument constructor of
     * FactoryProduct.
     */
    public static final FactoryInit INSTANCE = new FactoryInit(0, FactoryProduct.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }

    public FactoryInit(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
