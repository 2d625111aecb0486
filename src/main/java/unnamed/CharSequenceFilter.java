/*
 * Interface pairing a state factory with a boolean filter over a character range and a
 * GlyphMetadata.
 */
package unnamed;

public interface CharSequenceFilter {
    public Object createState();

    public boolean filter(CharSequence src0, int start, int end, GlyphMetadata dest);
}
