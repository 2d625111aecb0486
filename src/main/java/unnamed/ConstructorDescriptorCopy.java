/*
 * Extends ya6 with a constructor that keeps proto, a type table, a version table, the containing
 * declaration and a source element alongside the base fields. G0 makes copies with a new owner,
 * name, visibility, original and source, while carrying those five values and the inherited flags
 * over unchanged. isExternal is computed from proto.d through ap2.H.e instead of being stored.
 */
package unnamed;

public final class ConstructorDescriptorCopy extends ya6 implements vx1 {
    public final rf3 containingDeclaration;
    public final lc6 proto;
    public final gy1 versionTable;
    public final t95 typeTable;
    public final dl8 sourceElement;

    public ConstructorDescriptorCopy(xp1 kind, wa6 original, ji annotations, b45 name, rx1 visibility, boolean z, s95 source2, int i, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, lc6 proto, t95 typeTable, rf3 containingDeclaration, dl8 source, gy1 versionTable) {
        // The base receives pi7.r0 as a fixed argument and gets z6 before z4 and z5, so the
        // argument order here differs from this constructor's parameter order.
        super(kind, original, annotations, name, visibility, z, source2, i, pi7.r0, z2, z3, z6, z4, z5);
        // A zero i makes throw null raise a NullPointerException before any field is set.
        if (i == 0) {
            throw null;
        }
        this.proto = proto;
        this.typeTable = typeTable;
        this.containingDeclaration = containingDeclaration;
        this.sourceElement = source;
        this.versionTable = versionTable;
    }

    @Override
    public final rf3 C() {
        return this.containingDeclaration;
    }

    @Override
    public final ya6 G0(xp1 newOwner, b45 newName, rx1 newVisibility, wa6 original, int defaultProcessorInstance, s95 newSource) {
        if (defaultProcessorInstance == 0) {
            throw null;
        }
        // isExternal() is recomputed from the shared proto, so the copy reports the same value as
        // this object.
        ConstructorDescriptorCopy constructorDescriptorCopy = new ConstructorDescriptorCopy(newOwner, original, getAnnotations(), newName, newVisibility, this.g, newSource, defaultProcessorInstance, this.o, this.p, isExternal(), this.s, this.q, this.proto, this.typeTable, this.containingDeclaration, this.sourceElement, this.versionTable);
        return constructorDescriptorCopy;
    }

    @Override
    public final t95 J() {
        return this.typeTable;
    }

    @Override
    public final gy1 K() {
        return this.versionTable;
    }

    @Override
    public final boolean isExternal() {
        return ap2.H.e(this.proto.d);
    }

    @Override
    public final o1 t() {
        return this.proto;
    }
}
