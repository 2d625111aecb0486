/*
 * Immutable simple type built from attributes, an argument list, a type constructor, a nullability
 * flag and a refiner function. A nullability or attribute change returns this when nothing
 * differs; otherwise it wraps this in NullabilityType or AttributedType instead of copying fields.
 * Refinement asks the refiner and falls back to this when the refiner returns null.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends SimpleTypeBase {
    public final AttributesInfo attributes;
    public final List arguments;
    public final TypeCtor constructor;
    public final boolean markedNullable;
    public final Mapper refiner;

    public SimpleTypeImpl(AttributesInfo attributes, List arguments, boolean markedNullable, TypeCtor constructor, Mapper refiner) {
        // getClass on a null reference throws NullPointerException, so attributes, arguments and
        // constructor must be non-null; refiner is not checked.
        attributes.getClass();
        arguments.getClass();
        constructor.getClass();

        this.attributes = attributes;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.constructor = constructor;
        this.refiner = refiner;

        // An error constructor makes the constructor throw, so no instance is returned; only the
        // ExemptErrorTypeCtor subtype is let through, and the message includes the attributes.
        if (constructor instanceof ErrorTypeCtor && !(constructor instanceof ExemptErrorTypeCtor)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + constructor + "\n" + attributes);
        }
    }

    @Override
    public TypeCtor getConstructor() {
        return this.constructor;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public AttributesInfo getAttributes() {
        return this.attributes;
    }

    @Override
    public AttributeBag getMemberScope() {
        // Always the empty bag, whatever the arguments are.
        return AttributeBag.EMPTY;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public SimpleTypeBase withNullability(boolean newNullability) {
        // Equal nullability returns this; otherwise the wrapper's byte is 1 for nullable and 0 for
        // non-nullable.
        return newNullability == this.markedNullable ? this : (newNullability ? (SimpleTypeBase) (new NullabilityType((SimpleTypeImpl) this, (byte)1)) : (SimpleTypeBase) (new NullabilityType((SimpleTypeImpl) this, (byte)0)));
    }

    @Override
    public SimpleTypeBase withAttributes(AttributeBag newAttributes) {
        newAttributes.getClass();
        // An empty bag returns this unchanged.
        return newAttributes.isEmpty() ? this : (SimpleTypeBase) (new AttributedType(this, newAttributes));
    }

    @Override
    public TypeNode refineKey(TypeRefiner kotlinTypeRefiner) {
        // A null result from the refiner means no refinement, so this type is returned.
        SimpleTypeBase refined = (SimpleTypeBase) this.refiner.invoke(kotlinTypeRefiner);
        TypeNode result = ((TypeNode) (SimpleTypeBase) ((refined == null) ? (SimpleTypeBase) this : refined));
        return result;
    }

    @Override
    public FlatType makeNullableAsSpecified(boolean newNullability) {
        return (FlatType) this.withNullability(newNullability);
    }

    @Override
    public FlatType replaceAttributes(AttributeBag newAttributes) {
        return (FlatType) this.withAttributes(newAttributes);
    }

    @Override
    public FlatType refine(TypeRefiner kotlinTypeRefiner) {
        // Same fallback as refineKey, typed as FlatType.
        SimpleTypeBase refined = (SimpleTypeBase) this.refiner.invoke(kotlinTypeRefiner);
        FlatType result = ((FlatType) (SimpleTypeBase) ((refined == null) ? (SimpleTypeBase) this : refined));
        return result;
    }
}
