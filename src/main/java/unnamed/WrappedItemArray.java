/*
 * Holds a WrappedItem array as an ItemContainer, keeping the reference it was given.
 */
package unnamed;

public final class WrappedItemArray implements ItemContainer {

    public final WrappedItem[] items;

    public WrappedItemArray(WrappedItem[] items) {
        this.items = items;
    }
}
