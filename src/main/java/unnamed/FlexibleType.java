/*
 * Type built from a lower and an upper KotlinType bound plus a raw flag. Arguments, classifier,
 * member scope and marked nullability all come from the lower bound. The nullability methods
 * transform both bounds and collapse to one type when the results are equal. It never reports
 * itself dynamic, error or unresolved, and getOrigin gives null.
 */
package unnamed;

import java.util.List;

public final class FlexibleType
extends KotlinType
{
    public final KotlinType lowerBound;
    public final KotlinType upperBound;
    public final boolean raw;

    /**
     * The initializer is passed to KotlinType; the copies made by the nullability methods pass
     * null.
     */
    public FlexibleType(KotlinType lowerBound, KotlinType upperBound2, boolean raw, ActionFunction initializer) {
        super(initializer);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound2;
        this.raw = raw;
    }

    @Override
    public List getArguments() {
        return this.lowerBound.getArguments();
    }

    @Override
    public KClassifier getTypeDescriptor() {
        KClassifier classifier = this.lowerBound.getTypeDescriptor();
        // a class descriptor is mapped back through its Java class
        if (classifier instanceof ClassifierDescriptor) {
            Class javaClass = Delegates.toJavaClass((ClassifierDescriptor) classifier);
            classifier = ReflectionHolder.factory.toClassifier(javaClass);
        }
        return classifier;
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    public boolean isRaw() {
        return this.raw;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public final KotlinType getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public KotlinType withNullability(boolean nullable) {
        KotlinType lower = this.lowerBound.withNullability(nullable);
        KotlinType upper = this.upperBound.withNullability(nullable);
        // When both bounds become the same type, that single type is returned instead of a new
        // flexible one.
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleType(lower, upper, this.raw, null);
    }

    @Override
    public KotlinType withMarkedNullability(boolean nullable) {
        KotlinType lower = this.lowerBound.withMarkedNullability(nullable);
        KotlinType upper = this.upperBound.withMarkedNullability(nullable);
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleType(lower, upper, this.raw, null);
    }

    @Override
    public final KotlinType getUpperBound() {
        return this.upperBound;
    }

    @Override
    public TypeOrigin getOrigin() {
        return null;
    }

    @Override
    public boolean isMarkedNullable() {
        // Only the lower bound decides marked nullability; the upper bound is not consulted.
        return this.lowerBound.isMarkedNullable();
    }

    @Override
    public ScopeState getMemberScope() {
        return this.lowerBound.getMemberScope();
    }

    @Override
    public ClassifierDescriptor getClassifier() {
        return this.lowerBound.getClassifier();
    }

    @Override
    public boolean isUnresolved() {
        return false;
    }
}
