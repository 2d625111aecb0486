/*
 * Decides whether two DiffItem values count as the same item.
 */
package unnamed;

public interface ItemDiffer {

    boolean areItemsEqual(DiffItem a, DiffItem b);
}
