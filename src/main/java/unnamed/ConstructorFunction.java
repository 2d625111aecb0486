/*
 * Function object with no arguments whose invoke builds a new DefaultValue on every call. The
 * shared INSTANCE passes fixed descriptor values to the superclass.
 */
package unnamed;

public final class ConstructorFunction extends FunctionReference implements Thunk {
    public static final ConstructorFunction INSTANCE = new ConstructorFunction(0, DefaultValue.class, "<init>", "<init>()V", 0);

    
@Override
public final Object invoke() {
  return new DefaultValue();
}



    public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
