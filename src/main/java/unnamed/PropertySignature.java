/*
 * Computes a property's JVM method descriptor once, in the constructor, and getDescriptor returns
 * it. When the proto has a getter, the descriptor is the getter's name and descriptor, resolved
 * through typeTable. Otherwise it is assembled from the field signature: a getter name built from
 * the field name, an optional "$" suffix, "()", and the field's type descriptor. The suffix
 * depends on visibility and on where the property is declared.
 */
package unnamed;

public final class PropertySignature extends Launcher {
    public final PropertyDecl property;
    public final PropertyProto nameResolver;
    public final PropertySignatureProto propertyProto;
    public final StringResolver typeTable;
    public final TaggedWrapper versionTable;
    public final String signature;

    public PropertySignature(PropertyDecl property, PropertyProto nameResolver, PropertySignatureProto propertyProto, StringResolver typeTable, TaggedWrapper versionTable) {
        super();
        String signature1;
        typeTable.getClass();
        this.property = property;
        this.nameResolver = nameResolver;
        this.propertyProto = propertyProto;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        String anchor;
        // For example, a getter resolved to "getFoo" with descriptor "()I" yields "getFoo()I".
        if (this.propertyProto.hasGetter()) {
            String desc = typeTable.getString(this.propertyProto.getter.name);
            String parameterDesc = typeTable.getString(this.propertyProto.getter.desc);
            anchor = desc.concat(parameterDesc);
        } else {
            FieldSignature demangled = JvmSignatures.fieldSignature(this.nameResolver, this.typeTable, this.versionTable, true);
            if (demangled == null) {
                // If this helper ever returned, the throw null still stops the branch from
                // continuing with a null signature.
                DiagnosticsTask.throwRuntimeTwo(this.property, "No field signature for property: ");
                throw null;
            }
            String filenameHint = demangled.name;
            String demangledName = demangled.desc;
            StringBuilder identifier = new StringBuilder(AccessorNames.getterName(filenameHint));
            Declaration containingDecl = this.property.containingDeclaration();
            containingDecl.getClass();
            String mangledName = "";
            // An internal property inside a class gets "$" plus its module name, read from the
            // class proto, with the characters matched by INVALID_CHARS replaced by "_". When no
            // module name is set, "main" is used, giving "$main".
            if (ObjectsUtil.areEqual(this.property.getVisibility(), VisibilityKinds.INTERNAL) && (containingDecl instanceof ClassDeclaration)) {
                ClassProto cls = ((ClassDeclaration) containingDecl).classProto;
                ExtensionKey moduleNameField = ExtensionFields.obCount;
                moduleNameField.getClass();
                Number leftId = (Integer) CommonHelpers.getFieldIfSet(cls, moduleNameField);
                String rightName = leftId != null ? this.typeTable.getString(leftId.intValue()) : "main";
                mangledName = "$".concat(ModuleNames.INVALID_CHARS.replace(rightName, "_"));
            } else if (!ObjectsUtil.areEqual(this.property.getVisibility(), VisibilityKinds.PRIVATE) || !(containingDecl instanceof PackageDeclaration)) {
                mangledName = "";
            } else {
                // The cast assumes the property is a ConstructorDescriptorCopy; any other type
                // would throw here. A suffix is added only when the container is a ClassSignature
                // with a facade name.
                ContainerSource container = ((ConstructorDescriptorCopy) this.property).versionTable;
                if (container instanceof ClassSignature) {
                    ClassSignature classSig = (ClassSignature) container;
                    if (classSig.facadeName != null) {
                        StringBuilder jvmClassName = new StringBuilder("$");
                        String target = classSig.className.internalName;
                        if (target == null) {
                            NullReports.report(10);
                            throw null;
                        }
                        // Only the simple class name is kept, so an internal name "pkg/sub/FileKt"
                        // produces the suffix "$FileKt".
                        String substituted = StringOps.substringAfterLast(target, '/');
                        IdentifierName dollarName = IdentifierName.of(substituted);
                        String jvmName = dollarName.asString();
                        jvmClassName.append(jvmName);
                        String jvmClsName = jvmClassName.toString();
                        mangledName = jvmClsName;
                    }
                }
            }
            // For example, a getter name "getX", suffix "$main" and field descriptor "I" join to
            // "getX$main()I".
            signature1 = IllegalStateErrors.appendAll(identifier, mangledName, "()", demangledName);
            anchor = signature1;
        }
        this.signature = anchor;
    }

    @Override
    public final String getDescriptor() {
        return this.signature;
    }
}
