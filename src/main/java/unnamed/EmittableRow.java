/*
 * Row node holding a modifier, horizontal and vertical alignment codes and a child list; copy()
 * duplicates it deeply and toString() prints the alignments by name.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableRow extends EmittableContainer {
  public UiModifier modifier = EmptyModifier.INSTANCE;
  public int horizontalAlignment = 0;
  public int verticalAlignment = 0;

  public EmittableRow() {
    super(3);
  }

  @Override
  public final EmittableItem copy() {
    EmittableRow row = new EmittableRow();
    row.modifier = this.modifier;
    row.horizontalAlignment = this.horizontalAlignment;
    row.verticalAlignment = this.verticalAlignment;
    ArrayList children;
    // Each child is copied with its own copy(), so the new row shares no child objects with this
    // one, only the modifier reference.
    ArrayList copies = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(children = this.children, 10));
    for (EmittableItem item : (ArrayList<EmittableItem>) children) {
      copies.add(item.copy());
    }
    row.children.addAll(copies);
    return row;
  }

  @Override
  public final UiModifier getModifier() {
    return this.modifier;
  }

  @Override
  public final void setModifier(UiModifier modifier) {
    this.modifier = modifier;
  }

  @Override
  public final String toString() {
    return "EmittableRow(modifier=" + this.modifier + ", horizontalAlignment=" + HorizontalAlignment.toName(this.horizontalAlignment) + ", verticalAlignment=" + VerticalAlignment.toName(this.verticalAlignment) + ", children=[\n" + this.childrenToString() + "\n])";
  }
}
