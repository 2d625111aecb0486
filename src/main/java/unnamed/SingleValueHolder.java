/*
 * Abstract base that keeps one object, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class SingleValueHolder {
   public final Object value;

   public SingleValueHolder(Object valueField) {
      this.value = valueField;
   }
}
