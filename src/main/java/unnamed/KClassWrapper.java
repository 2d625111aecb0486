/*
 * Class wrapper that answers most queries by calling the wrapped KClassBase: instance checks,
 * members, nested classes, modifiers, annotations, sealed subclasses and the object instance.
 * Names come from a KClassDescriptor, and supertypes and type parameters come from values built in
 * the constructor. Equality and hash depend on the base alone: a wrapper equals any KClassHolder
 * whose delegate equals its base, and hashes like that base.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class KClassWrapper implements Visitor, KClassHolder {
    public final KClassBase base;
    public final KClassDescriptor descriptor;
    public final DecoderOptions memberScopeLazy;
    public final DecoderOptions typeParametersLazy;
    public final DecoderOptions supertypesLazy;

    public KClassWrapper(KClassBase base, KClassDescriptor descriptor) {
        this.base = base;
        this.descriptor = descriptor;
        // Each of the three values is made by im.s with ak4.PUBLICATION and a LazyMemberLoader on
        // this wrapper, with kinds 0, 1 and 2 following the field order. The getters fetch them
        // with getValue.
        memberScopeLazy = im.s(ak4.PUBLICATION, new LazyMemberLoader(this, (byte) 0));
        typeParametersLazy = im.s(ak4.PUBLICATION, new LazyMemberLoader(this, (byte) 1));
        supertypesLazy = im.s(ak4.PUBLICATION, new LazyMemberLoader(this, (byte) 2));
    }

    @Override
    public final boolean isInstance(Object p1) {
        return base.isInstance(p1);
    }

    @Override
    public final Collection getNestedClasses() {
        return base.getNestedClasses();
    }

    @Override
    public final boolean isSealed() {
        return base.isSealed();
    }

    @Override
    public final List getSupertypes() {
        return (List) supertypesLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KClassHolder) && base.equals(((KClassHolder)other).getDelegate());
    }

    @Override
    public final String getQualifiedName() {
        // Read through the descriptor's data, not the base.
        return descriptor.getData().info.name;
    }

    @Override
    public final List getAnnotations() {
        return base.getAnnotations();
    }

    @Override
    public final List getTypeParameters() {
        // The stored value must be a TypeParameterHolder, and its parameters field is returned.
        return ((TypeParameterHolder)typeParametersLazy.getValue()).parameters;
    }

    @Override
    public final int hashCode() {
        return base.hashCode();
    }

    @Override
    public final boolean isFinal() {
        return base.isFinal();
    }

    @Override
    public final boolean isAbstract() {
        return base.isAbstract();
    }

    @Override
    public final Visitor getDelegate() {
        return base;
    }

    @Override
    public final Collection getMembers() {
        return base.getMembers();
    }

    @Override
    public final List getSealedSubclasses() {
        return base.getSealedSubclasses();
    }

    @Override
    public final boolean isCompanion() {
        return base.isCompanion();
    }

    @Override
    public final String getSimpleName() {
        String fl = descriptor.getSimpleNameInfo().getName();
        // Null-checks the name, throwing NullPointerException rather than returning null.
        fl.getClass();
        return fl;
    }

    @Override
    public final String toString() {
        return "MutableCollectionKClass(" + base + ")";
    }

    @Override
    public final Object getObjectInstance() {
        return base.getObjectInstance();
    }

    @Override
    public final boolean isData() {
        return base.isData();
    }
}
