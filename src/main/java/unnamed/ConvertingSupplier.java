/*
 * Calls the wrapped ActionFunction and converts what it returns. Kind 0 copies an Iterable into a
 * list through CollectionUtils; any other kind unwraps a LazyResultHolder and returns every other
 * result unchanged.
 */
package unnamed;

public final class ConvertingSupplier implements ActionFunction {
    public final ActionFunction source;
    public final byte kind;

    public ConvertingSupplier(ActionFunction actionFunction, byte b) {
        this.kind = b;
        this.source = actionFunction;
    }

    @Override
    public final Object invoke() {
        ActionFunction function = source;
        switch (kind) {
            case 0:
                return CollectionUtils.toList((Iterable) function.invoke());
            default:
                ResultValue resultValue = (ResultValue) function.invoke();
                if (resultValue instanceof LazyResultHolder) {
                    return ((LazyResultHolder) resultValue).unwrap();
                }
                return resultValue;
        }
    }
}
