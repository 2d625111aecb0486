/*
 * Stores ints in a growable backing array; size counts the slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends GrowableArrayBase {
   public int size;
   public int[] values;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      int[] values = this.values;
      if (values.length < capacity) {
         int doubled = values.length * 2;
         // Grows to the larger of double and requested: length 4 asking for 5 gives 8, asking for
         // 20 gives 20.
         this.values = Arrays.copyOf(values, capacity < doubled ? doubled : capacity);
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
