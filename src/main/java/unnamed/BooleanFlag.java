/*
 * Base for values that carry one boolean, fixed at construction and read through enabled.
 */
package unnamed;

public abstract class BooleanFlag {

    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

}
