/*
 * A sequence made of a source f77 and a predicate; each iterator() call returns a fresh
 * TreeWalkIterator over this object. The constructor rejects a null predicate, but not a null
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements f77 {
   public final f77 source;
   public final ValueFunction predicate;

   public FilteredSequence(f77 sequence, ValueFunction predicate) {
      predicate.getClass();
      this.source = sequence;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new TreeWalkIterator(this);
   }
}
