/*
 * Declares one no-argument get that returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
