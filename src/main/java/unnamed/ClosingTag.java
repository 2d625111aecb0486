/*
 * Markup tag that prints as a closing tag: the tag's name wrapped in "</" and ">".
 */
package unnamed;

public final class ClosingTag extends MarkupTag
{
    @Override
    public final String toString() {
        return "</" + this.getName() + ">";
    }
    
    public ClosingTag(final int position, final StyleContext styleContext) {
        super(position, styleContext);
    }
}
