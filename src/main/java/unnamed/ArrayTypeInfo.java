/*
 * Builds a TypeInfo for a reflective array type, accepting either a GenericArrayType or a Class
 * that is an array. The constructor classifies the component type once and stores it in
 * componentInfo. Nested arrays recurse, so a chain of ArrayTypeInfo objects ends in a primitive,
 * wildcard or reference leaf. getAnnotations returns the shared a92.INSTANCE, and getType returns
 * the original Type unchanged.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeInfo extends TypeInfo {
    public final TypeInfo componentInfo;
    public final Type type;

    public ArrayTypeInfo(Type type) {
        TypeInfo typeInfo;
        this.type = type;
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // getClass() serves as a null check, so a null generic component type fails at once
            // with NullPointerException.
            componentType.getClass();
            if ((componentType instanceof Class) && ((Class) componentType).isPrimitive()) {
                Class cls = (Class) componentType;
                typeInfo = new PrimitiveTypeInfo(cls);
            } else if ((componentType instanceof GenericArrayType) || ((componentType instanceof Class) && ((Class) componentType).isArray())) {
                // Recursion example: for int[][] the outer component is int[], giving an
                // ArrayTypeInfo whose own component is PrimitiveTypeInfo(int).
                typeInfo = new ArrayTypeInfo(componentType);
            } else if (componentType instanceof WildcardType) {
                typeInfo = new WildcardTypeInfo((WildcardType) componentType);
            } else {
                typeInfo = new ReflectTypeReference(componentType);
            }
        } else {
            // Any Type that is neither a GenericArrayType nor an array Class is rejected through
            // ArgumentErrors.raise; the throw null after it only marks that this path does not
            // continue.
            if (!(type instanceof Class) || !((Class) type).isArray()) {
                ArgumentErrors.raise("Not an array type (", type.getClass(), "): ", type);
                throw null;
            }
            Class cls2 = (Class) type;
            Class componentType2 = cls2.getComponentType();
            // Null check on the component class, mirroring the one in the generic branch.
            componentType2.getClass();
            if (componentType2.isPrimitive()) {
                typeInfo = new PrimitiveTypeInfo(componentType2);
            } else if (((Object) componentType2 instanceof GenericArrayType) || componentType2.isArray()) {
                typeInfo = new ArrayTypeInfo(componentType2);
            } else if ((Object) componentType2 instanceof WildcardType) {
                typeInfo = new WildcardTypeInfo((WildcardType) (Object) componentType2);
            } else {
                typeInfo = new ReflectTypeReference(componentType2);
            }
        }
        this.componentInfo = typeInfo;
    }

    @Override
    public final Collection getAnnotations() {
        return a92.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.type;
    }
}
