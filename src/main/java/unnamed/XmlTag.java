/*
 * Renders an XML start tag from the name and optional attributes kept by its y18 base; m() also
 * clears the attributes after the base reset.
 */
package unnamed;

/**
 * Start tag that renders as {@code <name attributes>} or, when self-closing,
 * {@code <name attributes/>}.
 */
public final class XmlTag extends y18 {
    public XmlTag(int tag, x78 builder) {
        super(tag, builder);
    }

    @Override
    public final void f() {
        m();
    }

    @Override
    public final y18 m() {
        super.m();
        g = null;
        return this;
    }

    @Override
    public final String toString() {
        String selfClosing;
        // For example, when n() returns "br", f is true and g is empty, this yields "<br/>".
        if (this.f) {
            selfClosing = "/>";
        } else {
            selfClosing = ">";
        }
        cv attrs = this.g;
        if (attrs != null && attrs.size() > 0) {
            String tagStr = "<" + this.n() + " " + this.g.toString() + selfClosing;
            return tagStr;
        } else {
            return "<" + this.n() + selfClosing;
        }
    }
}
