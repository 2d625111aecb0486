/*
 * Exposes a static value set to zero when the class initializes.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int value;

    static {
        value = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
