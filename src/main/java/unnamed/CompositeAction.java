/*
 * Captures a set of text-rendering arguments at construction. When invoked with a composer and an
 * Integer, it forwards them all to TextStyleSetter.render and returns Unit.INSTANCE. Two int flags
 * are stored as booleans and turned back into 1 or 0 on the call, and two int fields are first
 * passed through MatrixTransformation.spreadBits.
 */
package unnamed;

public final class CompositeAction implements TwoArgFunction {

    public CompositeAction(
            String text, TextStyleData textStyle, long startTime, ParagraphAttributes paragraphStyle,
            long endTime, TextWeight spanStyle, FontFamilyData textAlign, long lineHeight, TextAlignFormat textIndent, long letterSpacing,
            int underline, boolean strikethrough, int maxLines,
            int softWrap, TextOverflowData overflow, int minLines, int fontFamilyResolver,
            int density) {
        super();
        this.text = text;
        this.textStyle = textStyle;
        this.startTime = startTime;
        this.paragraphStyle = paragraphStyle;
        this.endTime = endTime;
        this.spanStyle = spanStyle;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.letterSpacing = letterSpacing;
        // Any non-zero value counts as true, and invoke turns it back into exactly 1, so an
        // underline of 5 reaches render as 1.
        this.underline = underline != 0;
        this.strikethrough = strikethrough;
        this.maxLines = maxLines;
        this.softWrap = softWrap != 0;
        this.overflow = overflow;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) integer).getClass();
        // The lowest bit is forced on before spreading, so a stored 6 becomes 7 before spreadBits,
        // while fontFamilyResolver is spread unchanged.
        int minLines = MatrixTransformation.spreadBits(this.minLines | 1);

        int fontFamilyResolver = MatrixTransformation.spreadBits(this.fontFamilyResolver);

        TextStyleSetter.render(
                text, textStyle, startTime,
                paragraphStyle, endTime, spanStyle,
                textAlign, lineHeight, textIndent,
                letterSpacing, underline ? 1 : 0,
                strikethrough, maxLines, softWrap ? 1 : 0,
                overflow, context, minLines,
                fontFamilyResolver, density
        );
        return Unit.INSTANCE;
    }

    public final long endTime;
    public final ParagraphAttributes paragraphStyle;
    public final boolean strikethrough;
    public final boolean underline;
    public final TextWeight spanStyle;
    public final long startTime;
    public final FontFamilyData textAlign;
    public final long lineHeight;
    public final int fontFamilyResolver;
    public final TextAlignFormat textIndent;
    public final long letterSpacing;
    public final boolean softWrap;
    public final int maxLines;
    public final TextStyleData textStyle;
    public final String text;
    public final int minLines;
    public final int density;
    public final TextOverflowData overflow;
}
