/*
 * Represents an array type built over a reflected component type. Equality and hash code depend
 * only on the component type, so an instance can match any other GenericArrayType over an equal
 * component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // A null component type fails here with a NullPointerException.
        componentType.getClass();
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation and passes both component types to
        // ObjectsUtil.d.
        if (obj instanceof GenericArrayType) {
            return ObjectsUtil.d(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return DraweeViewUtils.G(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
