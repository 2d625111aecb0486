/*
 * DataHolder that keeps the given Set reference in a public field.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetHolder implements DataHolder {
   public final Set elements;

   public ImmutableSetHolder(Set elements) {
      this.elements = elements;
   }
}
