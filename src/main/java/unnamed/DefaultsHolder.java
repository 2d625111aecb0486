/*
 * Gives every implementing type the shared FlagConstants.DEFAULTS as an inherited constant.
 */
package unnamed;

public interface DefaultsHolder {
    FlagConstants DEFAULTS = FlagConstants.DEFAULTS;
}
