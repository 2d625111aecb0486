/*
 * Expression node holding literal text. accept hands itself to SessionState.visit, and describe
 * gives "literal=" plus the text, so "42" yields "literal=42".
 */
package unnamed;

public final class LiteralNode extends ExprNode {

    public String text;

    public LiteralNode(String str) {
        this.text = str;
    }

    @Override
    public final void accept(SessionState sessionState) {
        sessionState.visit(this);
    }

    @Override
    public final String describe() {
        return "literal=" + this.text;
    }
}
