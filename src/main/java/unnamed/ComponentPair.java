/*
 * Holds one mutable static ResponseRepository reference shared across the process.
 */
package unnamed;

public final class ComponentPair
{
    public static ResponseRepository sharedStore;
}
