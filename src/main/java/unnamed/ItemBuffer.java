/*
 * Holds BufferEntry items and a total that grows by 1000 per bumpTotal call.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

  public ArrayList items = null;
  public int total = 0;

  public final void bumpTotal() {
    total += 1000;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // items must be non-null; each entry gets a trailing space before the '[' that opens the
    // total.
    for (BufferEntry entry : (ArrayList<BufferEntry>) items) {
      builder.append(entry);
      builder.append(' ');
    }
    return StringBuilderHelper.appendAndBuild(builder.append('['), total, ']');
  }
}
