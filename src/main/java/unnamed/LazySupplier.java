/*
 * Wraps a ValueSource and, on each invoke, produces one of four results picked by the kind code
 * fixed at construction. The four results are: the a92.a list after a source check, the source's
 * values or that same fallback list, the source field's generic type passed through TypeResolver,
 * or a new LazyWrapper around the source.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class LazySupplier implements ActionFunction {

    public final ValueSource source;
    public final byte kind;

    public LazySupplier(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return checkedEmptyList();
            case 1:
                return valuesOrEmpty();
            case 2:
                return resolveGenericType();
            // Any kind other than 0, 1 or 2 ends up here, including negative codes.
            default:
                return createWrapper();
        }
    }

    private final Object checkedEmptyList() {
        ValueSource source = this.source;
        // The list is read before the check runs, so the check can only throw; it does not change
        // what is returned.
        List emptyList = a92.a;
        SourceChecks.check(source);
        return emptyList;
    }

    private final Object valuesOrEmpty() {
        ValueSource source = this.source;
        List values = a92.a;
        // When the source should be skipped, the check runs and the fallback list is returned
        // instead of the source's own values.
        if (SourceUtils.shouldSkip(source)) {
            SourceChecks.check(source);
        } else {
            values = source.getValues();
        }
        return values;
    }

    private final Object resolveGenericType() {
        Type type = this.source.getField().getGenericType();
        type.getClass();
        return TypeResolver.resolve(type, EmptyMapHolder.INSTANCE, null, false, false, null, 30);
    }

    private final Object createWrapper() {
        return new LazyWrapper(this.source);
    }
}
