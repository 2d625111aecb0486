/*
 * Content node for a link with a destination and title. Visitors are dispatched to visitLink, and
 * describe prints both fields, with null shown as "null".
 */
package unnamed;

public final class LinkNode extends ContentNode {
   public String destination;
   public String title;

   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visitLink(this);
   }

   @Override
   public final String describe() {
      return "destination=" + this.destination + ", title=" + this.title;
   }
}
