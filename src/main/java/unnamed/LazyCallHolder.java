/*
 * Function object whose invoke reads owner.lazy, casts the value to LazyCallHolder and returns its
 * call(). Both scope getters return the same owner.
 */
package unnamed;

public final class LazyCallHolder extends FunctionBase implements ZeroArgFunction {
    public final LazyOwner owner;

    public LazyCallHolder(LazyOwner owner) {
        this.owner = owner;
    }

    @Override
    public final KDeclarationContainer getOwnerScope() {
        return this.owner;
    }

    @Override
    public final FunctionProto getScope() {
        return this.owner;
    }

    @Override
    public final Object invoke() {
        return ((LazyCallHolder) this.owner.lazy.getValue()).call();
    }
}
