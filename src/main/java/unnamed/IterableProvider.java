/*
 * Declares a single-method contract that maps any input object to an Iterable of items.
 */
package unnamed;

public interface IterableProvider {
    Iterable getItems(Object input);
}
