package unnamed;

/**
 * Holds one value fixed at construction.
 */
public abstract class Holder2 {
   public final Object value;

   public Holder2(Object valueField) {
      this.value = valueField;
   }
}
