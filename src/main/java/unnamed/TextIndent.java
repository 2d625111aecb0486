/*
 * Holds a first-line and a rest-line indent as packed long values with value semantics: equality
 * compares each pair through TextUnitUtil.isEqual, hashing combines the raw longs, and toString
 * describes each one. Zero packs 0 for both.
 */
package unnamed;

public final class TextIndent
{
    public static final TextIndent Zero;
    public final long firstLine;
    public final long restLine;
    
    static {
        // Zero is a shared instance; all fields are final, so it cannot change.
        Zero = new TextIndent(ListUtils.pack(0), ListUtils.pack(0));
    }
    
    public TextIndent(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }
        final TextIndent textIndent = (TextIndent)o;
        if (!TextUnitUtil.isEqual(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        if (!TextUnitUtil.isEqual(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final TextUnitKind[] units = TextUnitUtil.units;
        // The hash is restLine's hash plus 31 times firstLine's, with int overflow allowed;
        // swapping the two values changes the result.
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }
    
    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitUtil.describe(this.firstLine) + ", restLine=" + TextUnitUtil.describe(this.restLine) + ")";
    }
}
