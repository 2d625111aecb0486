/*
 * Describes one type parameter by owner, name and variance, with equality and hashing based on
 * name and owner. The four-argument constructor sets the core fields and a publication-mode lazy
 * value. The two-argument constructor derives name and variance from a TypeParameterModel and also
 * fills the upper bounds list. getUpperBounds fails while that list is still null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterDescriptor implements TypeParameterMarker, ClassifierMarker, ReflectElement {
    public final Object owner;
    public final LazyValue lazyValue;
    public final TypeParameterOwner source;
    public final String name;
    public final VarianceKind variance;
    public final TypeParameterModel containingDescriptor;

    /**
     * Volatile, so a list written by one thread is visible to readers on other threads; the
     * four-argument constructor leaves it null.
     */
    public volatile List upperBoundsList;

    public TypeParameterDescriptor(TypeParameterModel typeParameterModel, TypeParameterOwner typeParameterOwner, String name, VarianceKind variance) {
        typeParameterOwner.getClass();
        this.owner = typeParameterOwner;
        LazyInitializer initializer = new LazyInitializer(this, (byte) 17);
        this.lazyValue = Helpers.lazy(LazyMode.PUBLICATION, initializer);
        this.source = typeParameterOwner;
        this.name = name;
        this.variance = variance;
        this.containingDescriptor = typeParameterModel;
    }

    public TypeParameterDescriptor(TypeParameterOwner typeParameterOwner, TypeParameterModel typeParameterModel) {
        // nameOf and varianceOf run before the delegated constructor, so a null owner or name
        // fails before any field is set.
        this(typeParameterModel, typeParameterOwner, nameOf(typeParameterOwner, typeParameterModel), varianceOf(typeParameterModel));
        Iterable upperBounds = typeParameterModel.getUpperBounds();
        upperBounds.getClass();
        // Each upper bound is wrapped in an UpperBoundType, and the list is presized through
        // ListUtils.sizeOrDefault with 10.
        ArrayList list = new ArrayList(ListUtils.sizeOrDefault(upperBounds, 10));
        for (CoroutineKey it : (Iterable<CoroutineKey>) upperBounds) {
            list.add(new UpperBoundType(it, 0));
        }
        this.upperBoundsList = list;
    }

    private static String nameOf(TypeParameterOwner typeParameterOwner, TypeParameterModel typeParameterModel) {
        if (typeParameterOwner == null) {
            throw null;
        }
        String identifier = typeParameterModel.getName().asString();
        if (identifier != null) {
            return identifier;
        }
        throw null;
    }

    private static VarianceKind varianceOf(TypeParameterModel typeParameterModel) {
        Variance variance = typeParameterModel.getVariance();
        if (variance == null) {
            throw null;
        }
        int ordinal = variance.ordinal();
        VarianceKind kind;
        // Variance ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any other ordinal, or a null
        // variance, throws.
        if (ordinal == 0) {
            kind = VarianceKind.INVARIANT;
        } else if (ordinal == 1) {
            kind = VarianceKind.IN;
        } else if (ordinal == 2) {
            kind = VarianceKind.OUT;
        } else {
            Checks.noWhenBranchMatched();
            throw null;
        }
        typeParameterModel.isReified();
        return kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeParameterDescriptor) {
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) obj;
            String str = this.name;
            String str2 = typeParameterDescriptor.name;
            boolean d = ObjectsUtil.areEqual(str, str2);
            if (!d) {
                return false;
            }
            // Names are compared first, and owner equality decides only when the names match.
            return this.owner.equals(typeParameterDescriptor.owner);
        }
        return false;
    }

    public final List getUpperBounds() {
        List upperBounds = this.upperBoundsList;
        if (upperBounds != null) {
            return upperBounds;
        }
        // throwUninitialized reports the missing upperBounds, and the throw null after it ends the
        // method if that call returns.
        ObjectsUtil.throwUninitialized("upperBounds");
        throw null;
    }

    @Override
    public final int hashCode() {
        // Combines as owner hash times 31 plus name hash; for example, owner hash 2 and name hash
        // 5 give 67.
        int i = this.owner.hashCode() * 31;
        return this.name.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.variance.ordinal();
        // Ordinal 0 adds no prefix and ordinal 2 prefixes "out "; an ordinal above 2 returns null
        // after noWhenBranchMatched.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Checks.noWhenBranchMatched();
                    return null;
                }
                sb.append("out ");
            } else {
                sb.append("");
            }
        }
        return sb.append(this.name).toString();
    }
}
