/*
 * A no-argument function that builds a new, empty GenderNameFragment each time it is invoked.
 */
package unnamed;

public final class GenderNameFragmentConstructor extends FunctionReference implements ActionFunction {
    /**
     * One shared instance describing the fragment's no-argument constructor.
     */
    public static final GenderNameFragmentConstructor constructorReference = new GenderNameFragmentConstructor(0, GenderNameFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new GenderNameFragment();
    }

    public GenderNameFragmentConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
