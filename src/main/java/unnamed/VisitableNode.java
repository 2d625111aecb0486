/*
 * Double dispatch: accept hands this node to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends SessionNode {
  @Override
  public final void accept(SessionState visitor) {
    visitor.visit(this);
  }
}
