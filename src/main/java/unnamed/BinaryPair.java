/*
 * Holds an immutable pair of annotated types in which the first acts as the delegate, and every
 * transform returns a new pair instead of changing fields. Attribute changes reach only the first
 * type, nullability changes reach both, and replacing the delegate keeps the second. Refinement
 * returns a new pair holding the same two types.
 */
package unnamed;

import java.util.Objects;

public final class BinaryPair extends DelegatingType {
    public final AnnotatedType first;
    public final AnnotatedType second;

    public BinaryPair(AnnotatedType firstType, AnnotatedType secondType) {
        super();
        // Both parts are required, so a null argument throws NullPointerException before any field
        // is set.
        Objects.requireNonNull(firstType);
        Objects.requireNonNull(secondType);
        this.first = firstType;
        this.second = secondType;
    }

    @Override
    public final CoroutineContextElement refine(TypeRefiner refiner) {
        // Sends the interface-level refine to refineTypes, so both entry points give the same kind
        // of pair.
        return refineTypes(refiner);
    }

    @Override
    public final CoroutineContextElement replaceAttributes(TypeAttributeSet transformer) {
        return withAttributes(transformer);
    }

    @Override
    public final AnnotatedType withNullability(boolean nullable) {
        return withFlag(nullable);
    }

    @Override
    public final AnnotatedType withAttributes(TypeAttributeSet transformer) {
        Objects.requireNonNull(transformer);
        return new BinaryPair(
                this.first.withAttributes(transformer),
                this.second
        );
    }

    @Override
    public final AnnotatedType getDelegate() {
        // The first type is the delegate, which is why replaceDelegate and withAttributes swap or
        // change only it.
        return this.first;
    }

    @Override
    public final AnnotatedType refineSimple(TypeRefiner refiner) {
        return refineTypes(refiner);
    }

    @Override
    public final DelegatingType replaceDelegate(AnnotatedType small) {
        return new BinaryPair(small, this.second);
    }

    @Override
    public final BinaryPair withFlag(boolean nullable) {
        // Nullability goes into both types, unlike attributes, which only the first receives.
        return new BinaryPair(
                this.first.withNullability(nullable),
                this.second.withNullability(nullable)
        );
    }

    @Override
    public final BinaryPair refineTypes(TypeRefiner refiner) {
        return new BinaryPair(
                Objects.requireNonNull(this.first),
                Objects.requireNonNull(this.second)
        );
    }
}
