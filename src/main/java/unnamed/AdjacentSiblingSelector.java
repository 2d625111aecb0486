/*
 * Matches an element when the wrapped selector matches the sibling just before it, as the CSS `+`
 * combinator does. With includeNonElements set, that sibling is whatever node comes right before
 * the element. Otherwise non-element nodes are skipped until an element is found.
 */
package unnamed;

public final class AdjacentSiblingSelector extends CombinatorEvaluator {
   @Override
   public final int cost() {
      return this.evaluator.cost() + 2;
   }

   @Override
   public final boolean matches(DomElement root, Message2 element) {
      // The root is the top of the search, so it is never matched as a later sibling.
      if (root == element) {
         return false;
      } else {
         Message2 previousSibling;
         if (this.includeNonElements) {
            previousSibling = element.previousSibling();
         } else {
            previousSibling = element;

            // Walk back until the nearest preceding element sibling.
            while(true) {
               if ((previousSibling = previousSibling.previousSibling()) == null) {
                  previousSibling = null;
                  break;
               }

               if (previousSibling instanceof DomElement) {
                  previousSibling = (DomElement)previousSibling;
                  break;
               }
            }
         }

         // Fails when no preceding sibling was found; otherwise memoMatches tests the wrapped
         // selector against that sibling.
         return previousSibling != null && this.memoMatches(root, previousSibling);
      }
   }

   public AdjacentSiblingSelector(SelectorEvaluator selector) {
      super(selector);
   }

   @Override
   public final String toString() {
      return String.format("%s + ", this.evaluator);
   }
}
