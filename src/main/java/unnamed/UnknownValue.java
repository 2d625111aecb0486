/*
 * PriorityHolder subclass with a shared NONE instance built from -1.
 */
package unnamed;

public final class UnknownValue extends PriorityHolder {

   public static final UnknownValue NONE = new UnknownValue(-1);

   public UnknownValue(int value) {
      super(value);
   }
}
