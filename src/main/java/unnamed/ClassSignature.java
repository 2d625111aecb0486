/*
 * Derives naming data for a compiled class from its binary form. The constructor computes the
 * class's internal, slash-separated name from its class info. It also computes a facade name from
 * the header, but only for multifile class parts. classId later splits the stored internal name
 * back into a package and a simple name, and describe and toString build display strings from
 * that.
 */
package unnamed;

public final class ClassSignature implements DeserializedSource {
    public final InternalClassName className;
    public final InternalClassName facadeName;
    public final BinaryClass source;

    public ClassSignature(BinaryClass binaryClass, PackageData packageData, NameTable nameTable, boolean flag, StabilityInfo stability) {
        // These getClass calls throw NullPointerException if any of the three arguments is null,
        // before any work is done.
        binaryClass.getClass();
        packageData.getClass();
        nameTable.getClass();
        ClassIdentifier classId = ReflectClassIds.classIdOf(binaryClass.classInfo);
        InternalClassName name = new InternalClassName(InternalClassName.internalNameOf(classId));
        ClassHeader header = binaryClass.header;
        String multifileName = header.multifileClassName;
        HeaderKind headerKind = header.kind;
        HeaderKind partKind = HeaderKind.MULTIFILE_CLASS_PART;
        // The multifile name is kept only when the header kind is MULTIFILE_CLASS_PART; for any
        // other kind it is cleared, so facadeName ends up null.
        if (headerKind != partKind) {
            multifileName = null;
        }

        InternalClassName facade;
        // A null or empty multifile name also leaves the class without a facade.
        if (multifileName != null && multifileName.length() > 0) {
            facade = new InternalClassName(multifileName);
        } else {
            facade = null;
        }

        this.className = name;
        this.facadeName = facade;
        this.source = binaryClass;
        ProtoExtension nameIndexExtension = ExtensionFields.nameIndexExtension;
        nameIndexExtension.getClass();
        Number nameIndex = (Integer) ProtoUtils.getExtensionOrNull(packageData, nameIndexExtension);
        if (nameIndex != null) {
            nameTable.getString(nameIndex.intValue());
        }
    }

    public final ClassIdentifier classId() {
        InternalClassName className = this.className;
        String internalName = className.internalName;
        // Worked example: the internal name "a/b/C" has its last slash at index 3, giving package
        // "a.b" and simple name "C"; a name with no slash falls into the root package.
        int lastIndexOf = internalName.lastIndexOf("/");
        QualifiedName packageName;
        if (lastIndexOf == -1) {
            packageName = QualifiedName.ROOT;
            if (packageName == null) {
                InternalClassName.reportNull(9);
                throw null;
            }
        } else {
            packageName = new QualifiedName(internalName.substring(0, lastIndexOf).replace('/', '.'));
        }
        String fullName = className.internalName;
        if (fullName == null) {
            InternalClassName.reportNull(10);
            throw null;
        }
        SimpleName simpleName = SimpleName.identifier(StringHelpers.afterLast(fullName, '/'));
        return new ClassIdentifier(packageName, simpleName);
    }

    @Override
    public final String describe() {
        // Yields text such as Class 'a.b.C', quoting the qualified name of the class id derived
        // above in single quotes.
        return StringBuilders.appendAndBuild(new StringBuilder("Class '"), classId().asQualifiedName().value.text, '\'');
    }

    @Override
    public final String toString() {
        return ClassSignature.class.getSimpleName() + ": " + this.className;
    }
}
