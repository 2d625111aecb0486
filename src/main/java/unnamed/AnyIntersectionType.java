/*
 * Wraps a type so that it reads as "inner & Any". The wrapper never reports itself nullable, and
 * refining or replacing the inner type rebuilds the wrapper with the same definitelyNotNull flag.
 * Asking for a nullable version unwraps to the inner type instead.
 */
package unnamed;

public final class AnyIntersectionType extends SimpleTypeBase implements DefinitelyNotNullMarker, TypeCapabilityMarker {
    public final me7 inner;
    public final boolean definitelyNotNull;

    public AnyIntersectionType(me7 type, boolean z) {
        this.inner = type;
        this.definitelyNotNull = z;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final CoroutineContextElement refine(z88 refiner) {
        return withAttributes(refiner);
    }

    @Override
    public final me7 withNullability(boolean z) {
        // With true, the wrapper is dropped and the inner type is asked for its nullable form;
        // with false, this instance is returned unchanged.
        return z ? this.inner.withNullability(z) : this;
    }

    @Override
    public final CoroutineContextElement makeDefinitelyNotNull(CoroutineKey qf) {
        qf.getClass();
        CoroutineContextElement original = qf.getOriginal();
        // Tries the intersection form of the original first, then NullabilityUtils.nullableOf, and
        // only when both return null marks the original non-nullable.
        AnyIntersectionType intersectionOf = ByteStrings.intersectionOf(original, this.definitelyNotNull);
        if (intersectionOf != null) {
            return intersectionOf;
        }
        me7 nullableOf = NullabilityUtils.nullableOf(original);
        return nullableOf == null ? original.markNullable(false) : nullableOf;
    }

    @Override
    public final me7 withAttributes(z88 refiner) {
        refiner.getClass();
        return new AnyIntersectionType(this.inner.withAttributes(refiner), this.definitelyNotNull);
    }

    @Override
    public final me7 getDelegate() {
        return this.inner;
    }

    @Override
    public final SimpleTypeBase replaceDelegate(me7 type) {
        return new AnyIntersectionType(type, this.definitelyNotNull);
    }

    @Override
    public final String toString() {
        return this.inner + " & Any";
    }

    @Override
    public final boolean isTypeParameterBased() {
        CoroutineKey type = this.inner;
        // The result of this first call is discarded; only the second lookup decides the answer.
        type.getConstructor();
        return type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterModel;
    }
}
