/*
 * Pseudo-class selector that prints as ':last-of-type' and passes all constructor arguments to its
 * superclass.
 */
package unnamed;

public final class LastOfTypeSelector extends PseudoClassSelector {
   @Override
   public String toString() {
      return ":last-of-type";
   }

   public LastOfTypeSelector(int a, int b, byte pseudoclass) {
      super(a, b, pseudoclass);
   }
}
