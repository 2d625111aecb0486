/*
 * Produces a new list on each invocation, chosen by kind. Kind 0 wraps every declared parameter of
 * the provider's descriptor in a ParameterRef bound to the provider. Any other kind wraps each
 * supertype of the descriptor's type constructor in a TypeRef. Both keep source order and size the
 * list through CollectionSizes.sizeOrDefault with 10.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ListProvider implements ActionFunction {
    public final byte kind;
    public final ItemProvider provider;

    public ListProvider(ItemProvider itemProvider, byte kind) {
        this.kind = kind;
        this.provider = itemProvider;
    }

    @Override
    public final Object invoke() {
        ItemProvider provider = this.provider;
        switch (kind) {
            case 0: {
                Iterable iterable = provider.descriptor.declaredParameters();
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (ParameterDescriptor parameter : (Iterable<ParameterDescriptor>) iterable) {
                    // A null parameter makes requireNonNull throw NullPointerException, aborting
                    // the whole list.
                    list.add(new ParameterRef(provider, Objects.requireNonNull(parameter)));
                }
                return list;
            }
            default: {
                Collection collection = provider.descriptor.typeConstructor().supertypes();
                Iterable iterable = (Iterable) collection;
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (TypeInfo type : (Iterable<TypeInfo>) iterable) {
                    list.add(new TypeRef(type, 0));
                }
                return list;
            }
        }
    }
}
