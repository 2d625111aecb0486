/*
 * Wraps a Java Class object behind the JavaClassHolder interface, with equality, hashing and text
 * all taken from the wrapped class.
 */
package unnamed;

public final class ClassReference implements JavaClassHolder {

    public final Class jClass;

    public ClassReference(Class jClass) {
        // Dereferencing the argument makes a null class fail here with NullPointerException
        // instead of later.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClassReference can be equal; the two wrapped classes are then compared.
        if (other instanceof ClassReference) {
            Class oClass = ((ClassReference) other).jClass;
            Class cls = this.jClass;
            if (ObjectsUtil.areEqual(cls, oClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Class cls = this.jClass;
        return cls.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
