/*
 * Class descriptor that adds deserialized extras on top of DescriptorBase: an owner, a kind, a
 * tagged config, a type table and a source. copyWith makes a copy with a new container, modality,
 * name, parent and annotations. The copy keeps these extras and this instance's inheritedState.
 */
package unnamed;

public final class DeserializedClassDescriptor extends DescriptorBase implements ClassDescriptor {
    public final ClassOwner owner;
    public final ClassKind kind;
    public final TaggedWrapper config;
    public final TypeTable typeTable;
    public final ClassSource source;

    public DeserializedClassDescriptor(ContainerDescriptor containerDescriptor, DescriptorBase baseDescriptor, Modality modality, ModuleDescriptor moduleDescriptor, int i, ClassOwner classOwner, ClassKind classKind, TaggedWrapper taggedWrapper, TypeTable typeTable, ClassSource classSource, AnnotationsHolder annotationsHolder) {
        // A null annotations holder is replaced by AnnotationsHolder.EMPTY before it reaches the
        // base constructor.
        super(containerDescriptor, baseDescriptor, modality, moduleDescriptor, i, annotationsHolder == null ? AnnotationsHolder.EMPTY : annotationsHolder);
        // These getClass() calls act as null checks. A null container, modality, kind or type
        // table throws NullPointerException, but only after the super call has already run.
        containerDescriptor.getClass();
        modality.getClass();
        // The int argument must be nonzero; zero throws a NullPointerException through throw null.
        // copyWith applies the same rule.
        if (i == 0) {
            throw null;
        }
        classKind.getClass();
        typeTable.getClass();
        this.owner = classOwner;
        this.kind = classKind;
        this.config = taggedWrapper;
        this.typeTable = typeTable;
        this.source = classSource;
    }

    @Override
    public final TaggedWrapper getConfig() {
        return this.config;
    }

    @Override
    public final DescriptorCopy copyWith(int i, Modality modality, ContainerDescriptor containerDescriptor, DescriptorData parent, ModuleDescriptor moduleDescriptor, AnnotationsHolder annotationsHolder) {
        containerDescriptor.getClass();
        if (i == 0) {
            throw null;
        }
        modality.getClass();
        DescriptorBase baseDescriptor = (DescriptorBase) parent;
        // When no module descriptor is passed, the copy reuses this descriptor's getName() result,
        // which must itself be non-null.
        if (moduleDescriptor == null) {
            moduleDescriptor = getName();
            moduleDescriptor.getClass();
        }
        ModuleDescriptor newModuleDescriptor = moduleDescriptor;
        TypeTable typeTable = this.typeTable;
        ClassSource classSource = this.source;
        DeserializedClassDescriptor deserializedClassDescriptor = 
        new DeserializedClassDescriptor(containerDescriptor, baseDescriptor, modality, newModuleDescriptor, i, this.owner, this.kind, this.config, typeTable, classSource, annotationsHolder);
        // inheritedState is not a constructor argument, so it is copied over by hand after
        // construction.
        deserializedClassDescriptor.inheritedState = inheritedState;
        return deserializedClassDescriptor;
    }

    @Override
    public final ClassKind getKind() {
        return this.kind;
    }

    @Override
    public final DeclarationOwner getOwner() {
        return this.owner;
    }

    @Override
    public final ClassSource getSource() {
        return this.source;
    }
}
