/*
 * Holds one shared ConstantsInstance, created when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsInstance INSTANCE_HOLDER = new ConstantsInstance();
}
