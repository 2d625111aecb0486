package unnamed;

public final class ConstructorFunction2 extends FunctionReference implements ActionFunction {
    /**
     * Zero-argument reference to the no-arg GenderNameFragment constructor. Each invoke creates a
     * new fragment.
     */
    public static final ConstructorFunction2 constructorReference = new ConstructorFunction2(0, GenderNameFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new GenderNameFragment();
    }

    public ConstructorFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
