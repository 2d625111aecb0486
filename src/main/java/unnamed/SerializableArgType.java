/*
 * Navigation argument type for one Serializable class, storing values in a Bundle with
 * putSerializable and reading them back by key. The class is checked at construction, put checks
 * each value against it, and equality and hashing depend only on that class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/** Argument type for Serializable values. */
public class SerializableArgType extends NavArgType {
    public final Class elementType;

    public SerializableArgType( Class type) {
        super(true);
        // Types that are not Serializable, or that are enums, are rejected here by
        // ErrorReporter.fail followed by throw null.
        if (!Serializable.class.isAssignableFrom(type)) {
            ErrorReporter.fail(type, " does not implement Serializable.");
            throw null;
        }
        if (type.isEnum()) {
            ErrorReporter.fail(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        elementType = type;
    }



    @Override
    public final Object get( Bundle bundle,  String str) {
        bundle.getClass();
        return (Serializable) bundle.get(str);
    }

    @Override
    public String getName() {
        return elementType.getName();
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableArgType)) {
            return false;
        }
        Class other = ((SerializableArgType) obj).elementType;
        return this.elementType.equals(other);
    }

    @Override
    public Serializable parseValue( String str) {
        UnsupportedOperationException ex =
                new UnsupportedOperationException("Serializables don't support default values.");

        throw ex;
    }

    @Override
    public final void put(Bundle bundle,  String str,  Object obj) {
         Serializable serializable = (Serializable) obj;
        str.getClass();
        serializable.getClass();
        // cast throws ClassCastException when the value is not an instance of the element type,
        // before anything is written to the bundle.
        this.elementType.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    @Override
    public final int hashCode() {
        return elementType.hashCode();
    }

    public SerializableArgType(int i, Class type) {
        // This constructor passes false to the base type and, unlike the other constructor, does
        // not reject enum types.
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            ErrorReporter.fail(type, " does not implement Serializable.");
            throw null;
        }
        elementType = type;
    }
}
