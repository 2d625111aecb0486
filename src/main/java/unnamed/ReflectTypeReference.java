/*
 * Wraps a reflection Type that names a classifier, which is a Class, TypeVariable or
 * ParameterizedType, and records that classifier; a parameterized type is recorded by its raw
 * class. getArguments turns each type argument into the ReflectType subtype that matches its kind,
 * wrapping nested classifiers recursively. Annotations are always empty and findAnnotation always
 * returns null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectTypeReference extends ReflectType {
    public final Type javaType;
    public final ClassifierRef classifier;

    /**
     * Any other Type kind, such as a wildcard or generic array, is reported through ErrorReporter,
     * and throw null keeps construction from finishing without a classifier. Example: List<String>
     * gets ClassClassifier(List.class).
     */
    public ReflectTypeReference(Type javaType) {
        super();
        this.javaType = javaType;
        ClassifierRef classifierRef;
        if (javaType instanceof Class) {
            classifierRef = new ClassClassifier((Class) javaType);
        } else if (javaType instanceof TypeVariable) {
            classifierRef = new TypeVariableClassifier((TypeVariable) javaType);
        } else {
            if (!(javaType instanceof ParameterizedType)) {
                ErrorReporter.reportInvalidType("Not a classifier type (", javaType.getClass(), "): ", javaType);
                throw null;
            }
            Type rawType = ((ParameterizedType) javaType).getRawType();
            rawType.getClass();
            classifierRef = new ClassClassifier((Class) rawType);
        }
        this.classifier = classifierRef;
    }

    @Override
    public final AnnotationRef findAnnotation(QualifiedName name) {
        return null;
    }

    @Override
    public final Type getType() {
        return this.javaType;
    }

    /**
     * Argument order is preserved. Primitives and arrays (generic or class) get dedicated infos,
     * and wildcards get WildcardTypeInfo. If typeArgumentsOf yields String and ? extends Number,
     * the result is [ReflectTypeReference(String), WildcardTypeInfo].
     */
    public final ArrayList getArguments() {
        Iterable typeArguments = TypeArgumentUtils.typeArgumentsOf(this.javaType);
        ArrayList arrayList = new ArrayList<>(ListUtils.capacityFor(typeArguments, 10));
        for (Type jType : (Iterable<Type>) typeArguments) {
            ReflectType typeInfo;
            if ((jType instanceof Class) && ((Class) jType).isPrimitive()) {
                typeInfo = new PrimitiveTypeInfo((Class) jType);
            } else if ((jType instanceof GenericArrayType) || ((jType instanceof Class) && ((Class) jType).isArray())) {
                typeInfo = new ArrayTypeInfo(jType);
            } else if (jType instanceof WildcardType) {
                typeInfo = new WildcardTypeInfo((WildcardType) jType);
            } else {
                typeInfo = new ReflectTypeReference(jType);
            }
            arrayList.add(typeInfo);
        }
        return arrayList;
    }

    /**
     * True only for a plain Class that declares type variables. List.class gives true and
     * String.class gives false; a ParameterizedType gives false even though it has arguments.
     */
    public final boolean hasTypeParameters() {
        Type type = this.javaType;
        if (!(type instanceof Class)) {
            return false;
        }
        TypeVariable[] typeParameters = ((Class) type).getTypeParameters();
        if (typeParameters.length != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyValues.LIST;
    }
}
