/*
 * Immutable pairing of an item node with its integer index.
 */
package unnamed;

public final class IndexedItem {
    public final ItemNode item;
    public final int index;

    public IndexedItem(ItemNode node, int i) {
        this.item = node;
        this.index = i;
    }
}
