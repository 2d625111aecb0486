/*
 * Answers TypeQualifierMatcher's questions about types: whether the target is a method return
 * type, what a type's qualified name is, whether a type element is top level, and whether a type
 * is an array. Each query narrows the given node with instanceof checks down to class descriptors
 * or class references, and returns null or false when a step does not match. The target and the
 * optional flag are fixed at construction.
 */
package unnamed;

public final class MethodTypeMatcher extends TypeQualifierMatcher {

    public final QualifierTarget target;

    public final boolean optional;

    public MethodTypeMatcher(QualifierTarget target, boolean optional) {
        this.target = target;
        this.optional = optional;
    }

    @Override
    public final boolean isMethodReturnType() {
        return this.target == QualifierTarget.METHOD_RETURN_TYPE;
    }

    @Override
    public final QualifierTarget getTarget() {
        return this.target;
    }

    /**
     * The class reference's own qualified name is used first; only if the reference or its name is
     * null is the name taken from the classifier's class id. A classifier that is not a class, or
     * a missing id, yields null.
     */
    @Override
    public final QualifiedName getQualifiedName(TypedElement typeAnnotated) {
        // A null argument throws NullPointerException here, and a node that is not a
        // ClassifierTypeNode throws ClassCastException at the cast.
        typeAnnotated.getClass();
        ClassifierTypeNode function = (ClassifierTypeNode) typeAnnotated;
        KClassRef annotations = function.getClassRef();
        String message;
        if (annotations != null) {
            message = annotations.getQualifiedName();
            if (message != null) {
                return new QualifiedName(message);
            }
        }

        Classifier annotation = function.getClassifier();
        ClassDescriptor descriptor;
        if (annotation instanceof ClassDescriptor) {
            descriptor = (ClassDescriptor) annotation;
        } else {
            descriptor = null;
        }
        if (descriptor != null) {
            ClassIdSource name = descriptor.getClassIdSource();
            if (name != null) {
                KClassifierOwner anyClass = name.getClassId();
                if (anyClass != null) {
                    return anyClass.qualifiedName;
                }
            }
        }
        return null;
    }

    /**
     * True only for an ElementWrapper whose element is, or resolves through an ElementAlias to, a
     * ClassDescriptor with no outer class; a nested class or any other element gives false.
     */
    @Override
    public final boolean isTopLevel(TypeElement owner) {
        owner.getClass();
        boolean result = owner instanceof ElementWrapper;
        ClassDescriptor descriptor = null;
        ElementWrapper instance;
        if (result) {
            instance = (ElementWrapper) owner;
        } else {
            instance = null;
        }
        if (instance != null) {
            WrappedElement instance2 = instance.element;
            if (instance2 instanceof ClassDescriptor) {
                descriptor = (ClassDescriptor) instance2;
            } else if (instance2 instanceof ElementAlias) {
                ResolvedElement anyClass = ((ElementAlias) instance2).resolve();
                if (anyClass instanceof ClassDescriptor) {
                    descriptor = (ClassDescriptor) anyClass;
                }
            }
            if (descriptor == null || descriptor.getOuterClass() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a classifier type whose classifier is a KClassRef is mapped to its Java class, and the
     * answer is that class's isArray; every other type gives false.
     */
    @Override
    public final boolean isArray(TypeNode type) {
        type.getClass();
        ClassifierType function;
        if (type instanceof ClassifierTypeNode) {
            function = (ClassifierTypeNode) type;
        } else {
            function = null;
        }

        Classifier classifier;
        if (function != null) {
            classifier = function.getClassifier();
        } else {
            classifier = null;
        }
        if (!(classifier instanceof KClassRef)) {
            classifier = null;

        }
        KClassRef kClass = (KClassRef) classifier;
        if (kClass == null) {
            return false;
        } else {
            return ClassMappings.toJavaClass(kClass).isArray();
        }
    }

    @Override
    public final boolean isOptional() {
        return this.optional;
    }
}
